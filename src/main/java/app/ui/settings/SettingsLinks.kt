@file:JvmName("SettingsLinks")

package app.ui.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Opens [url] in the device's browser. */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Could not open the link.", Toast.LENGTH_SHORT).show()
    }
}

/** One entry of the legal-link row under the settings (FooterContent): its label, run by [onClick] when chosen. */
@Composable
fun show(label: String, onClick: A4.a<*>) {
    Text(label, Modifier.clickable { onClick.a() }, color = Color(theme.AppColors.muted))
}
