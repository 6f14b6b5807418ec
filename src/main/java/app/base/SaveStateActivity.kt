package app.base

import android.os.Bundle

import cloud.ixmerio.sdk.common.utils.IxmeRioDataSaver

import app.activity.ActivityResultHost

/**
 * Forwards each instance-state bundle to IxmeRioDataSaver after the framework's own handling, so
 * subclasses need not do it.
 */
abstract class SaveStateActivity : ActivityResultHost() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		IxmeRioDataSaver.onCreate(savedInstanceState)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		IxmeRioDataSaver.onRestoreInstanceState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		IxmeRioDataSaver.onSaveInstanceState(outState)
	}
}
