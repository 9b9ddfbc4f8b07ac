// Stand-in for the Jetpack Compose runtime: invented names of ComposableLambda and rememberComposableLambda.
package app.compose.runtime.internal

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
        V.f_2.b(key, block, composer)
}
