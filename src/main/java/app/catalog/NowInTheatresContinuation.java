/*
 * Resume object: k saves the resumed value, sets the sign bit of label and calls
 * SearchRepository.loadCollections with itself as the continuation to resume.
 */
package app.catalog;

public final class NowInTheatresContinuation extends u4.c_2 {
    public SearchRepository L$0;
    public Object result;
    public int label;
    public final SearchRepository this$0;

    public NowInTheatresContinuation(SearchRepository searchRepository, u4.c_2 continuation) {
        super(continuation);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCollections(this);
    }
}
