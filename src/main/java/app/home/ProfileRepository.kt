package app.home

import androidx.lifecycle.N_2
import androidx.lifecycle.T_2
import app.catalog.CatalogSource
import app.catalog.HomeCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's view model (AppNavGraph takes it as feed.HomeViewModel): the active profile's
 * home catalog from [source], with its loading flag and error line; [refresh] reloads it
 * (ProfileHomeLoader.loadHome).
 */
class ProfileRepository(@JvmField val source: CatalogSource) : T_2() {
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<String?>(null)
    @JvmField val storage = MutableStateFlow<HomeCatalog?>(null)

    fun refresh() {
        N_2.k(this).launch { loadHome() }
    }
}
