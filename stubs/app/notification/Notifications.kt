// Stand-in for androidx.core's NotificationCompat (invented names): Builder and Action over the platform's Notification.Builder.
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

/** NotificationCompat.Action: the update notification's cancel action. */
class NotificationAction(@JvmField val intent: PendingIntent)

/** NotificationCompat.Builder; addFlags sets Notification flag bits (2 ongoing, 8 alert once, 16 auto cancel). */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var progressMax = 0
    @JvmField var progress = 0
    @JvmField var progressIndeterminate = false
    @JvmField val actions = ArrayList<NotificationAction>()
    private var flags = 0

    fun addFlags(flag: Int) {
        flags = flags or flag
    }

    fun build(): Notification {
        val builder = Notification.Builder(context, channelId).setSmallIcon(notification.icon)
            .setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
        if (progressMax != 0 || progressIndeterminate) builder.setProgress(progressMax, progress, progressIndeterminate)
        actions.forEach { builder.addAction(Notification.Action.Builder(null, "Cancel", it.intent).build()) }
        return builder.build().also { it.flags = it.flags or flags }
    }

    companion object {
        /** limitCharSequenceLength: texts past 5120 characters are cut. */
        @JvmStatic
        fun limitText(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
