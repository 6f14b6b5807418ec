package com.pelribex.posty.data.model

data class IssueUserAccountCouponByCouponPackInput(
    val couponPackId: String,
)
