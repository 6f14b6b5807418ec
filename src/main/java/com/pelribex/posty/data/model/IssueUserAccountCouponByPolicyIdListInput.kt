package com.pelribex.posty.data.model

/**
 * 쿠폰 정책 ID 목록으로 유저 계정 쿠폰 발급 인풋
 *
 * @property userAccountCouponPolicyIdList 발급할 쿠폰 정책 ID 목록
 */
data class IssueUserAccountCouponByPolicyIdListInput(
    val userAccountCouponPolicyIdList: List<String>,
)
