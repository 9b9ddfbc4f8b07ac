// Stand-in for Jetpack Compose material-icons-extended under the R8 name D4.UiSupport: the Replay10 icon getter and
// the fields the app's volume button caches its VolumeOff and VolumeUp icons in.
package D4;

import androidx.compose.material.icons.Icons;

public final class UiSupport {
    /** Filled by the app's volume button on first use while muted. */
    public static m0.f_2 volumeOffIcon;
    /** Filled by the app's volume button on first use while not muted. */
    public static m0.f_2 volumeUpIcon;

    private UiSupport() {
    }

    /** Icons.Filled.Replay10. */
    public static m0.f_2 replay10Icon() {
        return androidx.compose.material.icons.filled.PlayerIcons.getReplay10(Icons.Filled.INSTANCE);
    }
}
