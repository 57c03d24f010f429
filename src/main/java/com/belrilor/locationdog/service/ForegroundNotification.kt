/*
 * Puts a Service into the foreground with one ongoing, low-importance notification and takes it
 * out again. A process-wide flag tracks whether that has been done. startForegroundIfNeed checks
 * the flag, so repeated calls skip rebuilding the notification, and stopForeground clears it.
 */
package com.belrilor.locationdog.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.belrilor.locationdog.R

/**
 * 前台服务通知：渠道与常驻通知
 */
object ForegroundNotification {
    private const val CHANNEL_ID = "foreground_service"
    private const val NOTIFICATION_ID = 1001
    /**
     * Shared by every service passed in, because it lives in a singleton object.
     */
    private var started = false

    fun startForeground(service: Service) {
        val manager = service.getSystemService(NotificationManager::class.java)
        // Channels exist only from API 26; creating one that already exists with the same ID
        // leaves its importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "定位服务", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification: Notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText("正在后台运行")
            .setOngoing(true)
            .build()
        // From API 29, the three-argument overload also declares the data-sync foreground service
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
        started = true
    }

    fun startForegroundIfNeed(service: Service) {
        if (!started) startForeground(service)
    }

    fun stopForeground(service: Service) {
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
        started = false
    }
}
