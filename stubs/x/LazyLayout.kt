// Stand-in for Jetpack Compose foundation lazy layout: R8 name of LazySaveableStateHolder (N_2: c = the keys composed before, which a composed item leaves while it shows).
package x

class N_2 { @JvmField val c: MutableSet<Any?> = HashSet() }
