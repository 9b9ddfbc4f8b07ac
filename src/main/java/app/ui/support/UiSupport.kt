/*
 * Builds the search tab from four states read off the search controller. Typed text goes to the
 * controller, and the screen redraws from whatever those states then hold.
 */
@file:JvmName("UiSupport")
@file:JvmMultifileClass

package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.callJava
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.account.screens.ComposableSingletons
import app.home2.stateOf
import app.model.CatalogItem
import app.player.ui.ItemList
import app.search.SearchController


/**
 * The search tab: "Back", the query field (each change goes to the controller, which debounces it),
 * the loading line or the error, and the results as a poster grid.
 */
@Composable
fun SearchBar(controller: SearchController, onSelect: A4.c_2<CatalogItem, *>, onBack: A4.a<*>) {
    val query by stateOf<String>(controller.searchQuery).collectAsState()
    val results by stateOf<List<CatalogItem>>(controller.searchResults).collectAsState()
    val error by stateOf<String?>(controller.searchError).collectAsState()
    val loading by stateOf<Boolean>(controller.searchLoading).collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton({ onBack.a() }) { callJava(ComposableSingletons.backLambda, this) }
            // The field shows the collected query, not a local copy, so typed text appears only
            // once the controller's query state reflects it.
            OutlinedTextField(query, { text: String -> controller.e(text) }, placeholder = { Text("Search movies, shows…") })
        }
        when {
            // The error wins over loading: when both are set, only the error line shows. The `!!`
            // is needed because a delegated property cannot be smart-cast after its null check.
            error != null -> Text(error!!, color = Color(theme.AppColors.textSecondary))
            loading -> Text("Searching…", color = Color(theme.AppColors.muted))
        }
        // The grid stays visible beneath either status line, so earlier results remain while a new
        // search loads or fails.
        ItemList(results, onSelect)
    }
}
