package app.main2

import com.pelribex.posty.domain.model.NotiStatus

internal suspend fun runAppNotiStatusUpdateJob(status: NotiStatus, host: PushNotificationManager) {
    // 캐치 되는 Exception은 서버 에러, 일시적 오류, 네트워크 오류 등으로 이 오류에 대해서는 1차 대응을 하지 않는다
    runCatching {
        // The return leaves the whole function, so an unchanged status makes no request.
        if (status == host.localAppNotiStatus) {
            // 값이 전과 동일
            return
        }
        host.notificationRepository.updateUserAppNotiStatus(status)
        // Cached only after the server call returns, so a failed update is retried next time.
        host.localAppNotiStatus = status
    }
}
