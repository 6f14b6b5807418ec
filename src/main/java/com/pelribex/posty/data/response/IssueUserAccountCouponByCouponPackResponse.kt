/*
 * Reads the JSON key issueUserAccountCouponByCouponPack, through Gson's SerializedName, into a
 * non-nullable IssueCouponByPackResult.
 */
package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName as c_2

import com.pelribex.posty.domain.model.IssueCouponByPackResult

data class IssueUserAccountCouponByCouponPackResponse(
    @c_2("issueUserAccountCouponByCouponPack")
    val result: IssueCouponByPackResult
)
