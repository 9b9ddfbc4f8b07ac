/*
 * Binds one downloaded item into two functions. Kind 0 is a predicate that matches another item by
 * id. Any other kind logs a stage string tagged with the bound item's id.
 */
package download;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Functions bound to one downloaded item: id match (kind 0) or stage logging. */
public final class SessionFunction implements Function1 {
    public final int kind; public final DownloadedItemMetadata target;
    public SessionFunction(DownloadedItemMetadata target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                DownloadedItemMetadata s = (DownloadedItemMetadata) p1;
                Intrinsics.checkNotNullParameter(s, "it");
                // areEqual is null-safe, so two items whose ids are both null also match.
                return Intrinsics.areEqual(s.id, target.id);
            }
            default: {
                String stage = (String) p1;
                // The id is read when the log runs, not when the function was built.
                Log.i("TalbeFenDownload", "id=" + target.id + " stage=" + stage);
                return Unit.INSTANCE;
            }
        }
    }
}
