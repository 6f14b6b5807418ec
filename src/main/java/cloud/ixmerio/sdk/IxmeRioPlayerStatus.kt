package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerStatus(
    // 현재 Live 방송이 PIP 모드인지 여부
    val isPipMode: Boolean,
    // 현재 Player의 PlayerLifecycle을 반환
    val playerLifecycle: IxmeRio.PlayerLifecycle?,
)
