// Stand-in for Jetpack Compose ui-text: invented name of TextStyle.
package text

interface TextStyle
