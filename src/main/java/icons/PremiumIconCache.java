package icons;

/** The search row's leading icon (SettingsLambdas case 5): Icons.Filled.PlayArrow. */
public final class PremiumIconCache {
    /** The native player's icon caches, filled by its buttons on first use (Outlined.Settings, PictureInPictureAlt, ClosedCaption). */
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector pictureInPictureIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector closedCaptionIcon;

    private PremiumIconCache() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector getPlayArrowIcon() {
        return app.home2.AppHelpers.getPlayArrowIcon();
    }

    /** The download row's status icon once the download is finished: Icons.Filled.DownloadDone (app.icons.DetailIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector downloadedIcon() {
        return app.icons.DetailIconsKt.getDownloadedIcon();
    }
}
