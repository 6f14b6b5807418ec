/*
 * Handles incoming FCM data messages and token refreshes. onMessageReceived first lets Braze claim
 * the message, then drops Airbridge uninstall-tracking messages. It then branches on the "type"
 * field: notification types build and post a notification whose tap opens DeeplinkHandleActivity,
 * and splash types parse JSON into a SplashImage and pass it to updateSplashImage. onNewToken
 * skips repeated tokens and unsubscribes silent push when the token differs from the stored one.
 * It then updates the token, resubscribes through a callback, and registers the token with
 * Airbridge. Background work runs on serviceScope, which onDestroy cancels.
 */
package com.pelribex.posty.push

import android.app.PendingIntent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import app.config.ColorResources
import app.config.DrawableIds
import app.config.MipmapRes
import app.config.StringRes
import app.main2.FcmTopicSubscriber
import app.main2.PushNotificationManager
import app.push.subscribeSilentPush
import app.push.unsubscribeSilentPush
import app.push.updateSplashImage
import app.ui.LiveDataUtils.ignoreFailure
import app.util.BitmapLoader
import co.ab180.airbridge.Airbridge
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelribex.posty.domain.model.SplashImage
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.util.DeepLinkSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import splashscreen.SplashImageManager

/**
 * Receives FCM messages: Braze pushes, notification pushes and splash image updates.
 */
class FcmMessagingService : FirebaseMessagingService() {
    private val notificationManager: PushNotificationManager by inject()
    internal val fcmRegistrationTokenToTopicService: FcmTopicSubscriber by inject()
    internal val splashImageManager: SplashImageManager by inject()
    /**
     * Uses the IO dispatcher. SupervisorJob keeps one failing coroutine from cancelling the others
     * launched here.
     */
    internal val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Held only in memory, so it resets whenever the service instance is recreated.
     */
    private var lastFcmToken: String = ""

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This one value drives both when blocks below. Notification types match only the first
        // block and splash types only the second.
        val popupDataType: String? = remoteMessage.data["type"] // popup, screen_on, default, update_splash, delete_splash

        // 1. Braze 푸시 처리
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            // Braze has handled the message, so no notification of our own is built.
            return
        }

        // 2. Airbridge 트랙킹
        if (remoteMessage.data.containsKey("airbridge-uninstall-tracking")) {
            // Messages carrying this key end here without any notification.
            return
        }

        when (popupDataType) {
            "popup",
            "screen_on",
            "default" -> {
                // 푸시에 포함된 파라미터를 추출
                val param: Map<String, String> = remoteMessage.data
                val type: String? = param["type"]
                val title: String? = param["title"]
                val message: String? = param["message"] ?: param["display"]
                val url: String = param["url"] ?: (getString(StringRes.app_scheme) + "://")
                val imageUrl: String? = param["image_url"]
                val iconImageUrl: String? = param["icon_image_url"]
                val sound: Boolean = param["sound"]?.toBoolean() ?: false
                // The fallback is epoch seconds reduced modulo Int.MAX_VALUE. For example,
                // 1,700,000,000,123 ms gives 1,700,000,000, which fits in an Int unchanged. Two
                // id-less messages in the same second share an id, so the second replaces the
                // first.
                val notificationId: Int = param["user_notification_id"]?.toIntOrNull()
                   ?: (System.currentTimeMillis() / 1000 % Int.MAX_VALUE).toInt()

                // The notification id doubles as the request code, giving each notification its
                // own PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
                val pendingIntent =
                    PendingIntent.getActivity(
                        this,
                        notificationId,
                        DeeplinkHandleActivity.getIntent(
                            context = this,
                            source = DeepLinkSource.PUSH,
                            deepLink = url
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                // On Android 8 and newer the channel decides sound and vibration. The defaults
                // below take effect on older versions.
                val channelId: String = getString(
                    if (sound) {
                        StringRes.notification_default_channel_id
                    } else {
                        StringRes.notification_mute_channel_id
                    }
                )
                val defaults: Int = if (sound) {
                    NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE
                } else {
                    0
                }

                val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
                    .setTicker(message)
                    .setContentTitle(if (title.isNullOrEmpty()) getString(StringRes.app_name) else title)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setDefaults(defaults)
                    .setLights(
                        resources.getColor(ColorResources.primaryColor, null),
                        1000,
                        4000
                    ) // 1초 4초
                    .setAutoCancel(true)
                    .setSmallIcon(DrawableIds.ic_stat_notification)
                    .setColor(getColor(ColorResources.black))

                // The bitmap is fetched synchronously on the delivery thread. A missing URL or a
                // null result falls back to the launcher icon.
                iconImageUrl?.let { BitmapLoader.generate(it) }?.let { iconBitmap ->
                    builder.setLargeIcon(iconBitmap)
                } ?: run {
                    // 기본 로고 추가.
                    AppCompatResources.getDrawable(this, MipmapRes.ic_launcher)?.let { defaultDrawable ->
                        builder.setLargeIcon(defaultDrawable.toBitmap())
                    }
                }

                imageUrl?.let { BitmapLoader.generate(it) }?.let { bitmap ->
                    builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                } ?: run {
                    // Used whenever no big picture is available, including when message itself is
                    // null.
                    builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                }

                NotificationManagerCompat.from(this).notify(notificationId, builder.build())
            }
        }

        when (popupDataType) {
            "update_splash",
            "delete_splash" -> {
                remoteMessage.data["type"]?.let { type ->
                    val id = remoteMessage.data["id"]
                    val androidContent = remoteMessage.data["android"]
                    val dateExposed = remoteMessage.data["date_exposed_list"]

                    // This return leaves onMessageReceived entirely, so a splash message missing
                    // any of the three fields is dropped.
                    if (id == null || androidContent == null || dateExposed == null) return

                    // Exceptions from missing keys or malformed JSON are caught by runCatching
                    // before anything is launched. The resulting Result is passed to
                    // ignoreFailure.
                    Result.runCatching {
                        val contentUrl = JSONObject(androidContent).getString("content_url")
                        val contentTypeStr = JSONObject(androidContent).getString("content_type")
                        val contentType = SplashImage.Type.fromTypeString(contentTypeStr)
                        val dataExposedArr = JSONArray(dateExposed)
                        val dateExposedList = mutableListOf<SplashImage.DateExposed>()
                        // Iterates 0 until length, so an empty array yields an empty list. For
                        // example, [{"date_started":1,"date_ended":2}] yields one DateExposed(1,
                        // 2).
                        for (idx in 0..<dataExposedArr.length()) {
                            dateExposedList += SplashImage.DateExposed(
                                dateStarted = dataExposedArr.getJSONObject(idx).getLong("date_started"),
                                dateEnded = dataExposedArr.getJSONObject(idx).getLong("date_ended"),
                            )
                        }
                        val splashImage = SplashImage(
                            id = id,
                            imageUrl = contentUrl,
                            type = contentType,
                            dateExposedList = dateExposedList,
                        )

                        // The update runs asynchronously on serviceScope, after onMessageReceived
                        // has returned.
                        serviceScope.launch {
                            updateSplashImage(type, splashImage)
                        }
                    }.ignoreFailure()
                }
            }
            else -> {
                // do Nothing.
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Same token as before: nothing to update.
        if (token == lastFcmToken) {
            return
        }

        lastFcmToken = token
        // A token that differs from the locally stored one triggers removal of the silent-push
        // subscription tied to the stored token.
        if (token != notificationManager.localFcmToken) {
            serviceScope.launch {
                unsubscribeSilentPush()
            }
        }

        // Resubscription happens only when the manager invokes the callback, and it uses the token
        // the manager passes back.
        notificationManager.updateFcmTokenIfHasSetUser(
            token = token,
            callBack = { newToken -> serviceScope.launch { subscribeSilentPush(newToken) } }
        )

        // Runs for every token that passed the repeat check, regardless of the branches above.
        Airbridge.registerPushToken(token)
    }

    companion object
}
