/*
 * Receives Firebase Cloud Messaging pushes and parses the optional JSON under the data key into
 * PushModel. Messages whose notification part has a non-blank title and body become a notification
 * that opens RootView when tapped. The JSON goes into the intent as an extra only when
 * PrefsManager reports a stored token. Two atomic counters give each PendingIntent and each
 * notification its own number. A token refresh only sets a flag in PrefsManager.
 */
package ru.welratec.lunchbox.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.atomic.AtomicInteger

import org.jetbrains.anko.internals.AnkoInternals
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

import ru.welratec.lunchbox.App
import ru.welratec.lunchbox.R
import ru.welratec.lunchbox.app.root.RootView
import ru.welratec.lunchbox.data.managers.PrefsManager
import ru.welratec.lunchbox.data.models.classes.PushModel
import ru.welratec.lunchbox.notification.PushObject.PUSH_DATA
import ru.welratec.lunchbox.util.utils.Utils

class FirebaseMsgService : FirebaseMessagingService(), KodeinAware {

	/**
	 * Notification ids start from the low 32 bits of the current millisecond clock and rise by one
	 * for each shown notification, so later notifications are added rather than replacing earlier
	 * ones.
	 */
	private val msgId = AtomicInteger(System.currentTimeMillis().toInt())
	/**
	 * Distinct request codes keep each PendingIntent separate, so FLAG_UPDATE_CURRENT cannot
	 * overwrite the extras of an earlier notification that is still visible.
	 */
	private val requestCode = AtomicInteger()

	private val prefsManager: PrefsManager by instance()

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		val dataJson: String? = remoteMessage.data[PUSH_DATA]
		Log.d(this::class.java.name, "onMessageReceived: $dataJson ${remoteMessage.data}")
		// Missing or blank data yields null, and a tap then opens RootView with no extra.
		val pushData = if (dataJson.isNullOrBlank()) null else Utils.fromJson(dataJson, PushModel::class.java)
		val notif = remoteMessage.notification
		// A data-only message stops here after logging, and nothing is displayed.
		if (notif != null && !notif.title.isNullOrBlank() && !notif.body.isNullOrBlank()) {
			val intent = AnkoInternals.createIntent(this, RootView::class.java, emptyArray()).apply {
				addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			val pendingIntent = if (pushData != null) {
				// Without a stored token the payload is dropped, and a tap only opens RootView.
				if (prefsManager.hasToken()) {
					intent.putExtra(PUSH_DATA, dataJson)
					PendingIntent.getActivity(this, requestCode.getAndIncrement(), intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				} else {
					PendingIntent.getActivity(this, requestCode.getAndIncrement(), intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
				}
			} else PendingIntent.getActivity(this, requestCode.getAndIncrement(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			val notification: Notification
			val icnNotif = R.drawable.icn_push
			val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
			val title = remoteMessage.notification?.title
			val bodyMessage = remoteMessage.notification?.body
			val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
			notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
					.setContentTitle(title)
					.setContentText(bodyMessage)
					.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
					.setSmallIcon(icnNotif)
					.setColor(color)
					.setStyle(NotificationCompat.BigTextStyle())
					.setSound(soundUri)
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.build()
			// If the notification permission is not granted, the built notification is discarded
			// silently.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
				val notifManager: NotificationManager =
						getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
				notifManager.notify(msgId.getAndIncrement(), notification)
			}
		}
	}

	override fun onNewToken(token: String) {
		// Only a flag is raised; the new token itself is not stored here.
		prefsManager.pushTokenChanged().set(true)
	}

	override val kodein: Kodein by lazy { App.appInstance.kodein }
}
