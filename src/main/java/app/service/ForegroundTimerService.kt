package app.service

import config.StringDecoder.decode
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import app.analytics.EventReporter
import app.battery.BatteryChangeReceiver
import app.battery.BatteryInfo
import app.battery.BatteryInfoReceiver
import app.battery.BatteryIntentListener
import com.b.w.mobile.ui.core.R

class ForegroundTimerService: ForegroundServiceBase() {
    // While the service runs, each battery intent is read into the battery info it keeps.
    var batteryInfo: BatteryInfo? = null
    private val batteryInfoReceiver = BatteryInfoReceiver().apply {
        listener = object : BatteryInfoReceiver.BatteryInfoListener {
            override fun onBatteryInfo(batteryInfo: BatteryInfo) {
                this@ForegroundTimerService.batteryInfo = batteryInfo
            }
        }
    }
    private val batteryChangeReceiver = BatteryChangeReceiver(object : BatteryIntentListener {
        override fun onIntent(intent: Intent) = batteryInfoReceiver.onReceive(this@ForegroundTimerService, intent)
    })

    override fun onCreate() {
        super.onCreate()
        registerReceiver(batteryChangeReceiver, batteryChangeReceiver.createFilter())
        val notificationManager = getSystemService(decode("", ""))
        val nm = notificationManager as NotificationManager
        val builder = createNotificationBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(createNotificationChannel())
        }
        builder.setSmallIcon(R.mipmap.notification_icon)
        val remoteViews = RemoteViews(packageName, R.layout.notification_foreground)
        val activityIntent = Intent("$packageName${decode("", "")}")
            .apply {
                putExtra(decode("", ""), decode("", ""))
                this.addCategory(decode("", ""))
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val stopIntent = Intent(this, ForegroundTimerService::class.java).apply {
            this@apply.putExtra(decode("", ""), decode("", ""))
        }
        remoteViews.setOnClickPendingIntent(
            R.id.notification_open,
            PendingIntent.getActivity(
                this,
                SystemClock.elapsedRealtime().toInt(),
                activityIntent, flags
            )
        )
        remoteViews.setOnClickPendingIntent(
            R.id.notification_close,
            PendingIntent.getService(
                this,
                SystemClock.elapsedRealtime().toInt(),
                stopIntent, flags
            )
        )
        builder.setContent(remoteViews)
        startForeground(6111, builder.build())
        EventReporter.startEvent(decode("", ""))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop extra removes the foreground notification.
        when (intent?.getStringExtra(decode("", ""))) {
            decode("", "") -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                EventReporter.stopEvent(decode("", ""))
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        unregisterReceiver(batteryChangeReceiver)
        super.onDestroy()
    }
}
