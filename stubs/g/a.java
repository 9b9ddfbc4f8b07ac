// Stand-in for an R8-merged class g.a: androidx.tracing Trace.isEnabled (z) and Trace.beginSection (j);
// its other members (icons) stand with their own libraries, but for material-icons Icons.Filled.Lock (w) and ArrowDropDown (u);
// B is Kotlin's Char.isWhitespace.
package g;

import android.os.Trace;

public final class a {
    /** Trace.isEnabled. */
    public static boolean z() {
        return Trace.isEnabled();
    }

    /** Trace.beginSection; long labels are cut to the platform's 127 characters. */
    public static void j(String label) {
        Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
    }

    /** Kotlin's Char.isWhitespace: Java's whitespace or a space separator. */
    public static boolean B(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Icons.Filled.Lock. */
    public static androidx.compose.ui.graphics.vector.ImageVector w() {
        return androidx.compose.material.icons.filled.FilledIcons.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ArrowDropDown. */
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.filled.FilledIcons.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
