// Stand-in for the R8-merged class o4.f_2: kotlin-stdlib lazy (g), readText (h); Compose rememberScrollState (i), verticalScroll (j), horizontalScroll (e).
package o4;

public class f_2 {
    public static o_2 g(kotlin.jvm.functions.Function0 init) { return new base.Lazy.Of(init); }
    public static String h(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
    public static androidx.compose.foundation.ScrollState i(Object composer) { return androidx.compose.foundation.R8Members.o4_f_2_i(composer); }
    public static androidx.compose.ui.Modifier j(Object m, Object state) { return androidx.compose.foundation.R8Members.o4_f_2_j(m, state); }
    public static androidx.compose.ui.Modifier e(Object m, Object state) { return androidx.compose.foundation.R8Members.o4_f_2_e(m, state); }
}
