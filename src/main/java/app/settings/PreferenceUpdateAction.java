/*
 * Performs one of six state updates chosen by id, each changing captured holders and returning
 * r_2.a. Id 5 seeks an ExoPlayer to a clamped position, and id 4 selects a PlaybackServer. Id 3
 * saves an audio and subtitle choice to SharedPreferences and shows a toast. Ids 2 and 1 reset
 * form fields, and id 0 calls a three-argument callback with an avatar asset path. Five
 * constructors each fix id and fill target, input and extra with the types that a() casts by that
 * id.
 */
package app.settings;

import N.b0_2;
import N.e0_2;
import N.f0_2;
import N.g0_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import androidx.media3.exoplayer.ExoPlayer;
import app.home2.ComposeHelpers;
import app.profile.DefaultProfileAvatar;
import app.remote.PlaybackServer;
import app.ui.player.PlayerUiUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import o4.r_2;

public final class PreferenceUpdateAction implements A4.a {
    public final int id;
    public final b0_2 first;
    public final b0_2 second;
    public final Object target;
    public final Object input;
    public final Object extra;

    public PreferenceUpdateAction(b0_2 first, b0_2 second, b0_2 target, b0_2 input, b0_2 extra) {
        this.id = 2;
        this.first = first;
        this.second = second;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    public PreferenceUpdateAction(ExoPlayer target, g0_2 input, e0_2 extra, g0_2 second, b0_2 first) {
        this.id = 5;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.second = second;
        this.first = first;
    }

    /**
     * The only constructor that takes id from the caller; ids 0 and 4 reach a() only through it,
     * and any id outside 0 to 4 runs the default branch.
     */
    public PreferenceUpdateAction(Object target, Object input, Object extra, b0_2 first, b0_2 second, int id) {
        this.id = id;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    public PreferenceUpdateAction(String input, b0_2 first, b0_2 second, b0_2 target, b0_2 extra) {
        this.id = 1;
        this.input = input;
        this.first = first;
        this.second = second;
        this.target = target;
        this.extra = extra;
    }

    public PreferenceUpdateAction(String input, SharedPreferences target, Context extra, b0_2 first, b0_2 second) {
        this.id = 3;
        this.input = input;
        this.target = target;
        this.extra = extra;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        int n = this.id;
        switch (n) {
            default: {
                g0_2 duration = (g0_2) this.input;
                // A zero or negative duration skips the seek but still sets first to false.
                // Example: an extra value of 0.25 with duration 200000 gives 50000; at 1.2 the
                // product 240000 is clamped to 200000.
                if (duration.j() > 0L) {
                    long position = ComposeHelpers.coerceIn((long) (((e0_2) this.extra).j() * duration.j()), 0L, duration.j());
                    g0_2 positionState = (g0_2) this.second;
                    PlayerUiUtils.setPlaybackPosition(positionState, position);
                    // The position is read back from positionState after setPlaybackPosition, and
                    // that value is the one the player seeks to.
                    long current = positionState.j();
                    ((I3.d_2) (ExoPlayer) this.target).p(current, 5);
                }
                this.first.setValue(false);
                return r_2.a;
            }
            // Clears the Set in target first, then takes the server from p4.k_2.G(list), falling
            // back to first's value when that is null.
            case 4: {
                ((Set) this.target).clear();
                List list = (List) this.input;
                PlaybackServer playbackServer = (PlaybackServer) p4.k_2.G(list);
                if (playbackServer == null) {
                    playbackServer = (PlaybackServer) this.first.getValue();
                }
                // index of the selected server in the list, or 0 when it is missing
                Iterator iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((PlaybackServer) iterator.next()).id.equals(playbackServer.id)) break;
                    ++index;
                }
                int n2 = index >= 0 ? index : 0;
                ((f0_2) this.second).k(n2);
                // The callback is read from the j field of the B4.v_2 in extra when the action
                // runs, and a null there skips the notification.
                A4.c_2 callback = (A4.c_2) ((B4.v_2) this.extra).j;
                if (callback != null) {
                    callback.b(playbackServer);
                }
                return r_2.a;
            }
            case 3: {
                String string = (String) this.input;
                // The string goes to first and is stored under audio_sub with apply, which writes
                // in the background; second is then set to FALSE, and a short toast names the
                // choice.
                this.first.setValue(string);
                ((SharedPreferences) this.target).edit().putString("audio_sub", string).apply();
                this.second.setValue(Boolean.FALSE);
                Toast.makeText((Context) this.extra, "Audio & Subtitles set to: " + string, 0).show();
                return r_2.a;
            }
            case 2: {
                this.first.setValue("");
                this.second.setValue("");
                ((b0_2) this.target).setValue("");
                ((b0_2) this.input).setValue(null);
                ((b0_2) this.extra).setValue(Boolean.TRUE);
                return r_2.a;
            }
            case 1: {
                String string = (String) this.input;
                // A null input is stored as an empty string, so first does not receive null here.
                if (string == null) {
                    string = "";
                }
                this.first.setValue(string);
                this.second.setValue("");
                ((b0_2) this.target).setValue(null);
                ((b0_2) this.extra).setValue(Boolean.TRUE);
                return r_2.a;
            }
            case 0: {
                // first must hold a Boolean; it is read before being reset to FALSE, so the
                // callback sees its old value.
                boolean bl = (Boolean) this.first.getValue();
                String str = ((DefaultProfileAvatar) this.extra).assetPath;
                ((A4.f_2) this.target).g((String) this.input, bl, str);
                this.second.setValue("");
                this.first.setValue(Boolean.FALSE);
                return r_2.a;
            }
        }
    }
}
