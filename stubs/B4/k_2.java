// Stand-in for kotlin-stdlib: R8 name of kotlin.jvm.internal.Intrinsics (f/a/e/c/j); the aliases extend it.
package B4;

import kotlin.jvm.internal.Intrinsics;

public class k_2 {
    public static void f(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static void checkNotNullParameter(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static boolean areEqual(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static void e(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void checkNotNullExpressionValue(Object o, String expression) { Intrinsics.checkNotNullExpressionValue(o, expression); }
    public static void c(Object o) { Intrinsics.checkNotNull(o); }
    public static void checkNotNull(Object o) { Intrinsics.checkNotNull(o); }
    public static void j(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
