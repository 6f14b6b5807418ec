/* Stand-in for the Kakao login SDK's token (sign-in service; not served by Maven Central): only the access token. */
package com.kakao.sdk.auth.model;

public final class OAuthToken {
    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
