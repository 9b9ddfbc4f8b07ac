// Stand-in for Jetpack Compose UI platform: invented name of ComposeView.
package platform

class ComposeView(context: android.content.Context) : androidx.compose.ui.platform.ComposeView(context)
