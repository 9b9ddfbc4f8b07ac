/*
 * Loads the cast list for the item's kind and id from the repository source and publishes it into
 * the target state.
 */
package app.feed

import app.catalog.SearchRepository
import app.model.CastMember
import app.model.CatalogItem
import app.state.MutableState

suspend fun fetchRecommendations(repository: SearchRepository, request: CatalogItem, target: MutableState<List<CastMember>>) {
    val recs = repository.source.loadRecommendations(request.kind, request.id)
    target.value = recs
}
