/*
 * Runs HomeContentLoader inside coroutineScope, so the call returns only after every child task
 * ends.
 */
package app.remote

import app.catalog.HomeCatalog
import kotlinx.coroutines.coroutineScope

class HomeDataLoader(
    private val repository: MovieRepository,
    private val callback: (HomeCatalog) -> Unit
) {
    suspend operator fun invoke(): HomeCatalog {
        return coroutineScope {
            HomeContentLoader(repository, callback).invoke(this)
        }
    }
}
