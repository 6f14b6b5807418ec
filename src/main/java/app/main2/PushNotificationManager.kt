/*
 * Sets up the app's Android notification channels, keeps push-related values in shared
 * preferences, and starts coroutine jobs that sync notification status, the FCM token and ad
 * consent. Every job runs on one main-dispatcher scope with a SupervisorJob, so a failing job does
 * not cancel its siblings. Most launchers return their Job so callers can wait on or cancel it.
 * The system-level notification switch, read through NotificationManagerCompat, feeds both the
 * status sync and the choice between dialog and toast after an ad consent change. Preferences are
 * read through a reified helper keyed by PreferenceKey.
 */
package app.main2

import app.config.ColorResources
import app.config.StringRes
import com.pelribex.posty.domain.repository.NotificationRepository
import app.network.ZibetCookieJar
import app.toast.ToastUtil
import app.util.DateUtil
import app.util.PrefsHelper
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.pelribex.posty.Posty
import com.pelribex.posty.domain.model.NotiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ui.dialog.SimpleDialogFragment

class PushNotificationManager(
    private val context: Context,
    internal val notificationRepository: NotificationRepository,
) {
    /**
     * Every getter and setter in this class reads or writes this one preferences instance.
     */
    private val preferences: SharedPreferences = IxmerioDefaultPrefs.default
    /**
     * Nothing in this class cancels the scope, so a launched job keeps running after its caller is
     * gone unless the returned Job is cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    companion object {
        const val ERROR_CODE_NOT_LOGGED_IN = "auth_not_logged_in"
        // A literal string, so the action is also available below API 26, where the matching
        // Settings constant does not exist; both branches of startNotificationSettingsActivity use
        // it.
        const val ACTION_APP_NOTIFICATION_SETTINGS = "android.settings.APP_NOTIFICATION_SETTINGS"
        const val EXTRA_APP_PACKAGE = "app_package"
        const val EXTRA_APP_UID = "app_uid"
    }

    /**
     * Registers three channels, default, muted and heads-up. Their ids and names come from string
     * resources, so notifications must use the same ids to land in them.
     */
    fun createNotificationChannel() {
        // 채널 구분 시작
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // A safe cast, so if the service is unavailable the method creates no channels and reports
        // nothing.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.also {
            // Create channel to show notifications.
            val channelId = context.getString(StringRes.notification_default_channel_id)
            val channelName = context.getString(StringRes.notification_default_channel_name)
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                setShowBadge(true)
                enableLights(true)
                lightColor = context.getColor(ColorResources.primaryColor)
                notificationManager.createNotificationChannel(this)
            }

            // 알앰 음소거
            val muteChannelId = context.getString(StringRes.notification_mute_channel_id)
            val muteChannelName = context.getString(StringRes.notification_mute_channel_name)
            // IMPORTANCE_LOW shows notifications without sound.
            NotificationChannel(muteChannelId, muteChannelName, NotificationManager.IMPORTANCE_LOW).apply {
                vibrationPattern = longArrayOf(0)
                setShowBadge(true)
                enableVibration(true)
                notificationManager.createNotificationChannel(this)
            }

            // Heads-up channel
            val headUpChannelId = context.getString(StringRes.notification_headup_channel_id)
            val headUpChannelName = context.getString(StringRes.notification_headup_channel_name)
            // IMPORTANCE_HIGH lets notifications in this channel appear as heads-up.
            NotificationChannel(headUpChannelId, headUpChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                setShowBadge(true)
                enableLights(true)
                lightColor = context.getColor(ColorResources.primaryColor)
                notificationManager.createNotificationChannel(this)
            }
        }
    }

    /**
     * Hands the token, this manager and the optional callBack to runFcmTokenRegisterJob inside a
     * new coroutine.
     */
    fun updateFcmTokenIfHasSetUser(token: String, callBack: ((String) -> Unit)? = null): Job {
        return scope.launch {
            runFcmTokenRegisterJob(token, this@PushNotificationManager, callBack)
        }
    }

    // Syncs the notification status and the FCM token once a user is set.
    fun updateStatusIfHasSetUser(callBack: ((String) -> Unit)? = null) = ZibetCookieJar.userId.value.let { userId ->
        if (userId.isNullOrEmpty().not()) {
            // The system status is read on the calling thread before the launch, so the job uses
            // the value from the time of the call.
            val systemNotiStatus = getSystemNotiStatus()
            scope.launch {
                runAppNotiStatusUpdateJob(systemNotiStatus, this@PushNotificationManager)
            }
            // The token arrives asynchronously. Only a successful fetch continues to
            // updateFcmTokenIfHasSetUser, and the Job it returns is dropped here. A failed fetch
            // does nothing further.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                updateFcmTokenIfHasSetUser(token, callBack)
            }
        }
    }

    fun showNotificationAlert(context: Context, message: String) {
        // Uses the given context if it is an Activity, otherwise Posty's current activity. With
        // neither, the message falls back to a toast.
        val activity = context as? Activity ?: (context.applicationContext as? Posty)?.currentActivity
        if (activity == null) ToastUtil.showText(message, 0)
        else {
            val dialog = SimpleDialogFragment.create(activity, StringRes.ad_noti_alert_title, message)
            dialog.addNormalButton(activity.getString(StringRes.cancel))
            dialog.addEmphasisButton(activity.getString(StringRes.ad_noti_alert_button_setting)) {
                // The settings screen is opened with this class's own context, not the dialog's
                // activity.
                startNotificationSettingsActivity()
            }
            dialog.show(activity)
        }
    }

    /**
     * isAdOn becomes enabled and withAlert becomes showResult for runAdNotiUpdateJob. The optional
     * callback takes a Result<Boolean>.
     */
    fun changeAdNotiStatus(context: Context, isAdOn: Boolean, withAlert: Boolean = true, callback: ((Result<Boolean>) -> Unit)? = null): Job {
        return scope.launch {
            runAdNotiUpdateJob(callback, context, this@PushNotificationManager, enabled = isAdOn, showResult = withAlert)
        }
    }

    /**
     * Matches changeAdNotiStatus, but for the night-time ad consent.
     */
    fun changeAdNightNotiStatus(context: Context, isAdOn: Boolean, withAlert: Boolean = true, callback: ((Result<Boolean>) -> Unit)? = null): Job {
        return scope.launch {
            runAdNightNotiUpdateJob(callback, context, this@PushNotificationManager, enabled = isAdOn, showResult = withAlert)
        }
    }

    fun startNotificationSettingsActivity() {
        val intent = Intent()
        // NEW_TASK is needed because the stored context may be a non-Activity context, which
        // cannot start an activity without it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From API 26 the package travels in the platform's extra. Older releases use the literal
        // extras, plus the app uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(EXTRA_APP_UID, context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }

    /**
     * Reflects only the app-wide notification switch, not individual channels, so AGREE can still
     * mean some channels are off.
     */
    fun getSystemNotiStatus() = NotificationManagerCompat
        .from(context)
        .areNotificationsEnabled()
        .let { isOn ->
            if (isOn) NotiStatus.AGREE else NotiStatus.DISAGREE
        }

    /**
     * When no token was saved, the getter returns getPreference's String default. The setter is
     * internal, so only this module writes it.
     */
    var localFcmToken: String
        get() = PreferenceKey.FCM_TOKEN.let { key -> getPreference(key) }
        internal set(token) {
            PrefsHelper.set(preferences, PreferenceKey.FCM_TOKEN, token)
        }

    /**
     * Returns false when nothing has been saved.
     */
    fun getPushNotificationPermissionStatus(): Boolean {
        return PreferenceKey.PUSH_NOTIFICATION_PERMISSION.let { getPreference(it) }
    }

    fun savePushNotificationPermissionStatus(allowed: Boolean) {
        PrefsHelper.set(preferences, PreferenceKey.PUSH_NOTIFICATION_PERMISSION, allowed)
    }

    internal var localAppNotiStatus: NotiStatus?
        get() {
            // Example: a stored "AGREE" parses to NotiStatus.AGREE. A missing or unknown name
            // makes enumValueOf throw IllegalArgumentException, and the getter then returns null.
            val status: String = getPreference(PreferenceKey.APP_NOTI_STATUS)
            return try {
                enumValueOf<NotiStatus>(status)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        set(status) {
            PrefsHelper.set(preferences, PreferenceKey.APP_NOTI_STATUS, status?.name)
        }

    internal fun showChangeAdNotiResult(context: Context, isOn: Boolean) {
        // The message is the current date as yy-MM-dd, a newline, then the agree or disagree text.
        // If consent is turned on while system notifications are off, a dialog adds a settings
        // hint and a button; any other case shows a toast.
        val message = DateUtil.simpleDateString("yy-MM-dd", AppMetadataLoader.currentTime()) + "\n" +
            context.getString(if (isOn) StringRes.ad_noti_alert_agree else StringRes.ad_noti_alert_disagree)
        if (isOn && getSystemNotiStatus() == NotiStatus.DISAGREE) {
            showNotificationAlert(context, message + "\n" + context.getString(StringRes.ad_noti_alert_app_setting_description))
        } else {
            ToastUtil.showText(message, 1)
        }
    }

    internal fun showChangeAdNightNotiResult(context: Context, isOn: Boolean) {
        // Same flow as showChangeAdNotiResult, using the night-time strings and the same settings
        // hint.
        val message = DateUtil.simpleDateString("yy-MM-dd", AppMetadataLoader.currentTime()) + "\n" +
            context.getString(if (isOn) StringRes.ad_night_noti_alert_agree else StringRes.ad_night_noti_alert_disagree)
        if (isOn && getSystemNotiStatus() == NotiStatus.DISAGREE) {
            showNotificationAlert(context, message + "\n" + context.getString(StringRes.ad_noti_alert_app_setting_description))
        } else {
            ToastUtil.showText(message, 1)
        }
    }

    // Reads a preference value by its type, using a fixed default for each supported type.
    private inline fun <reified T> getPreference(key: PreferenceKey): T {
        val name = key.key
        // Matches the reified type against each supported class. Any other type, such as a string
        // set, throws UnsupportedOperationException.
        return when (T::class) {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException rather than returning the default.
            Boolean::class -> preferences.getBoolean(name, false) as T
            Int::class -> preferences.getInt(name, 0) as T
            Long::class -> preferences.getLong(name, 0L) as T
            Float::class -> preferences.getFloat(name, 0.0F) as T
            String::class -> preferences.getString(name, "") as T
            else -> throw UnsupportedOperationException("Unsupported data type")
        }
    }
}
