package app.settings;

import N.MutableState;

/**
 * The back button of a settings panel (variant 0, the only one the code builds): closes the panel
 * shown through the state, then runs onBack.
 */
public final class CallbackAction implements A4.a {
    public final A4.a onBack;
    public final MutableState panelState;
    public final int variant;

    public CallbackAction(A4.a onBack, MutableState panelState, int variant) {
        this.onBack = onBack;
        this.panelState = panelState;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        panelState.setValue(Boolean.FALSE);
        onBack.a();
        return o4.r_2.a;
    }
}
