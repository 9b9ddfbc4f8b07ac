// Stand-in for kotlinx-coroutines-core: R8 names of kotlinx.coroutines.sync (field types only).
package S4

import kotlinx.coroutines.sync.Mutex

interface a : Mutex
interface d_2 : a
