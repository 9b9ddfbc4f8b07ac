// Stand-in for kotlin-stdlib: invented names of kotlin.jvm.functions.Function0/1/3.
package app.action

interface Action0<R> : functions.Action0<R>
interface ActionWithParam<P, R> : functions.ActionWithParam<P, R>
interface ContentFunction3<P1, P2, P3, R> : functions.ContentFunction3<P1, P2, P3, R>
