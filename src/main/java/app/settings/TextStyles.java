package app.settings;

import V.a;

/**
 * The label of the new profile's name field (SettingsLambdas case 2), wrapped once.
 */
public abstract class TextStyles {
    public static final a body = new a(443322100, AccountSettingsScreens.NEW_PROFILE_NAME_LABEL, false);
}
