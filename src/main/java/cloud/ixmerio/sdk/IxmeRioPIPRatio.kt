package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * pip 비율 관련 선언
 * @param value 비율에 대응되는 값
 */
@Keep
enum class IxmeRioPIPRatio(val value: Int){

    /**
     * 1x1 비율
     */
    RATIO_1X1(0),

    /**
     * 1x2 비율
     */
    RATIO_1X2(1),

    /**
     * 2x3 비율
     */
    RATIO_2X3(2),

    /**
     * 3x4 비율
     */
    RATIO_3X4(3),

    /**
     * 9x16 비율
     */
    RATIO_9X16(4);
}
