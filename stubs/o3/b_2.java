// Stand-in for kotlin-stdlib: R8 name of kotlin.io.CloseableKt (f = closeFinally) and ByteArray.copyOf (e).
package o3;

public class b_2 {
    public static void f(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
    public static void closeFinally(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
    public static byte[] e(byte[] bytes) { return bytes.clone(); }
}
