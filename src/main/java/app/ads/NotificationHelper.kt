package app.ads

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.analytics.EventReporter
import app.config.AppConfigManager
import config.StringDecoder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.getUserToken

object NotificationHelper {
    val CHANNEL_ID = StringDecoder.decode("", "")
    val CHANNEL_NAME = StringDecoder.decode("", "")
    const val NOTIFICATION_ID = 1

    fun showNotification(context: Context) {
        if (getUserToken() == StringDecoder.decode("", "") || getUserToken() == StringDecoder.decode("", "") ||
            getUserToken() == StringDecoder.decode("", "") || getUserToken() == StringDecoder.decode("", "") ||
            getUserToken() == StringDecoder.decode("", "") || getUserToken() == StringDecoder.decode("", "") ||
            getUserToken() == StringDecoder.decode("", "") || getUserToken() == StringDecoder.decode("", "") ||
            getUserToken() == StringDecoder.decode("", "")) {

            EventReporter.logEvent(StringDecoder.decode("", ""))
            val notificationManager =
                context.getSystemService(
                    StringDecoder.decode("", "")
                                        ) as NotificationManager

            if (notificationManager.areNotificationsEnabled()) {
                EventReporter.logEvent(StringDecoder.decode("", ""))
            } else {
                EventReporter.logEvent(StringDecoder.decode("", ""))
            }
            // 手动创建 RemoteViews
            val packageName = context.packageName
            var remoteViews: RemoteViews? = null

            // Variants without a fixed layout pick one from the stored style below
            var zoomStyle = false
            when (getUserToken()) {
                StringDecoder.decode("", "") -> remoteViews = RemoteViews(
                    packageName,
                    R.layout.notification_standard)
                StringDecoder.decode("", "") -> remoteViews = RemoteViews(
                    packageName,
                    R.layout.notification_standard)
                StringDecoder.decode("", "") -> remoteViews = RemoteViews(
                    packageName,
                    R.layout.notification_simple)

                StringDecoder.decode("", "") -> remoteViews =
                    RemoteViews(
                        packageName,
                        R.layout.notification_large
                                )
                StringDecoder.decode("", "") -> remoteViews =
                    RemoteViews(
                        packageName,
                        R.layout.notification_card
                                )
                StringDecoder.decode("", "") -> {
                    remoteViews =
                        RemoteViews(
                            packageName,
                        R.layout.notification_usage
                        )
                    setUsageText(remoteViews)
                }

                StringDecoder.decode("", "") -> {
                    remoteViews =
                        RemoteViews(
                            packageName,
                        R.layout.notification_usage_large
                        )

                    setUsageText(remoteViews)
                }

                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") -> zoomStyle = true
            }

            if (zoomStyle) {
                val style = AppPrefs.style
                if (style == 1)
                    remoteViews = RemoteViews(packageName, R.layout.notification_style_1)
                else if (style == 2)
                    remoteViews = RemoteViews(packageName, R.layout.notification_style_2)
                else if (style == 3)
                    remoteViews = RemoteViews(packageName, R.layout.notification_style_3)
            }

            val intent =
                Intent(context.packageName + StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + getUserToken())

            val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            remoteViews?.setOnClickPendingIntent(
                R.id.notification_container,
                PendingIntent.getActivity(
                    context,
                    SystemClock.elapsedRealtime().toInt(),
                        intent,
                        immutableFlag
                                            )
                                                )

            // 创建通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                channel.enableVibration(true)
                val vibrationPattern = longArrayOf(0, 500, 500, 500)
                channel.vibrationPattern = vibrationPattern
                notificationManager.createNotificationChannel(channel)
            }

            val builder = NotificationCompat.Builder(
                context,
                CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVibrate(longArrayOf(0, 500, 500, 500))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setTimeoutAfter(5000)
                .setAutoCancel(true)

            val manager =
                context.getSystemService(
                    StringDecoder.decode("", "")
                                        ) as NotificationManager
            manager.notify(NOTIFICATION_ID, builder.build())

            // 触发震动
            val vibrator =
                context.getSystemService(
                    StringDecoder.decode("", "")
                                             ) as Vibrator
            val pattern = longArrayOf(0, 500, 500, 500) // 震动模式：等待0ms后震动500ms，停500ms，震动500ms

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                vibrator.vibrate(pattern, -1)
            }
        }
    }

    fun setUsageText(notificationLayout: RemoteViews) {
        notificationLayout.setTextViewText(
            R.id.usage_text,
            "${AppConfigManager.getLimitsOrDefault().noviceRewardShow.toFloat() / AppConfigManager.getLimitsOrDefault().tokenRate}")
    }
}
