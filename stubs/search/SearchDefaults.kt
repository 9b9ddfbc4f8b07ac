// Stand-in for Jetpack Compose material3 (search field): the trailing clear button's content, an Icon.
package search

import androidx.compose.material3.Entries

object SearchDefaults {
    /** The content lambda of the search field's clear IconButton: a "Clear" icon. */
    @JvmField val defaultColors: (Any?, Int) -> Unit = { c, _ -> Entries.icon("Filled.Clear", "Clear", null, c) }
}
