// Stand-in for Jetpack Compose material-icons-core under the invented name I4.ComposeUtils: the Pause icon getter.
package I4;

import androidx.compose.material.icons.Icons;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Icons.Filled.Pause. */
    public static m0.f_2 pauseIcon() {
        return androidx.compose.material.icons.filled.FilledIcons.getPause(Icons.Filled.INSTANCE);
    }
}
