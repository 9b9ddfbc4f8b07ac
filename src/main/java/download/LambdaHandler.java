/*
 * Groups several one-argument UI callbacks behind a kind switch. Kind 0 logs a download stage for
 * a content id. Kind 1 fills a lazy grid with one item per profile, followed by one extra
 * update-button entry. Any other kind seeks the player by a signed millisecond offset and updates
 * seek-related Compose state. The four captured objects mean different things in each kind and are
 * cast in invoke, so each kind needs matching objects.
 */
package download;

import android.util.Log;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridSpans;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.media3.exoplayer.ExoPlayerImpl;

import java.util.List;

import app.home2.ComposeHelpers;
import app.content.ContentPadding;
import app.grid.GridItemRenderer;
import app.household.HouseholdProfile;
import app.layout.LayoutWrapper;
import app.settings.GridKeyProvider;
import app.model.CatalogItem;
import app.profiles.GridHeaderRenderer;
import app.ui.player.PlayerUiUtils;
import app.update.UpdateButtonContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One-argument UI callbacks; {@code kind} selects which one runs on the captured objects. */
public final class LambdaHandler implements A4.c_2 {
    /**
     * Values 0 and 1 pick the logging and grid branches; any other value seeks.
     */
    public final int kind;
    public final Object state;
    public final Object sink;
    public final Object first;
    public final Object second;
    public LambdaHandler(Object state, Object sink, Object first, Object second, int kind) { this.kind = kind; this.state = state; this.sink = sink; this.first = first; this.second = second; }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String stage = (String) arg;
                // The content id is built from the catalog item and the two integers and is used
                // only in the log line.
                String contentId = OfflineDownloadManager.contentId(
                        (CatalogItem) sink, (Integer) first, (Integer) second);
                Log.i("TalbeFenDownload", "id=" + contentId + " stage=" + stage);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridIntervalContent lazyGridScope = (LazyGridIntervalContent) arg;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                // ResultMapper kind 19 maps each profile to its id, which becomes the grid item
                // key.
                ResultMapper keyMapper = new ResultMapper(19);
                List<? extends HouseholdProfile> profiles = (List) state;
                int size = profiles.size();
                GridItemRenderer headerRenderer = new GridItemRenderer(23, keyMapper, profiles);
                GridKeyProvider itemRenderer = new GridKeyProvider(0, profiles);
                GridHeaderRenderer keyProvider = new GridHeaderRenderer(profiles, (Function1) sink, (String) first, 1);
                // The item count is the profile list size, and the key, type and content callbacks
                // all index into the same list.
                lazyGridScope.items(size, headerRenderer, itemRenderer, new ComposableLambdaImpl(699646206, keyProvider, true));
                UpdateButtonContent updateButtonLabel = new UpdateButtonContent((ParcelableSnapshotMutableState) second, 4);
                LayoutWrapper div = new LayoutWrapper(1, new ComposableLambdaImpl(-891236807, updateButtonLabel, true));
                ContentPadding span = new ContentPadding(3, null);
                LazyGridInterval item = new LazyGridInterval(null, LazyGridSpans.defaultSpan, span, new ComposableLambdaImpl(-34608120, div, true));
                // Single extra grid entry after the profile items
                lazyGridScope.intervals.addInterval(1, item);
                return Unit.INSTANCE;
            }
            default: {
                long deltaMs = (Long) arg;
                ExoPlayerImpl player = (ExoPlayerImpl) state;
                // The value named remaining is the player's duration, used below as an upper
                // bound.
                long current = player.getCurrentPosition();
                long remaining = player.getDuration();
                long safeCurrent = ComposeHelpers.clampToNonNegative(current);
                long newPos;
                // Saturate instead of overflowing on a forward seek
                if (deltaMs <= 0L) {
                    newPos = ComposeHelpers.clampToNonNegative(safeCurrent + deltaMs);
                } else if (safeCurrent <= Long.MAX_VALUE - deltaMs) {
                    newPos = ComposeHelpers.clampToNonNegative(safeCurrent + deltaMs);
                } else {
                    newPos = Long.MAX_VALUE;
                }
                // The cap applies only to a positive duration. For example, current 95000 plus
                // 10000 with duration 100000 gives 100000. An unknown duration is negative in
                // media3 and skips the cap.
                if (remaining > 0L) newPos = newPos <= remaining ? newPos : remaining;
                player.seekToCurrentItem(newPos, 5);
                ParcelableSnapshotMutableLongState seekPosition = (ParcelableSnapshotMutableLongState) sink;
                // The UI seek position is set to the same clamped value that was sent to the
                // player.
                PlayerUiUtils.setSeekPosition(seekPosition, newPos);
                ((ParcelableSnapshotMutableState) first).setValue(Boolean.TRUE);
                ((ParcelableSnapshotMutableState) second).setValue(deltaMs > 0L ? "+10s" : "-10s");
                return Unit.INSTANCE;
            }
        }
    }
}
