/* Stand-in for the Kakao login SDK's user client (sign-in service; not served by Maven Central): there is no
 * KakaoTalk app, and a Kakao account login succeeds at once with a fixed access token. */
package com.kakao.sdk.user;

import android.content.Context;
import com.kakao.sdk.auth.model.OAuthToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserApiClient {
    public static final UserApiClient instance = new UserApiClient();

    private UserApiClient() {
    }

    public boolean isKakaoTalkLoginAvailable(Context context) {
        return false;
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        callback.invoke(null, new IllegalStateException("KakaoTalk is not installed"));
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        callback.invoke(new OAuthToken("stand-in-kakao-access-token"), null);
    }
}
