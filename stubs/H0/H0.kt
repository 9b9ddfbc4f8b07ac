// Stand-in for Jetpack Compose ui-text: R8 names of TextStyle.
package H0

interface I
interface TextStyle
