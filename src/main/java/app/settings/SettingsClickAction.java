package app.settings;

import N.MutableState;

/**
 * A settings-list row that opens its panel: the account row first puts the account's value into
 * its state; both empty the panel's message states and show it through the last state.
 */
public final class SettingsClickAction implements A4.a {
    public final String value;
    public final MutableState valueState;
    public final MutableState[] messageStates;
    public final MutableState openState;

    public SettingsClickAction(String value, MutableState valueState, MutableState first, MutableState second, MutableState openState) {
        this.value = value;
        this.valueState = valueState;
        this.messageStates = new MutableState[] {first, second};
        this.openState = openState;
    }

    public SettingsClickAction(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState openState) {
        this((String) null, (MutableState) null, first, fourth, openState);
    }

    @Override
    public final Object a() {
        if (valueState != null) {
            valueState.setValue(value);
        }
        for (MutableState state : messageStates) {
            state.setValue(null);
        }
        openState.setValue(Boolean.TRUE);
        return o4.r_2.a;
    }
}
