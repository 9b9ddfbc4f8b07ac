/*
 * Resume object whose k records the resumed value, sets the sign bit of label and re-enters
 * SearchRepository.loadSearch with a null query and itself as continuation.
 */
package app.catalog;

import java.util.LinkedHashMap;

public final class GenreContinuation extends u4.c_2 {
    public SearchRepository L$0;
    public String L$1;
    public CatalogApi L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SearchRepository this$0;

    public GenreContinuation(SearchRepository searchRepository, u4.c_2 continuation) {
        super(continuation);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Only the sign bit changes and the low bits stay, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSearch(null, this);
    }
}
