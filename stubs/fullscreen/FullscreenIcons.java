// Stand-in for Jetpack Compose material-icons-extended under the invented name fullscreen.FullscreenIcons: the field
// its Outlined.Fullscreen icon is cached in, filled by the app's fullscreen button on first use.
package fullscreen;

public final class FullscreenIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector icon;

    private FullscreenIcons() {
    }
}
