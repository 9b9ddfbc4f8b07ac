// Stand-in for Jetpack Compose animation: invented name of AnimatedContentScope (implemented by androidx.compose.animation.AnimatedContentScope).
package animation

interface AnimatedScope
