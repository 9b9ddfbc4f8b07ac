// Stand-in for Jetpack Compose ui-text: invented name (app.compose.text.font) of FontWeight.
package app.compose.text.font

object FontWeight { @JvmField val Bold = androidx.compose.ui.text.font.FontWeight.Bold }
