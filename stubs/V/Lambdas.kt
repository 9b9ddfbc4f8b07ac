// Stand-in for the Jetpack Compose runtime: R8 names of ComposableLambdaImpl (a) and rememberComposableLambda (f_2).
package V

open class a(key: Int, block: Any?, tracked: Boolean) : composition.ComposableLambda(key, block, tracked)

object f_2 {
    @JvmStatic fun b(key: Int, block: Any, composer: androidx.compose.runtime.Composer): a =
        androidx.compose.runtime.internal.rememberLambda(composer, key, true, block)
}
