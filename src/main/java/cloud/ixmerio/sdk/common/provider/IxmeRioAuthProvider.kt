/*
 * A content provider used only for its onCreate hook, which stores the application context and the
 * saved guest uid into IxmeRioCommon when the platform creates the provider. Every data operation
 * throws an unsupported-URI exception, so nothing can be read or written through it.
 */
package cloud.ixmerio.sdk.common.provider

import app.core.GuestIdPreferences
import app.uri.UriExceptions

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon

/**
 * Keeps the class and its name through code shrinking, since the platform creates providers by
 * class name.
 */
@Keep
class IxmeRioAuthProvider: ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let {
            // The context is stored before the guest uid is read. With a null context both steps
            // are skipped, yet onCreate still returns true.
            IxmeRioCommon.getAtomicContext().set(it)
            IxmeRioCommon.setGuestUid(GuestIdPreferences(it).guestUid)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        throw UriExceptions.createUnsupportedUriException(uri, "uri")
    }

    override fun getType(uri: Uri): String? {
        throw UriExceptions.createUnsupportedUriException(uri, "uri")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UriExceptions.createUnsupportedUriException(uri, "uri")
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UriExceptions.createUnsupportedUriException(uri, "uri")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        throw UriExceptions.createUnsupportedUriException(uri, "uri")
    }

}
