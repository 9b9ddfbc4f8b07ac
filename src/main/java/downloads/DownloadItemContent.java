package downloads;

import app.download.ui.DownloadActionCallback;
import app.download.ui.DownloadController;

import download.DownloadState;
import download.DownloadedItemMetadata;

import java.util.List;
import java.util.Map;

/**
 * One row of the downloads list (MainNavContent kind 1): list[index] with its download's state
 * from the states map (~: the fifth value is read as the map of states by content id). The row
 * (app.download.ui.DownloadItemContent) sits on a surface that opens the title (onItemClick);
 * its buttons play a finished download (onPlay: title, season, episode) or pause, resume and
 * delete it through DownloadActionCallback. Media3's states: 0 queued, 1 stopped, 2 downloading,
 * 3 completed, 4 failed.
 */
public final class DownloadItemContent implements A4.g_2 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final A4.f_2 onPlay;
    public final DownloadController controller;
    public final androidx.compose.runtime.MutableState statesState;

    public DownloadItemContent(List items, kotlin.jvm.functions.Function1 onItemClick, A4.f_2 onPlay, DownloadController controller,
                               androidx.compose.runtime.MutableState statesState) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onPlay = onPlay;
        this.controller = controller;
        this.statesState = statesState;
    }

    @Override
    public Object f(Object scope, Object index, Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        final DownloadedItemMetadata item = (DownloadedItemMetadata) items.get(((Number) index).intValue());
        DownloadState state = (DownloadState) ((Map) statesState.getValue()).get(item.id);
        int kind = state != null ? state.state : 0;
        float progress = state != null ? state.percentDownloaded : -1.0F;
        functions.Action0 play = new functions.Action0() {
            @Override
            public Object a() {
                return onPlay.g(item.toMetadata(), item.seasonNumber, item.episodeNumber);
            }
        };
        app.download.ui.DownloadItemContent row = new app.download.ui.DownloadItemContent(kind == 3, progress, item, kind == 2,
                kind == 1, kind == 0, state, kind == 4, play, new DownloadActionCallback(controller, item, 0),
                new DownloadActionCallback(controller, item, 1), new DownloadActionCallback(controller, item, 2));
        A4.a open = new A4.a() {
            @Override
            public Object a() {
                return onItemClick.invoke(item.toMetadata());
            }
        };
        composer.X(-1119427913);
        K.x1_2.b(open, null, true, null, theme.AppColors.surface, theme.AppColors.textPrimary, 0.0F, null, null,
                V.f_2.b(-1500355620, row, composer), composer, 0, 0);
        composer.p(false);
        return o4.r_2.a;
    }
}
