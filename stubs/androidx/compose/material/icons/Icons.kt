// Stand-in for Jetpack Compose material-icons-core: the Icons holder (icons are extension properties on Icons.Filled).
package androidx.compose.material.icons

object Icons {
    object Filled
}
