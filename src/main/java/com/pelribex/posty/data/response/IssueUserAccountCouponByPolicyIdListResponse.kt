/*
 * Reads the JSON key issueUserAccountCouponByPolicyIdList, through Gson's SerializedName, into a
 * non-nullable IssueCouponByPolicyResult.
 */
package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName as c_2

import com.pelribex.posty.domain.model.IssueCouponByPolicyResult

data class IssueUserAccountCouponByPolicyIdListResponse(
    @c_2("issueUserAccountCouponByPolicyIdList")
    val result: IssueCouponByPolicyResult
)
