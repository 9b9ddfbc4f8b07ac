// Stand-in for the Jetpack Compose runtime: invented name of ComposableLambdaImpl.
package composable

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, block, tracked)
