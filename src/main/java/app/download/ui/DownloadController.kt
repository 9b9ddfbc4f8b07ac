@file:JvmName("DownloadScreens")

package app.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.T_2
import app.account.screens.MainNavContent
import app.home2.stateOf
import app.model.CatalogItem
import download.DownloadState
import download.OfflineDownloadManager

/** The downloads tab's view model: the app's one offline download manager. */
class DownloadController(@JvmField val manager: OfflineDownloadManager) : T_2()


/**
 * The downloads tab: free storage, then each download's row (MainNavContent kind 1 over
 * downloads.DownloadItemContent: the row with its state and progress); a finished one plays offline
 * ([onPlay] with the title, season and episode), any one opens its title ([onSelect]); pause, resume
 * and delete go through DownloadActionCallback.
 */
@Composable
fun DownloadScreen(controller: DownloadController, onSelect: A4.c_2<CatalogItem, *>, onPlay: A4.f_2<CatalogItem, Int?, Int?, *>) {
    val statesState = stateOf<Map<String, DownloadState>>(controller.manager.downloadsStateView).collectAsState()
    val states = statesState.value
    val freeBytes by stateOf<Long>(controller.manager.storageStateView).collectAsState()
    val records = remember(states) { mutableStateOf(states.values.map { it.metadata }) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Downloads", color = Color(theme.AppColors.textPrimary))
        Text("%.1f GB free".format(freeBytes / 1e9), color = Color(theme.AppColors.muted))
        if (states.isEmpty()) Text("No downloads yet.", color = Color(theme.AppColors.muted))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            @Suppress("UNCHECKED_CAST")
            (MainNavContent(records, onSelect as (Any?) -> Any?, onPlay as A4.f_2<Any?, Any?, Any?, Any?>, controller, statesState as MutableState<*>) as (Any?) -> Any?)(this)
        }
    }
}
