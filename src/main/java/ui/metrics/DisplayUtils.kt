package ui.metrics

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes

/**
 * dimen에 정의 된 px 사이즈 가져오기
 */
fun Context.getDimen(@DimenRes id: Int): Int {
    return getResources().getDimensionPixelSize(id)
}

/**
 * 안드로이드에 정의 된 픽셀(px) 단위를 dp 단위로 변경
 */
fun getDp(px: Int): Float {
    // Uses the system density, not a Context's resources.
    return px / Resources.getSystem().displayMetrics.density
}

/**
 * 안드로이드에 정의 된 dp 단위를 픽셀 단위로 변경
 */
fun getDp2px(dp: Int): Int {
    // toInt() truncates rather than rounds: 3dp at density 2.75 is 8.25, giving 8px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * 지정한 dp 단위를 해당 디바이스의 픽셀(px) 단위로 변경
 */
fun getPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
