/*
 * Lays out the frame shared by the auth screens: a full-screen column on the app background with
 * 48 dp padding, a fixed brand line, the caller's title and subtitle, then the caller's form in an
 * inner column.
 */
package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The frame of the sign-in, registration and reset screens: the title, a line under it, then the form. */
@Composable
fun AuthScaffold(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
    // Both this column and the inner one space their children 12 dp apart, so form fields keep the
    // same rhythm as the heading lines.
    Column(
        Modifier.fillMaxSize().background(Color(theme.AppColors.background)).padding(48.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("TalbeFen", color = Color(theme.AppColors.accent), fontSize = 20.sp)
        Text(title, color = Color(theme.AppColors.textPrimary), fontSize = 28.sp)
        Text(subtitle, color = Color(theme.AppColors.textSecondary))
        // The form runs in its own ColumnScope capped at 480 dp, so fields stay narrow while the
        // heading lines above span the full padded width.
        Column(Modifier.widthIn(max = 480.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}
