/*
 * Runs one of two actions on two captured states and a callback; type picks the action, and every
 * branch returns o4.r_2.a.
 */
package app.player.ui2;

import app.ui.player.PlayerUiUtils;

public final class BackHandlerLambda implements app.action.Action0 {
    public final N.b0_2 $context$inlined;
    public final N.b0_2 $resumePlaybackState$inlined;
    public final int type;
    public final A4.a $handleControlsKeyDown;

    public BackHandlerLambda(A4.a handleControlsKeyDown, N.b0_2 context, N.b0_2 resumePlaybackState, int type) {
        this.type = type;
        this.$handleControlsKeyDown = handleControlsKeyDown;
        this.$context$inlined = context;
        this.$resumePlaybackState$inlined = resumePlaybackState;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            // Type 0 undoes one layer per call. A non-null string in the first state is cleared
            // first. Only when it is already null does the boolean second state decide: true is
            // reset to false, and false hands control to the callback.
            case 0: {
                N.b0_2 mutableState = this.$context$inlined;
                if ((String) mutableState.getValue() != null) {
                    mutableState.setValue(null);
                    return o4.r_2.a;
                }
                N.b0_2 mutableState2 = this.$resumePlaybackState$inlined;
                if (!PlayerUiUtils.getBooleanState(mutableState2)) {
                    this.$handleControlsKeyDown.a();
                    return o4.r_2.a;
                }
                mutableState2.setValue(Boolean.FALSE);
                return o4.r_2.a;
            }
            // Any other type reads the callback's result as a Boolean. True ends with no change;
            // false stores a message in the first state and the string subtitle in the second. A
            // non-Boolean result would fail the cast.
            default: {
                Boolean pip = (Boolean) this.$handleControlsKeyDown.a();
                if (pip.booleanValue()) {
                    return o4.r_2.a;
                }
                this.$context$inlined.setValue("Picture in picture is unavailable. Start playback and allow it in Android settings.");
                this.$resumePlaybackState$inlined.setValue("subtitle");
                return o4.r_2.a;
            }
        }
    }

}
