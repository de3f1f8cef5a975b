/*
 * Creates three notification channels when constructed and posts the app's one notification on a
 * channel picked by id. The constructor registers a high-importance channel with a green light and
 * the default sound, plus a default-importance channel and a low-importance channel that are both
 * silent. showNotification maps id 1, id 2 or any other id to one of these channels, together with
 * a matching large icon, colour, sound and priority. Tapping the notification opens MainActivity.
 * Swiping it away sends a broadcast to DismissReceiver with the id in the "dismiss" extra.
 */
package app.handler

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.zalrerio.personenwaage.MainActivity
import de.zalrerio.personenwaage.R
import de.zalrerio.personenwaage.notification.DismissReceiver

/**
 * Verwaltet Notifications der App.
 */
class NotificationHelper(base: Context?) : ContextWrapper(base) {

    val tag: String = "NotificationHelper"

    // Key-Konstanten für Notification Channels
    val channelLightId: String = "Ch1_v2"
    /**
     * The system stores channels by id, and once a channel exists its importance and sound can no
     * longer be changed from code.
     */
    val channelSilentId: String = "Ch2_v2"
    val channelLowId: String = "Ch3_v2"

    /**
     * This is set in init and set again in showNotification, both times from the notification
     * system service.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Erzeugt Notification Channels und deren Einstellungen / Beschreibungen.
     */
    init {
        Log.d(tag, "NotificationHelper: CreateNotificationChannels.")

        val ch1: NotificationChannel = NotificationChannel(
            channelLightId,
            "Benachrichtigung mit LED und Ton",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.GREEN
            description = "Benachrichtigung Channel 1"
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )
        }

        val ch2: NotificationChannel = NotificationChannel(
            channelSilentId,
            "Benachrichtigung ohne Ton",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Benachrichtigung Channel 2"
            // Passing null for both arguments turns off sound even at default importance, which
            // would otherwise play the default sound.
            setSound(null, null)
        }

        val ch3: NotificationChannel = NotificationChannel(
            channelLowId,
            "Benachrichtigung einfach",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Benachrichtigung Channel 3"
            setSound(null, null)
        }

        // The !! turns a missing service into a NullPointerException during construction.
        notificationManager = getSystemService(NotificationManager::class.java)!!
        notificationManager.apply {
            // Creating a channel whose id already exists only updates its name and description, so
            // building the helper again keeps the user's channel settings.
            createNotificationChannel(ch1)
            createNotificationChannel(ch2)
            createNotificationChannel(ch3)
        }
    }

    /**
     * Zeige Channel Notification auf dem Bildschirm an.
     *
     * @param id Channel id.
     */
    fun showNotification(id: Int) {
        Log.d(tag, "getChannelNotification: ")

        val applicationContext = applicationContext
        val mainIntent: Intent = Intent(this, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same content
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and above.
        val pendingContentIntent = PendingIntent.getActivity(
            this,
            0,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        this.notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId: String
        val showWhen: Boolean
        val bitmap: Bitmap?
        val color: Int?
        val sound: Uri?
        val priority: Int

        // For example, id 1 uses Ch1_v2 with a large icon, green colour and sound. Id 2 uses
        // Ch2_v2 with the colour only, and id 7 falls through to Ch3_v2 with none of them.
        when (id) {
            1 -> {
                bitmap = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.pw)
                color = ContextCompat.getColor(applicationContext, R.color.holo_green_light_32)
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                priority = Notification.PRIORITY_HIGH
                showWhen = true
                channelId = channelLightId
            }
            2 -> {
                bitmap = null
                color = ContextCompat.getColor(applicationContext, R.color.holo_green_light_32)
                sound = null
                priority = Notification.PRIORITY_DEFAULT
                showWhen = false
                channelId = channelSilentId
            }
            else -> {
                bitmap = null
                color = null
                sound = null
                priority = Notification.PRIORITY_LOW
                showWhen = false
                channelId = channelLowId
            }
        }

        val deleteIntent = Intent(applicationContext, DismissReceiver::class.java).apply {
            putExtra("dismiss", id)
        }
        // Using the id as the request code gives each id its own delete PendingIntent, so
        // FLAG_UPDATE_CURRENT doesn't overwrite another id's extra.
        val pendingDeleteIntent = PendingIntent.getBroadcast(
            applicationContext,
            id,
            deleteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        with(NotificationCompat.Builder(applicationContext, channelId)) {
            setContentIntent(pendingContentIntent)
            setContentTitle(resources.getString(R.string.app_name))
            setContentText(resources.getString(R.string.notification_text_1))
            setCategory(Notification.CATEGORY_MESSAGE)
            setPriority(priority)
            setSmallIcon(R.drawable.pw_notification)
            setDeleteIntent(pendingDeleteIntent)
            setShowWhen(showWhen)
            setWhen(System.currentTimeMillis())
            // Auto-cancel removes the notification when it is tapped. Only-alert-once stops a
            // repeated post of the same id from sounding again while the notification is still
            // visible.
            setAutoCancel(true)
            setOngoing(false)
            setOnlyAlertOnce(true)

            // From Android 8 on, the channel decides sound and importance, so setSound and
            // setPriority only take effect on older versions.
            bitmap?.let { setLargeIcon(it) }
            color?.let { setColor(it) }
            sound?.let { setSound(it) }
            Log.d(tag, "Send on Channel $id.")
            // The notification id is the same id that picked the channel, so posting that id again
            // replaces the notification already shown.
            notificationManager.notify(id, build())
        }
    }
}
