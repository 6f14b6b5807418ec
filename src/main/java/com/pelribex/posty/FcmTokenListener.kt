package com.pelribex.posty

import app.main2.PushNotificationManager
import com.google.android.gms.tasks.OnSuccessListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Gets the FCM token fetched at start and registers it for the logged-in user, as a new token would be. */
class FcmTokenListener : OnSuccessListener<String>, KoinComponent {
    override fun onSuccess(token: String) {
        get<PushNotificationManager>().updateFcmTokenIfHasSetUser(token)
    }
}
