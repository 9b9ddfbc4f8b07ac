// Stand-in for kotlin-stdlib: R8 and alias names of kotlin.jvm.functions.Function0..4 (a/b/h/g/f = invoke); the R8 name extends the alias, so a value of either
// is a value of the alias that some files cast to.
package A4

interface Function0<R> : kotlin.jvm.functions.Function0<R>, o4.d_2<R> {
    fun a(): R = invoke()
    override fun invoke(): R = a()
}
interface a<R> : Function0<R>

interface Function1<P, R> : kotlin.jvm.functions.Function1<P, R>, o4.d_2<R> {
    fun b(p: P): R = invoke(p)
    override fun invoke(p: P): R = b(p)
}
interface c_2<P, R> : Function1<P, R>

interface Function2<P1, P2, R> : kotlin.jvm.functions.Function2<P1, P2, R>, o4.d_2<R> {
    fun h(p1: P1, p2: P2): R = invoke(p1, p2)
    override fun invoke(p1: P1, p2: P2): R = h(p1, p2)
}
interface e<P1, P2, R> : Function2<P1, P2, R>

interface Function3<P1, P2, P3, R> : kotlin.jvm.functions.Function3<P1, P2, P3, R>, o4.d_2<R> {
    fun g(p1: P1, p2: P2, p3: P3): R = invoke(p1, p2, p3)
    override fun invoke(p1: P1, p2: P2, p3: P3): R = g(p1, p2, p3)
}
interface f_2<P1, P2, P3, R> : Function3<P1, P2, P3, R>

interface Function4<P1, P2, P3, P4, R> : kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, o4.d_2<R> {
    fun f(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)
    override fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R = f(p1, p2, p3, p4)
}
interface g_2<P1, P2, P3, P4, R> : Function4<P1, P2, P3, P4, R>
