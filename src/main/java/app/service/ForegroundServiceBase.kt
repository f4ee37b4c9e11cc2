package app.service

import config.StringDecoder.decode
import android.app.NotificationChannel
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

open class ForegroundServiceBase() : LifecycleService() {
    fun createNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, getChannelId()).apply {
            setPriority(2)
            setOngoing(true)
            setGroupSummary(false)
            setAutoCancel(false)
            setVibrate(longArrayOf(0L))
            setSound(null)
        }
    }

    open fun getChannelId(): String = decode(
        "", ""
    )

    open fun getChannelName(): String = decode(
        "", ""
    )

    @RequiresApi(api = 26)
    fun createNotificationChannel(): NotificationChannel {
        return NotificationChannel(getChannelId(), getChannelName(), 4)
            .apply {
                description = ""
                setVibrationPattern(longArrayOf(0L))
                setSound(null, null)
                enableVibration(true)
            }
    }

    open fun getNotificationId(): Int = 6111
}
