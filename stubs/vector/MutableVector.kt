// Stand-in for the Jetpack Compose runtime: invented name of collection.MutableVector.
package vector

class MutableVector<T>(content: Array<T?>) : P.d_2<T>(content)
