package W3;

import com.talbefen.tv.MainActivity;

/**
 * The native player's picture-in-picture hook: refreshes MainActivity's PiP parameters (aspect
 * ratio and the source hint the bounds reporter stored) so a following entry uses them. Without
 * a MainActivity it does nothing.
 */
public final class n_2 implements A4.a<Object> {
    public final MainActivity mainActivity;

    public n_2(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object a() {
        if (mainActivity != null) {
            mainActivity.updatePictureInPictureParams(true);
        }
        return o4.r_2.a;
    }
}
