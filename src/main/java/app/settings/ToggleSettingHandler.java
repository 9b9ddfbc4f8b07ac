/*
 * Handles a boolean toggle change: it writes the new value into the given MutableState, persists
 * it to SharedPreferences under a key chosen by toggleKey, and shows a short Toast that names the
 * setting and its new state.
 */
package app.settings;

import N.MutableState;

import A4.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import o4.Unit;

// Toggle handlers
public final class ToggleSettingHandler implements Function1 {

    /**
     * 0 selects the auto_play_next key; any other value, such as 1 or 7, falls to the default
     * branch and writes hw_accel.
     */
    public final int toggleKey;
    public final android.content.SharedPreferences preferences;
    public final Context ctx;
    public final MutableState toggle;

    public ToggleSettingHandler(SharedPreferences preferences, Context context, MutableState toggle, int toggleKey) {
        this.toggleKey = toggleKey;
        this.preferences = preferences;
        this.ctx = context;
        this.toggle = toggle;
    }

    @Override
    public final Object b(Object obj) {
        // The argument must be a Boolean; a null would fail on unboxing with NullPointerException
        // before anything is written.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.toggleKey) {
            case 0:
                this.toggle.setValue(obj);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background; a Toast duration of 0 is LENGTH_SHORT. For example, false yields
                // "Auto-play next episode disabled".
                this.preferences.edit().putBoolean("auto_play_next", booleanValue).apply();
                String message = "Auto-play next episode ".concat(booleanValue ? "enabled" : "disabled");
                android.widget.Toast.makeText(this.ctx, message, 0).show();
                return Unit.a;
            default:
                this.toggle.setValue(obj);
                this.preferences.edit().putBoolean("hw_accel", booleanValue).apply();
                String message2 = "Device-optimized video surface ".concat(booleanValue ? "enabled" : "disabled");
                android.widget.Toast.makeText(this.ctx, message2, 0).show();
                return Unit.a;
        }
    }
}
