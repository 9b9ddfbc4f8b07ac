// Stand-in for kotlin-stdlib: invented names of kotlin.jvm.functions.Function0..4.
package functions

interface Action0<R> : A4.a<R>
interface ActionWithParam<P, R> : A4.c_2<P, R> {
    fun apply(p: P): R = b(p)
    override fun invoke(p: P): R = apply(p)
}
interface Function1<P, R> : A4.c_2<P, R>
interface Action<P1, P2, R> : A4.e<P1, P2, R>
interface Function2<P1, P2, R> : A4.e<P1, P2, R>
interface ContentFunction3<P1, P2, P3, R> : A4.f_2<P1, P2, P3, R>
interface ContentFunction4<P1, P2, P3, P4, R> : A4.g_2<P1, P2, P3, P4, R>
