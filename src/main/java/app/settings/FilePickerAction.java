/*
 * Runs one of three UI actions, chosen by the constructor that built it. Id 2 opens a file picker
 * for any file type while it handles picture-in-picture params. Id 1 refreshes the source rect
 * hint on MainActivity. Id 0 hands a UiAction and the captured state holders to b_2.k. The
 * primary, secondary and extra fields hold different types for each id, and a() casts them by that
 * id, so a mismatched pairing throws ClassCastException.
 */
package app.settings;

import N.b0_2;
import android.app.Activity;
import android.support.v4.media.session.b_2;
import androidx.media3.exoplayer.ExoPlayer;
import app.household.HouseholdProfile;
import app.player.ui.PlayerUtils;
import app.remote.LoadState;
import app.remote.LocalOfflinePlayer;
import app.remote.WebPlayer;
import app.update.UiAction;
import com.talbefen.tv.MainActivity;
import o4.r_2;

public final class FilePickerAction implements A4.a {
    public final int id;
    public final Object primary;
    public final Object secondary;
    public final b0_2 first;
    public final b0_2 second;
    public final Object extra;
    public final b0_2 third;

    public FilePickerAction(ExoPlayer primary, Activity secondary, u.v_2 scope, b0_2 first, b0_2 second, d.i_2 extra, b0_2 third) {
        this.id = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.third = third;
    }

    public FilePickerAction(MainActivity primary, b0_2 first, b0_2 second, b0_2 third, b0_2 extra, b0_2 secondary) {
        this.id = 1;
        this.primary = primary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.secondary = secondary;
    }

    public FilePickerAction(HouseholdProfile primary, b0_2 first, HouseholdProfile secondary, b0_2 second, b0_2 third, b0_2 extra) {
        this.id = 0;
        this.primary = primary;
        this.first = first;
        this.secondary = secondary;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        int n = this.id;
        switch (n) {
            case 2: {
                d.i_2 launcher = (d.i_2) this.extra;
                // A true value in first ends the action before any state is touched, so nothing is
                // launched.
                boolean booleanValue = (Boolean) this.first.getValue();
                r_2 unit = r_2.a;
                if (booleanValue) {
                    return unit;
                }
                // The player's M() result is saved into second before the launch.
                Boolean value = ((F1.D_2) (ExoPlayer) this.primary).M();
                this.second.setValue(value);
                Activity activity = (Activity) this.secondary;
                boolean isMainActivity = activity instanceof MainActivity;
                // Only a MainActivity gets the params update; any other Activity skips both this
                // update and the later revert.
                MainActivity mainActivity = isMainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.updatePictureInPictureParams(true);
                }
                Object result;
                // Any Throwable from the launch is caught and kept as the result, so a failed
                // launch does not escape this method.
                try {
                    launcher.n0(new String[]{"*/*"});
                    result = unit;
                } catch (Throwable e) {
                    result = o4.m_2.g(e);
                }
                // A null from o4.l_2.a takes the success return and leaves the earlier true update
                // in place.
                if (o4.l_2.a(result) == null) {
                    return unit;
                }
                // On failure the earlier true update is undone with false, and the message in
                // third tells the user why.
                if (mainActivity != null) {
                    mainActivity.updatePictureInPictureParams(false);
                }
                this.third.setValue("No file picker is installed on this device.");
                return unit;
            }
            case 1: {
                LoadState state = (LoadState) this.first.getValue();
                boolean isWebPlayer = state instanceof WebPlayer;
                b0_2 flag = this.third;
                // enabled stays false unless one of two cases holds. The state is a WebPlayer with
                // readBoolean(second) and flag both true, or the state is a LocalOfflinePlayer
                // whose player in extra is non-null, reports k() true, and flag is true. Any other
                // LoadState leaves it false.
                boolean enabled = false;
                if (isWebPlayer) {
                    if (PlayerUtils.readBoolean(this.second) && (Boolean) flag.getValue()) {
                        enabled = true;
                    }
                } else if (state instanceof LocalOfflinePlayer) {
                    ExoPlayer player = (ExoPlayer) ((b0_2) this.extra).getValue();
                    if (player != null && ((I3.d_2) player).k() && (Boolean) flag.getValue()) {
                        enabled = true;
                    }
                }
                MainActivity activity = (MainActivity) this.primary;
                if (activity != null) {
                    if (enabled) {
                        // the value is read but not used
                        String text = (String) ((b0_2) this.secondary).getValue();
                    }
                    // setSourceRectHint runs whenever activity is non-null, whatever enabled
                    // holds, and it is passed the activity's own sourceRectHint field.
                    activity.setSourceRectHint(activity.sourceRectHint);
                }
                return r_2.a;
            }
        }
        // Id 0 and every id other than 1 or 2 land here, wrapping primary and first in a UiAction
        // built with 1 before the call.
        UiAction uiAction = new UiAction(1, (HouseholdProfile) this.primary, this.first);
        HouseholdProfile householdProfile = (HouseholdProfile) this.secondary;
        b_2.k(householdProfile, this.second, this.third, (b0_2) this.extra, uiAction);
        return r_2.a;
    }
}
