package com.pelribex.posty.domain.model

data class IssueCouponByPackResult(
    val success: Boolean
)
