// Stand-in for kotlin-stdlib: R8 name of kotlin.Result (the boxed value; a = exceptionOrNull).
package o4;

public final class l_2 {
    public final Object value;
    public l_2(Object value) { this.value = value; }
    public static Throwable a(Object result) { return ResultKt.exceptionOrNull(result); }
}
