/*
 * Reads the JSON key createBrazeUser, through Gson's SerializedName, into an object holding a
 * device id.
 */
package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName as c_2

data class CreateBrazeUserResponse(
    @c_2("createBrazeUser")
    val matching: BrazeUserMatching
) {
    data class BrazeUserMatching(
        val brazeDeviceId: String
    )
}
