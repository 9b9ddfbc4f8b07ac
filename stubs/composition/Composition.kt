// Stand-in for the Jetpack Compose runtime: invented names of ComposableLambdaImpl and the key-hash outline.
package composition

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : composable.ComposableLambda(key, block, tracked)

object KeyHashUpdater {
    @JvmStatic fun update(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        m5.a.i(hash, composer, value, setter)
}
