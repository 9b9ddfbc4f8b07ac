// Stand-in for Jetpack Compose animation: invented name of AnimatedVisibilityScope (implemented by androidx.compose.animation.AnimatedVisibilityScope).
package app.flow

interface AnimatedVisibilityScope
