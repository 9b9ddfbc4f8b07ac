package g4;

import app.model.CatalogItem;

import download.DownloadException;
import download.OfflineDownloadManager;

import java.util.concurrent.CancellationException;

/**
 * Load effect of the download sheet (SourcePickerSheet), keyed on item id, season, episode and
 * the reload counter: clears the sheet, asks the download manager for the offer of this title
 * (OfflineDownloadManager.prepareDownload, which resumes this coroutine), and puts the offer in
 * trackInfoState or the reason in messageState. A DownloadException shows its own text; any
 * other failure shows the generic "Download unavailable" text. Cancellation passes on.
 */
public final class f_2 extends u4.i_2 implements A4.e {
    public final OfflineDownloadManager downloadManager;
    public final CatalogItem item;
    public final Integer season;
    public final Integer episode;
    public final N.b0_2 messageState;
    public final N.b0_2 trackInfoState;
    private int label;

    public f_2(OfflineDownloadManager downloadManager, CatalogItem item, Integer season, Integer episode,
            N.b0_2 messageState, N.b0_2 trackInfoState, s4.d_2 completion) {
        super(2, completion);
        this.downloadManager = downloadManager;
        this.item = item;
        this.season = season;
        this.episode = episode;
        this.messageState = messageState;
        this.trackInfoState = trackInfoState;
    }

    @Override
    public s4.d_2 d(Object value, s4.d_2 completion) {
        return new f_2(downloadManager, item, season, episode, messageState, trackInfoState, completion);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((f_2) d(scope, (s4.d_2) completion)).k(o4.r_2.a);
    }

    @Override
    public Object k(Object result) {
        Object offer;
        try {
            if (label == 0) {
                o4.m_2.j(result);
                trackInfoState.setValue(null);
                messageState.setValue(null);
                label = 1;
                offer = downloadManager.prepareDownload(item, season, episode, this);
                if (offer == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return offer;
                }
            } else if (label == 1) {
                o4.m_2.j(result);
                offer = result;
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException cancelled) {
            throw cancelled;
        } catch (Exception failed) {
            // DownloadException is checked and reaches here undeclared through the coroutine.
            messageState.setValue(failed instanceof DownloadException ? failed.getMessage()
                    : "Download unavailable. Please try again later.");
            return o4.r_2.a;
        }
        trackInfoState.setValue(offer);
        return o4.r_2.a;
    }
}
