/*
 * Backs a developer environment screen: it reads an editable environment name into LiveData, reads
 * identifiers from default preferences and the cookie jar, and flags the current environment.
 * saveDevEnvName writes the edited name back.
 */
package app.preferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.config.AppEnvironment
import app.config.EnvironmentCompanion

import app.main2.PreferenceKey
import app.main2.IxmerioDefaultPrefs

import app.network.ZibetCookieJar

import app.util.PrefsHelper

class DevEnvViewModel : ViewModel() {
	private val preferences = IxmerioDefaultPrefs.default
	val devEnvName = MutableLiveData(preferences.getString(PreferenceKey.DEV_ENV_NAME.key, ""))
	val uuid = ZibetCookieJar.userId.value.orEmpty()
	/**
	 * These strings are read once, when the view model is built, so later preference changes do
	 * not show here.
	 */
	val fcmToken = preferences.getString(PreferenceKey.FCM_TOKEN.key, "") as String
	val brazeDeviceId = preferences.getString(PreferenceKey.BRAZE_DEVICE_ID.key, "") as String
	val brazeAlias = preferences.getString(PreferenceKey.DID_SET_BRAZE_USER_UUID_ALIAS.key, "") as String

	val isDev = EnvironmentCompanion.current() == AppEnvironment.DEV
	val isProduction = EnvironmentCompanion.current() == AppEnvironment.PRODUCTION

	/**
	 * Stores whatever devEnvName currently holds, so edits must reach the LiveData before this is
	 * called.
	 */
	fun saveDevEnvName() {
		PrefsHelper.set(preferences, PreferenceKey.DEV_ENV_NAME, devEnvName.value)
	}
}
