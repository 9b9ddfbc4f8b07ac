// Stand-in for Jetpack Compose ui-geometry: invented name of Rect.
package geometry

interface Bounds
