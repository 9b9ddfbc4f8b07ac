// Stand-in for kotlinx-coroutines-core: invented name of kotlinx.coroutines.DisposableHandle.
package net

interface DisposableHandle : kotlinx.coroutines.DisposableHandle
