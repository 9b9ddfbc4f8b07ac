// Stand-in for Jetpack Compose animation: R8 name (in the invented app.flow package) of AnimatedContentScope, the receiver of navigation destinations.
package app.flow

interface h_2
