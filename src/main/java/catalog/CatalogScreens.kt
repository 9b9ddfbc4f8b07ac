/*
 * Renders one browse tab from a GenreBrowseViewModel, collecting its titles, loading, genre, sort
 * and page flows as Compose state so that any change there recomposes the screen. The genre chips,
 * sort buttons and paging buttons write back into the view model, directly or through SortSelector
 * and PageStepper, and the grid at the bottom reads the same titles state.
 */
@file:JvmName("CatalogScreens")

package catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.browse.GenreBrowseViewModel
import app.browse.GenreOption
import app.browse.LabelContent
import app.browse.PageStepper
import app.browse.SortSelector
import app.catalog.SortOrder
import app.home2.stateOf
import app.model.CatalogItem
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.browse.GridContent
import kotlinx.coroutines.flow.MutableStateFlow


/**
 * A browse tab ("Movies", or "Shows" through PlayerUtils.ShowsSection): the view model's genres as
 * LabelContent chips (choosing one goes back to page 1), the three sorts, the page's titles as the browse grid (GridContent), and
 * "◄ Previous"/"Next ►" paging.
 */
@Composable
fun CatalogScreen(title: String, viewModel: GenreBrowseViewModel, onSelect: A4.c_2<CatalogItem, *>) {
    // The titles State object is kept, not only delegated, because the grid at the bottom is
    // handed the state itself.
    val titlesState = stateOf<List<CatalogItem>>(viewModel.titles).collectAsState()
    val titles by titlesState
    val loading by stateOf<Boolean>(viewModel.loading).collectAsState()
    val genre by stateOf<GenreOption?>(viewModel.selectedGenre).collectAsState()
    val sort by stateOf<SortOrder>(viewModel.sortOrder).collectAsState()
    val page by stateOf<Int>(viewModel.page).collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, color = Color(theme.AppColors.textPrimary))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only GenreOption entries become chips, so the item index points into this filtered
            // list.
            val options = viewModel.genreOptions.filterIsInstance<GenreOption>()
            items(options.size) { index ->
                val option = options[index]
                TextButton({
                    // Tapping the chip already selected does nothing. Otherwise genre and page are
                    // both set before loadTitles, so the load sees both: on page 4, picking
                    // another genre loads its page 1.
                    if (option != genre) {
                        (viewModel.selectedGenreState as MutableStateFlow<Any?>).value = option
                        (viewModel.pageState as MutableStateFlow<Any?>).value = 1
                        viewModel.loadTitles()
                    }
                }) { LabelContent(option, option == genre).h(currentComposer, 0) }
            }
        }
        // The sort choices as an open menu: SortSelector closes it (false) and then sets the order.
        val sortMenu = remember { mutableStateOf(true) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each pair's position here (0, 1, 2) is the mode handed to SortSelector, so
            // reordering the pairs changes what each label sends.
            listOf("Most Popular" to SortOrder.POPULAR, "Highest Rated" to SortOrder.TOP_RATED, "Newest" to SortOrder.NEWEST)
                .forEachIndexed { mode, (label, order) ->
                    TextButton({ SortSelector(viewModel, sortMenu as N.b0_2<*>, mode).a() }) {
                        Text(label, color = Color(if (order == sort) theme.AppColors.accent else theme.AppColors.muted))
                    }
                }
        }
        // The loading line takes precedence over the empty message, and the grid below is drawn in
        // either case.
        if (loading) Text("Loading…", color = Color(theme.AppColors.muted))
        else if (titles.isEmpty()) Text("No titles found.", color = Color(theme.AppColors.muted))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Previous is disabled on page 1, while Next has no upper bound. PageStepper gets 0
            // from Previous and 1 from Next.
            TextButton({ PageStepper(viewModel, 0).a() }, enabled = page > 1) { Text("◄ Previous") }
            Text("Page $page", color = Color(theme.AppColors.textSecondary))
            TextButton({ PageStepper(viewModel, 1).a() }) { Text("Next ►") }
        }
        // The page's titles as the browse grid (GridContent mode 0: a poster card per title).
        LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxSize()) { GridContent(titlesState as N.b0_2<*>, onSelect, 0).b(this) }
    }
}
