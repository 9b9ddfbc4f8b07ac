// Stand-in for Jetpack Compose foundation layout: invented name of PaddingValues.
package insets

interface PaddingValues
