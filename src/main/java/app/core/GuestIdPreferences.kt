/*
 * Persists the guest uid in private SharedPreferences, which are opened lazily on first access.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

class GuestIdPreferences(private val context: Context) : GuestIdStore {

    // 내부 SharedPreferences 를 가져오는 lazy
    private val prefs = lazy {
        context.getSharedPreferences("IxmeRio-Preference", Context.MODE_PRIVATE)
    }

    override fun getGuestUid(): String? =
        prefs.value?.getString("key_guest_uid", null)

    override fun setGuestUid(guestUid: String?) {
        prefs.value?.edit()?.apply {
            // An empty uid becomes null, which clears the key. commit writes synchronously.
            putString("key_guest_uid", guestUid?.takeUnless(String::isEmpty))
            commit()
        }
    }

    companion object
}
