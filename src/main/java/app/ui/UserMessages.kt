/*
 * Turns a throwable into a user-facing string.
 */
package app.ui

import app.resources.AppResources
import com.pelribex.posty.R
import com.pelribex.posty.exception.NetworkException
import com.pelribex.posty.exception.ServerException
import java.net.UnknownHostException

object UserMessages {
    fun getUserDescription(e: Throwable?, errorMsgRes: Int = R.string.error_occurred): String? = run {
        // UnknownHostException or NetworkException gives the network-error text. Null, or any
        // other non-server error, falls through to errorMsgRes.
        if (e.isNetworkError) {
            AppResources.resourceProvider.getString(R.string.network_error)
        } else {
            if (e is ServerException) {
                // A ServerException shows its errorTitle. When errorTitle is null, it falls back
                // to errorMsgRes, which defaults to R.string.error_occurred.
                e.errorTitle ?: AppResources.resourceProvider.getString(errorMsgRes)
            } else {
                AppResources.resourceProvider.getString(errorMsgRes)
            }
        }
    }

    val Throwable?.isNetworkError: Boolean
        get() = (this is UnknownHostException || this is NetworkException)
}
