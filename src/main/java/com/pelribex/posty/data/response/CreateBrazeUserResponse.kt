package com.pelribex.posty.data.response

import Z4.c_2

/**
 * The annotation string differs from the property name matching.
 */
data class CreateBrazeUserResponse(
    @c_2("createBrazeUser")
    val matching: BrazeUserMatching
) {
    data class BrazeUserMatching(
        val brazeDeviceId: String
    )
}
