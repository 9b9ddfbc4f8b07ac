package android.support.v4.media.session;

/** The download row's status icon while the download is not finished: Icons.Filled.Download (app.icons.DetailIcons). */
public final class DownloadIconCache {
    private DownloadIconCache() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector downloadIcon() {
        return app.icons.DetailIconsKt.getDownloadIcon();
    }
}
