// Stand-in for the Jetpack Compose runtime (androidx.compose.runtime): the runtime version that the
// Compose compiler plugin compares with its minimum.
package androidx.compose.runtime

object ComposeVersion {
    const val version: Int = 12900
}
