/*
 * Issues user account coupons through GraphQL mutations, either from a coupon pack identified by a
 * uid or from a single coupon policy id. Both methods build an input model, wrap it in a query
 * object that serializes itself to a request body, send it through the API, and cast the parsed
 * response to the matching response type. The domain result is then returned unchanged.
 */
package com.pelribex.posty.data.repository

import app.network.GraphQlApi
import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.model.IssueUserAccountCouponByCouponPackInput
import com.pelribex.posty.data.model.IssueUserAccountCouponByPolicyIdListInput
import com.pelribex.posty.data.response.GraphResponseParser
import com.pelribex.posty.data.response.IssueUserAccountCouponByCouponPackResponse
import com.pelribex.posty.data.response.IssueUserAccountCouponByPolicyIdListResponse
import com.pelribex.posty.domain.model.IssueCouponByPackResult
import com.pelribex.posty.domain.model.IssueCouponByPolicyResult
import com.pelribex.posty.domain.repository.CouponRepository

class CouponRepositoryImpl(
    private val remoteDataSource: GraphQlApi
) : CouponRepository {
    override suspend fun issueCouponByPack(uid: String): IssueCouponByPackResult {
        val response = remoteDataSource.issueUserAccountCouponByCouponPack(
            GraphQueries.IssueUserAccountCouponByCouponPack(
                IssueUserAccountCouponByCouponPackInput(uid)
            ).toRequestBody()
        )

        // The cast throws ClassCastException if the parser yields another response type.
        val data = GraphResponseParser.parse(response) as IssueUserAccountCouponByCouponPackResponse

        return data.result
    }

    /**
     * The backend input takes a list of policy ids, so the single id is wrapped into a one-element
     * list. For example, "A1" is sent as ["A1"].
     */
    override suspend fun issueCouponByPolicy(couponPolicyId: String): IssueCouponByPolicyResult {
        val response = remoteDataSource.issueUserAccountCouponByPolicyIdList(
            GraphQueries.IssueUserAccountCouponByPolicyIdList(IssueUserAccountCouponByPolicyIdListInput(listOf(couponPolicyId))).toRequestBody()
        )

        // As with the pack call, a parsed response of a different type makes this cast throw.
        val data = GraphResponseParser.parse(response) as IssueUserAccountCouponByPolicyIdListResponse

        return data.result
    }
}
