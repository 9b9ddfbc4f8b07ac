/*
 * Replaces a cast list state with recommendations loaded through the repository's source for the
 * item's kind and id.
 */
package app.browse

import androidx.compose.runtime.MutableState
import app.catalog.SearchRepository
import app.model.CastMember
import app.model.CatalogItem

suspend fun loadListTask(source: SearchRepository, request: CatalogItem, target: MutableState<List<CastMember>>) {
    target.value = source.source.loadRecommendations(request.kind, request.id)
}
