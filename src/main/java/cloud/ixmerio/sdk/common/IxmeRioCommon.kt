/*
 * Holds process-wide SDK state in companion-object statics: an auth record, the current common
 * user, a Context reference and a typeface LiveData. It also has helpers for the ixmerio cache
 * directory. Every auth setter copies the current record with one field changed and writes it back
 * through the auth property. That property's setter also saves any guest uid to GuestIdPreferences
 * once a Context has been stored via getAtomicContext. Login state comes solely from the user JWT,
 * which also hides the guest uid while present.
 */
package cloud.ixmerio.sdk.common

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cloud.ixmerio.sdk.common.utils.IxmeRioJWT
import app.core.GuestIdPreferences
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * IxmeRioCommon: central singleton-like utility for common SDK concerns.
 *
 * This class centralizes authentication and common user preference handling
 * (access key, JWTs, guest UID), cache directory utilities, and a LiveData
 * for text typeface updates.
 */
@Keep
class IxmeRioCommon {

    companion object {

        private var ixmeRioCommonUser: IxmeRioCommonUser? = null

        private val atomicContext = AtomicReference<Context?>(null)

        private val privateTypefaceLiveData = MutableLiveData<Typeface?>()

        @Volatile
        internal var auth: IxmeRioCommonAuth? = null
            get() {
                // Lazily creates an empty record, so reading auth after it was set to null yields
                // a fresh empty record rather than null; this is why the auth?.copy setters below
                // always take effect.
                if (field == null) {
                    field = IxmeRioCommonAuth()
                }
                return field
            }
            set(newValue) {
                // Persist the guest uid when a context is available
                atomicContext.get()?.let {
                    newValue?.guestUid?.run {
                        GuestIdPreferences(it).setGuestUid(this)
                    }
                }
                field = newValue
            }

        @JvmStatic
        fun getAuth(): IxmeRioCommonAuth? = auth

        @JvmStatic
        fun setAuth(auth: IxmeRioCommonAuth?) {
            this.auth = auth
        }

        fun getAtomicContext(): AtomicReference<Context?> = atomicContext

        val typefaceLiveData: LiveData<Typeface?>
            get() = privateTypefaceLiveData

        @JvmStatic
        val adId: String?
            get() = auth?.adId

        @JvmStatic
        val guestUid: String?
            get() = if (this.userJWT != null) {
                null
            } else {
                auth?.guestUid
            }

        @JvmStatic
        val accessKey: String?
            get() = auth?.accessKey

        @JvmStatic
        val user: IxmeRioCommonUser?
            get() = ixmeRioCommonUser

        @JvmStatic
        val userJWT: String?
            get() = auth?.userJWT

        @JvmStatic
        val isLoggedIn: Boolean
            get() = userJWT != null

        @JvmStatic
        fun setUserJWT(userJWT: String?) {
            auth = auth?.copy(userJWT = userJWT)
        }

        @JvmStatic
        fun setUserJWT(accessKey: String, user: IxmeRioCommonUser) {
            // The JWT is built from the given user and stored before the user itself; if
            // IxmeRioJWT.make throws, neither the JWT nor the user changes.
            setUserJWT(IxmeRioJWT.make(accessKey, user))
            ixmeRioCommonUser = user
        }

        @JvmStatic
        fun clearAuth() {
            // Only the user and JWT are cleared; access key, ad id and guest uid stay, so guestUid
            // becomes readable again afterwards.
            ixmeRioCommonUser = null
            setUserJWT(null)
        }

        @JvmStatic
        fun setAdId(adId: String?) {
            auth = auth?.copy(adId = adId)
        }

        @JvmStatic
        fun setAccessKey(accessKey: String?) {
            auth = auth?.copy(accessKey = accessKey)
        }

        @JvmStatic
        internal fun setGuestUid(guestUid: String?) {
            auth = auth?.copy(guestUid = guestUid)
        }

        @JvmStatic
        fun setTextTypeface(typeface: Typeface?) {
            // LiveData requires value to be assigned on the main thread; observers of
            // typefaceLiveData then receive the new typeface, including null.
            privateTypefaceLiveData.value = typeface
        }

        /**
         * Cache directory for IxmeRio storage: cacheDir/ixmerio.
         */
        @JvmStatic
        fun getCacheDirectory(context: Context): File {
            return File(context.cacheDir, "ixmerio")
        }


        /**
         * Clear cache files under the ixmerio cache directory.
         *
         * @param context Context
         * @return boolean
         */
        @JvmStatic
        fun deleteCacheFiles(context: Context): Boolean {
            // Removes the ixmerio directory itself, not just its contents. Returns true when the
            // directory does not exist.
            return getCacheDirectory(context).deleteRecursively()
        }

        private fun calculateDirectorySize(directory: File): Long {
            var size: Long = 0
            // listFiles returns null for a missing or unreadable directory, which counts as 0; for
            // example, a 10-byte file plus a subdirectory holding a 5-byte file totals 15.
            directory.listFiles()?.forEach {
                size += if (it?.isDirectory == true) {
                    calculateDirectorySize(it)
                } else {
                    it?.takeIf { it.isFile }?.length() ?: 0L
                }
            }
            return size
        }

        @JvmStatic
        fun getCacheDirectoryBytes(context: Context): Long {
            return calculateDirectorySize(getCacheDirectory(context))
        }

        @JvmStatic
        fun dispose() {
            // Same effect as clearAuth; the stored Context, the typeface and the remaining auth
            // fields are kept.
            IxmeRioCommon.clearAuth()
        }

    }

}
