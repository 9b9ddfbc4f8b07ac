// Stand-in for kotlinx-coroutines-core: invented name of CoroutineScope.
package scope

interface SuspendScope : kotlinx.coroutines.CoroutineScope
