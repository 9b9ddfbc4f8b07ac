// Stand-in for kotlin-stdlib: alias of kotlin.io.TextStreamsKt.
package core;

public final class TextStreams {
    public static String readText(java.io.Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}
