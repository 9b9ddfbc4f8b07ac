// Stand-in for Jetpack Compose foundation LazyGridScope.item: an invented name of an R8 lambda group whose kind 3 is the
// item's content type function, index -> the contentType given (null here).
package app.content;

import kotlin.jvm.functions.Function1;

public final class ContentPadding implements Function1<Object, Object> {
    public final int kind;
    public final Object contentType;

    public ContentPadding(int kind, Object contentType) {
        this.kind = kind;
        this.contentType = contentType;
    }

    @Override
    public Object invoke(Object index) {
        return contentType;
    }
}
