// Stand-in for androidx.core's NotificationManagerCompat (invented name); manager is the platform's NotificationManager.
package notification

import android.app.NotificationManager
import android.content.Context

class NotificationHelper(context: Context) {
    @JvmField val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
}
