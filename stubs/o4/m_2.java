// Stand-in for kotlin-stdlib members of the R8-merged class o4.m_2 (throwOnFailure, createFailure, compareValues).
package o4;

public class m_2 {
    public static void j(Object result) { ResultKt.throwOnFailure(result); }
    public static Object g(Throwable t) { return ResultKt.createFailure(t); }
    public static int f(Comparable a, Comparable b) { return ResultKt.compareValues(a, b); }
}
