package app.security;

/**
 * The checks an update must pass before it is offered or installed: the APK URL must be trusted
 * (the rule of app.util.ComposeUtilsKt.isTrustedUrl), and the metadata must be for the TV build
 * and newer than the installed version.
 */
public final class UpdateChecks {
    /** The version code of this build; update metadata must carry a higher one. */
    public static final int INSTALLED_VERSION_CODE = 26;

    private UpdateChecks() {}

    public static boolean isTrustedUrl(String url) {
        return app.util.ComposeUtilsKt.isTrustedUrl(url);
    }

    public static boolean isTvCompatible(String target, int versionCode) {
        return "tv".equals(target) && versionCode > INSTALLED_VERSION_CODE;
    }
}
