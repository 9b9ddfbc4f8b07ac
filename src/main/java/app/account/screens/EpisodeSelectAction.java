/*
 * Called with an episode and a server id, replaces the selected playback state with a new
 * PlaybackTarget for the same catalog item. The season and episode numbers come from the episode,
 * and the current target's return and offline flags are carried over.
 */
package app.account.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.CatalogItem;
import app.model.EpisodeInfo;

public final class EpisodeSelectAction implements Function2 {
    public final PlaybackTarget episodeState;
    public final MutableState selectedEpisodeState;

    public EpisodeSelectAction(PlaybackTarget item, MutableState state) {
        this.episodeState = item;
        this.selectedEpisodeState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpisodeInfo episodeInfo = (EpisodeInfo) obj;
        String serverId = (String) obj2;
        Intrinsics.checkNotNullParameter(episodeInfo, "next");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        PlaybackTarget selected = this.episodeState;
        Integer num = episodeInfo.seasonNumber;
        Integer num2 = episodeInfo.episodeNumber;
        CatalogItem item = selected.item;
        Intrinsics.checkNotNullParameter(item, "item");
        // episodeState is final and never updated, so each call builds from the target given to
        // the constructor, not from the last one selected.
        selectedEpisodeState.setValue(new PlaybackTarget(item, num, num2, 0L, serverId, selected.returnToDetails, selected.offlineOnly));
        return Unit.INSTANCE;
    }
}
