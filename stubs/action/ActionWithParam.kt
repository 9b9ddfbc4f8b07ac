// Stand-in for kotlin-stdlib: invented name of kotlin.jvm.functions.Function1.
package action

interface ActionWithParam<P, R> : functions.ActionWithParam<P, R>
