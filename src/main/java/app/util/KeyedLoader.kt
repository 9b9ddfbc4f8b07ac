package app.util

import kotlinx.coroutines.CompletableDeferred

/** Runs one load per key at a time: callers asking for a key that is already loading wait for that load's result. */
class KeyedLoader {
    private val running = HashMap<Any, CompletableDeferred<Any?>>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> load(key: Any, block: suspend () -> T): T {
        var owner = false
        val pending = synchronized(running) {
            running.getOrPut(key) {
                owner = true
                CompletableDeferred()
            }
        }
        if (!owner) return pending.await() as T
        try {
            val value = block()
            pending.complete(value)
            return value
        } catch (e: Throwable) {
            pending.completeExceptionally(e)
            throw e
        } finally {
            synchronized(running) { running.remove(key) }
        }
    }
}
