/*
 * Loads an EpisodeInfo for a catalog item into the target state, but only for shows; every other
 * kind stores null.
 */
package app.feed

import app.catalog.SearchRepository
import app.model.CatalogItem
import app.model.EpisodeInfo
import app.model.MediaKind
import app.state.MutableState

suspend fun loadDetail(repository: SearchRepository, request: CatalogItem, target: MutableState<EpisodeInfo?>) {
    val req = if (request.kind == MediaKind.SHOW) {
        repository.source.loadArtwork(request.id)
    } else {
        null
    }
    target.value = req
}
