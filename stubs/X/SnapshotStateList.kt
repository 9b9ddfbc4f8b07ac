// Stand-in for the Jetpack Compose runtime: R8 name of SnapshotStateList (s), a plain list here (nothing reads it inside a snapshot).
package X

open class s<T> : ArrayList<T>()
