package app.settings;

import V.a;

/**
 * The settings screens' label and icon contents, each wrapped once and shared by every use.
 */
public abstract class SettingsComposables {
    public static final a nameFieldLabel = new a(-1784239400, AccountSettingsScreens.PROFILE_NAME_LABEL, false);
    public static final a backButtonIcon = new a(-2119049900, new A4.e() {
        @Override
        public Object h(Object composer, Object changed) {
            K.c0_2.a(android.support.v4.media.session.b_2.B(), "Back", null, 0L, composer, 48, 4);
            return o4.r_2.a;
        }
    }, false);
}
