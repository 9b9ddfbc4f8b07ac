package app.browse

import app.model.CatalogItem

/** The actor sheet's title list: the actor's titles without the one whose details are open. */
object PremiumIconCache {
    fun attachIcons(titles: List<CatalogItem>, current: CatalogItem): List<CatalogItem> =
        titles.filterNot { it.id == current.id && it.kind == current.kind }
}
