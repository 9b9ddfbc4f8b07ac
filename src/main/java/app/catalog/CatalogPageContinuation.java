/*
 * Resumes SearchRepository.loadCatalogPage: k records the value it was resumed with, flags label,
 * and calls loadCatalogPage again with null and zero arguments and itself as continuation.
 */
package app.catalog;

import java.util.LinkedHashMap;

import app.model.MediaKind;

public final class CatalogPageContinuation extends u4.c_2 {
    public SearchRepository L$0;
    public MediaKind L$1;
    public Integer L$2;
    public SortOrder L$3;
    public CatalogApi L$4;
    public String L$5;
    public String L$6;
    public LinkedHashMap L$7;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final SearchRepository this$0;

    public CatalogPageContinuation(SearchRepository searchRepository, u4.c_2 continuation) {
        super(continuation);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other 31 bits, so a label
        // of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCatalogPage(null, null, null, 0, this);
    }
}
