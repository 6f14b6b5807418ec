/* Stand-in for the Kakao login SDK's start-up (sign-in service; not served by Maven Central): it only keeps the context. */
package util;

import android.content.Context;

public final class LoginSdk {
    private static Context context;

    private LoginSdk() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
