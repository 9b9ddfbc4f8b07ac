/*
 * Click action that stores its fixed text into a state and then runs a follow-up action. Both
 * switch branches do the same thing, so variant does not change behaviour. The write always
 * happens before onValueChange.a() is called.
 */
package app.login;

import N.b0_2;

public final class SetTextAndCallback implements A4.a {
    public final int variant;
    public final String text;
    public final A4.a onValueChange;
    public final b0_2 value;

    public SetTextAndCallback(String text, A4.a onValueChange, b0_2 value, int variant) {
        this.variant = variant;
        this.text = text;
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.value.setValue(this.text);
                this.onValueChange.a();
                break;
            default:
                this.value.setValue(this.text);
                this.onValueChange.a();
                break;
        }
        return o4.r_2.a;
    }
}
