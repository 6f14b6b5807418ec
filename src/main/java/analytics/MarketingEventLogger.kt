package analytics

import android.content.Context
import android.os.Bundle
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Marketing events to the SDKs: Braze custom events, Facebook app events and Firebase Analytics
 * events; a web page shown in the app is a Firebase page_view.
 */
class MarketingEventLogger(private val context: Context) {
    fun pageView(pageUrl: String, pageTitle: String?) {
        val parameters = linkedMapOf<String, Any>(PARAM_PAGE_LOCATION to pageUrl)
        pageTitle?.let { parameters[PARAM_PAGE_TITLE] = it }
        logFirebase(EVENT_PAGE_VIEW, parameters)
    }

    fun logBraze(eventName: String, parameters: Map<String, Any>) {
        Braze.getInstance(context).logCustomEvent(eventName, BrazeProperties(parameters))
    }

    fun logFacebook(eventName: String, parameters: Map<String, Any>) {
        AppEventsLogger.newLogger(context).logEvent(eventName, parameters.toBundle())
    }

    fun logFirebase(eventName: String, parameters: Map<String, Any>) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, parameters.toBundle())
    }

    /** Numbers stay numbers (whole ones as Long), anything else is sent as its text. */
    private fun Map<String, Any>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) ->
            when (value) {
                is Int, is Long, is Short, is Byte -> bundle.putLong(key, (value as Number).toLong())
                is Number -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
    }

    companion object {
        const val EVENT_PAGE_VIEW = "page_view"
        const val PARAM_PAGE_LOCATION = "page_location"
        const val PARAM_PAGE_TITLE = "page_title"
    }
}
