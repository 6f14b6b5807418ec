package com.pelribex.posty.domain.model

/**
 * Gson fills totalCount by field name under the converter's naming policy, from the JSON key total_count.
 */
data class IssueCouponByPolicyResult(
    val totalCount: Int
)
