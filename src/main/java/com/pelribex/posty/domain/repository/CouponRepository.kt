package com.pelribex.posty.domain.repository

import com.pelribex.posty.domain.model.IssueCouponByPackResult
import com.pelribex.posty.domain.model.IssueCouponByPolicyResult

interface CouponRepository {
    suspend fun issueCouponByPack(uid: String): IssueCouponByPackResult

    suspend fun issueCouponByPolicy(couponPolicyId: String): IssueCouponByPolicyResult
}
