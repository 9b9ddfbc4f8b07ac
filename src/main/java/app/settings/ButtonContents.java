package app.settings;

import V.a;

/**
 * The label of the button that runs a profile's action (SettingsLambdas case 1), wrapped once.
 */
public abstract class ButtonContents {
    public static final a content = new a(-1406997500, new A4.f_2() {
        @Override
        public Object g(Object scope, Object composer, Object changed) {
            K.E1_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            return o4.r_2.a;
        }
    }, false);
}
