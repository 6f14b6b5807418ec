package app.main2

import java.util.Locale

/**
 * Keys of the app's default preferences; each is stored under its lower-cased name.
 */
enum class PreferenceKey {
    LAST_APP_VERSION,
    DEV_ENV_NAME,
    BRAZE_DEVICE_ID,
    DID_SET_BRAZE_USER_UUID_ALIAS,
    HAS_CHANGES_AIRBRIDGE_CONVERSION_DATA,
    HAS_CHANGES_AIRBRIDGE_ID,
    AIRBRIDGE_CHANNEL,
    AIRBRIDGE_CAMPAIGN,
    AIRBRIDGE_ID,
    SPLASH_IMAGE,
    HAVE_DONE_ONBOARDING,
    FCM_TOKEN,
    PUSH_NOTIFICATION_PERMISSION,
    APP_NOTI_STATUS;

    val key: String get() = name.lowercase(Locale.US)
}
