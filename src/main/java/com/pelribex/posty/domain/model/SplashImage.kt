/*
 * Splash media model whose exposure windows decide when it applies; both checks scan
 * dateExposedList with both bounds inclusive.
 */
package com.pelribex.posty.domain.model

data class SplashImage(
    val id: String,
    val imageUrl: String,
    val type: Type,
    val dateExposedList: List<DateExposed>,
) {

    /**
     * Returns true only when every window ended before the given time, and an empty list also
     * gives true. With windows ending at 100 and 200, time 150 is not expired but 201 is.
     */
    fun isExpired(currentTimeMills: Long): Boolean {
        dateExposedList.forEach {
            if (currentTimeMills <= it.dateEnded) return false
        }
        return true
    }

    /**
     * Returns true when the time lies inside any window, ends included; an empty list gives false.
     */
    fun shouldDisplayNow(currentTimeMills: Long): Boolean {
        dateExposedList.forEach {
            if (currentTimeMills <= it.dateEnded && it.dateStarted <= currentTimeMills) return true
        }
        return false
    }

    enum class Type {
        IMAGE,
        VIDEO,
        GIF,
        LOTTIE;

        fun isImageType() = this == IMAGE

        companion object {
            /**
             * Matches a constant regardless of case; an unknown string such as "webp" falls back
             * to IMAGE.
             */
            fun fromTypeString(typeString: String): Type {
                return typeString.uppercase().let { typeUpperString ->
                    try {
                        valueOf(typeUpperString)
                    } catch (ex: IllegalArgumentException) {
                        null
                    }
                } ?: IMAGE
            }
        }
    }

    data class DateExposed(
        val dateStarted: Long,
        val dateEnded: Long
    )

}
