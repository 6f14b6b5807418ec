package cloud.ixmerio.sdk

import app.viewutil.toDp
import android.app.Activity
import android.view.View
import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig

/**
 * Negative margins, including the -1 default, read as 16dp, so 0 is a valid explicit margin. A
 * width or height of 0 reads as 180dp. Other values, including negatives, are returned unchanged.
 * The defaults depend on the activity's display density.
 */
@Keep
data class IxmeRioPreviewData(
    // 현재 Activity
    val activity: Activity,
    // AccessKey
    val accessKey: String,
    // 방송 번호
    val campaignKey: String,
) {
    // PIP 모드의 상단 margin
    var marginTop: Int = -1; get() = if(field < 0) (16.toDp(activity)).toInt() else field
    // PIP 모드의 하단 margin
    var marginBottom: Int = -1; get() = if(field < 0) (16.toDp(activity)).toInt() else field
    // PIP 모드의 좌측 margin
    var marginLeft: Int = -1; get() = if(field < 0) (16.toDp(activity)).toInt() else field
    // PIP 모드의 우측 margin
    var marginRight: Int = -1; get() = if(field < 0) (16.toDp(activity)).toInt() else field
    // PIP Custom width 값. 0이면 기본값 사용
    var width: Int = 0; get() = if(field == 0) (180.toDp(activity)).toInt() else field
    // PIP Custom height 값. 0이면 기본값 사용
    var height: Int = 0; get() = if(field == 0) 180.toDp(activity).toInt() else field
    // PIP View에서 끌기 제스처 가능여부
    var enabledSwipeOut: Boolean = true
    // PIP View에 CloseButton 표시 여부
    var useCloseButton: Boolean = false
    // PIP View 클릭 리스너
    var onClickListener: View.OnClickListener? = null
    // PIP 모드의 유입경로 정보
    var referrer: String? = null
    // PIP 모드로 전환 가능여부
    var canTransition: Boolean = true
    // PIP 모드에서 PIP 관련 진동 사용여부
    var canVibrated: Boolean = true

    // PIP 모드의 위치 정보
    var position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
}
