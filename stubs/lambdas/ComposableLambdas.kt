// Stand-in for the Jetpack Compose runtime: invented names of ComposableLambda and rememberComposableLambda.
package lambdas

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer) = V.f_2.b(key, block, composer)
}
