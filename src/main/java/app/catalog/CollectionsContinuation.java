/*
 * Resume object whose k stores the resumed value, sets the sign bit of label and calls
 * SearchRepository.loadGenres with itself as continuation.
 */
package app.catalog;

public final class CollectionsContinuation extends u4.c_2 {
    public Object L$0;
    public HomeCatalog L$1;
    public Object result;
    public int label;
    public final SearchRepository this$0;

    public CollectionsContinuation(SearchRepository searchRepository, u4.c_2 continuation) {
        super(continuation);
        this.this$0 = searchRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGenres(this);
    }
}
