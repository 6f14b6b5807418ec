package app.main2

import app.network.ZibetCookieJar
import app.ui.LiveDataUtils.ignoreFailure

internal suspend fun runFcmTokenRegisterJob(newToken: String, host: PushNotificationManager, onResult: ((String) -> Unit)?) {
    // 앱 로그인을 한 상태이여야만 등록이 가능
    val myUserId = ZibetCookieJar.userId.value
    // A null or empty user id means not logged in, so nothing is sent.
    if (myUserId.isNullOrEmpty()) {
        return
    }
    // 캐치 되는 Exception은 서버 에러, 일시적 오류, 네트워크 오류 등으로 이 오류에 대해서는 1차 대응을 하지 않는다
    runCatching {
        // 1. 전달한 토큰값과 동일한 값이 저징돼있는지 체크하고 값이 다를 경우에만 서버에 업데이트를 해준다.
        if (newToken == host.localFcmToken) {
            // 값이 전과 동일
            return
        }
        host.notificationRepository.updateFcmRegistrationToken(fcmToken = newToken)
        // Cached only after the server accepts it, so a failed registration retries the same
        // token. onResult runs only on a change.
        host.localFcmToken = newToken
        onResult?.invoke(newToken)
    }.ignoreFailure()
}
