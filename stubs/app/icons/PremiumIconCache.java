// Stand-in for Jetpack Compose material-icons under the invented name app.icons.PremiumIconCache: the Icons.Filled.Lock
// getter and the field the app's settings button caches its Outlined.Settings icon in.
package app.icons;

import androidx.compose.material.icons.Icons;

public final class PremiumIconCache {
    /** Filled by the player's settings button on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon;

    private PremiumIconCache() {
    }

    /** Icons.Filled.Lock. */
    public static app.compose.ui.graphics.vector.ImageVector getLockIcon() {
        return androidx.compose.material.icons.filled.FilledIcons.getLock(Icons.Filled.INSTANCE);
    }
}
