package X3;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.util.Rational;

import com.talbefen.tv.MainActivity;

/**
 * Enters picture-in-picture (kind 4, the only kind built) and answers whether it did. It fails
 * without an activity, on devices without the feature, or when the system refuses; the caller
 * then shows why. On success the screen's picture-in-picture state becomes true.
 */
public final class D_2 implements A4.a<Object> {
    public final int kind;
    public final Activity activity;
    public final N.b0_2 pictureInPictureState;

    public D_2(int kind, Activity activity, N.b0_2 pictureInPictureState) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown X3.D_2 kind " + kind);
        }
        this.kind = kind;
        this.activity = activity;
        this.pictureInPictureState = pictureInPictureState;
    }

    @Override
    public Object a() {
        Activity host = activity;
        if (host == null || !host.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return Boolean.FALSE;
        }
        try {
            PictureInPictureParams params = host instanceof MainActivity
                    ? ((MainActivity) host).buildPipParams()
                    : new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build();
            boolean entered = host.enterPictureInPictureMode(params);
            if (entered) {
                pictureInPictureState.setValue(Boolean.TRUE);
            }
            return entered;
        } catch (RuntimeException refused) {
            // IllegalStateException / IllegalArgumentException: PiP disabled for the app or the
            // activity not in a state to enter it.
            return Boolean.FALSE;
        }
    }
}
