// Stand-in for Jetpack Compose material-icons-extended under the invented name fullscreen.FullscreenExitIcons: the
// field its Outlined.FullscreenExit icon is cached in, filled by the app's fullscreen button on first use.
package fullscreen;

public final class FullscreenExitIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector icon;

    private FullscreenExitIcons() {
    }
}
