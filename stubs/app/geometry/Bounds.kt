// Stand-in for Jetpack Compose ui-geometry: invented name of Rect (like geometry.Bounds).
package app.geometry

interface Bounds : geometry.Bounds
