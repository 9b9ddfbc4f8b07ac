/*
 * A shared single instance whose invoke returns true only when its argument is a
 * DownloadException, and false for anything else, null included.
 */
package download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadErrorFilter extends Lambda implements Function1 {
    public static final DownloadErrorFilter INSTANCE = new DownloadErrorFilter(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof DownloadException);
    }

    public DownloadErrorFilter(int arity) {
        super(arity);
    }
}
