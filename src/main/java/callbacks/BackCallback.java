package callbacks;

import com.talbefen.tv.features.trailers.TrailerPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A back-press handler, chosen by kind; kind 5 is the trailer player's: leave fullscreen first, else close. */
public final class BackCallback implements Function1 {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object callback) {
        TrailerPlayerActivity activity = (TrailerPlayerActivity) this.target;
        if (activity.customView != null) {
            activity.exitFullscreen();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
