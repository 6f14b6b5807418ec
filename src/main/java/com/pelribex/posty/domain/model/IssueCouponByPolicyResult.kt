package com.pelribex.posty.domain.model

/**
 * Gson fills totalCount by field name; the JSON key must match it exactly.
 */
data class IssueCouponByPolicyResult(
    val totalCount: Int
)
