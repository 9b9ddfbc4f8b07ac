// Stand-in for Jetpack Compose foundation: an invented name of ScrollKt (rememberScrollState, verticalScroll, horizontalScroll) and of the layout padding(PaddingValues).
package base;

import androidx.compose.foundation.R8Members;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutKt;
import androidx.compose.ui.Modifier;

/**
 * Unlike Compose's typed padding, a non-PaddingValues argument fails here at run time with
 * ClassCastException.
 */
public final class ScrollKt {
    private ScrollKt() {
    }

    public static ScrollState rememberScrollState(Object composer) {
        return R8Members.o4_f_2_i(composer);
    }

    public static Modifier verticalScroll(Object modifier, Object state) {
        return R8Members.o4_f_2_j(modifier, state);
    }

    public static Modifier horizontalScroll(Object modifier, Object state) {
        return R8Members.o4_f_2_e(modifier, state);
    }

    public static Modifier padding(Object modifier, Object padding) {
        return LayoutKt.padding(androidx.compose.ui.UiKt.modifierOf(modifier), (androidx.compose.foundation.layout.PaddingValues) padding);
    }
}
