/*
 * Stand-in for Firebase Dynamic Links (the service is shut down and its SDK is not served): only the members the
 * app calls. The app turns dynamic links (https://<domain><prefix>...) into app-scheme links itself and ignores
 * what getDynamicLink gives, so the stand-in resolves nothing.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public void getDynamicLink(Intent intent) {
    }
}
