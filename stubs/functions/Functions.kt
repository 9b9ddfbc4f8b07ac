// Stand-in for kotlin-stdlib: invented names of kotlin.jvm.functions.Function0..4.
package functions

interface Action0<R> : A4.Function0<R>
/** Root of the Function1 alias set: an implementer overrides any one of b / apply / invoke. */
interface Function1<P, R> : kotlin.jvm.functions.Function1<P, R>, o4.d_2<R> {
    fun b(p: P): R = apply(p)
    fun apply(p: P): R = invoke(p)
    override fun invoke(p: P): R = b(p)
}
interface ActionWithParam<P, R> : app.action.ActionWithParam<P, R>, action.ActionWithParam<P, R>
interface Action<P1, P2, R> : A4.Function2<P1, P2, R>
interface Function2<P1, P2, R> : A4.Function2<P1, P2, R>
interface ContentFunction3<P1, P2, P3, R> : A4.Function3<P1, P2, P3, R>
interface ContentFunction4<P1, P2, P3, P4, R> : A4.Function4<P1, P2, P3, P4, R>
