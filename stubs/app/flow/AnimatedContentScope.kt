// Stand-in for Jetpack Compose animation: invented name of AnimatedContentScope (implemented by androidx.compose.animation.AnimatedContentScope).
package app.flow

interface AnimatedContentScope
