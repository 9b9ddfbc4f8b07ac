// Stand-in for kotlin-stdlib members of the R8-merged class o4.f_2 (g = lazy, h = readText).
package o4;

public class f_2 {
    public static o_2 g(kotlin.jvm.functions.Function0 init) { return new base.Lazy.Of(init); }
    public static String h(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
