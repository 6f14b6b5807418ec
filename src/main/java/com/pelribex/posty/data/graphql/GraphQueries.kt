/*
 * Each subclass pairs a GraphQL operation, whose text is looked up by a resource id, with the
 * values that operation needs. toRequestBody wraps any instance into a GraphRequestBody, using the
 * resolved text as the query and the instance itself as the variables. Operations without
 * arguments are singleton objects, and operations with arguments are data classes holding them.
 * The query provider is fetched from Koin the first time Resources is used, so Koin must be
 * started before any request body is built.
 */
package com.pelribex.posty.data.graphql

import com.pelribex.posty.data.model.CreateBrazeUserInput
import com.pelribex.posty.data.model.IssueUserAccountCouponByCouponPackInput
import com.pelribex.posty.data.model.IssueUserAccountCouponByPolicyIdListInput
import com.pelribex.posty.data.model.SetUserAccountNightlyAdNotiAgreedInput
import com.pelribex.posty.data.model.SetUserAttributeInput
import com.pelribex.posty.data.model.SubscribeFcmRegistrationTokenToTopicInput
import com.pelribex.posty.data.model.UpdateFcmRegistrationTokenInput
import com.pelribex.posty.data.model.UpdateUserAdNotiStatusInput
import com.pelribex.posty.data.model.UpdateUserAppNotiStatusInput
import com.pelribex.posty.data.request.GraphRequestBody
import org.koin.core.component.KoinComponent
import query.QueryResourceProvider
import app.config.StringRes as QueryRes

sealed class GraphQueries(
    // Kept out of the serialized request variables
    @Transient
    val queryResId: Int,
) {

    /**
     * The variables field receives this instance, so the subclass's constructor properties supply
     * the operation's variables.
     */
    fun toRequestBody(): GraphRequestBody {
        return GraphRequestBody(
            query = Resources.getQuery(queryResId),
            variables = this
        )
    }

    /**
     * Kotlin initializes this object on first access, so the Koin lookup runs once, at the first
     * getQuery call; if no QueryResourceProvider is registered at that moment, the lookup fails.
     */
    object Resources : KoinComponent {
        private val queryResources: QueryResourceProvider = getKoin().get()
        fun getQuery(res: Int): String {
            return queryResources.getQuery(res)
        }
    }

    /**
     * The singleton objects carry no properties beyond queryResId, so they build a request whose
     * only content comes from the query text.
     */
    object GetCartItemsCountQuery : GraphQueries(QueryRes.query_cart_items_count)

    object UpdateUserNotificationSeenDate :
        GraphQueries(QueryRes.mutation_update_user_notification_seen_date)

    object GenerateZibetIxmerioJwtToken :
        GraphQueries(QueryRes.mutation_generate_zibet_ixmerio_jwt_token)

    data class UpdateFcmRegistrationToken(val input: UpdateFcmRegistrationTokenInput) :
        GraphQueries(QueryRes.mutation_update_fcm_registration_token)

    data class SubscribeFcmRegistrationTokenToTopic(val input: SubscribeFcmRegistrationTokenToTopicInput) :
        GraphQueries(QueryRes.query_subscribe_fcm_registration_token_to_topic)

    data class IssueUserAccountCouponByCouponPack(val input: IssueUserAccountCouponByCouponPackInput) :
        GraphQueries(QueryRes.mutation_issue_user_account_coupon_by_coupon_pack)

    data class UpdateUserAdNotiStatus(val input: UpdateUserAdNotiStatusInput) :
        GraphQueries(QueryRes.mutation_update_user_ad_noti_status)

    data class UpdateUserAppNotiStatus(val input: UpdateUserAppNotiStatusInput) :
        GraphQueries(QueryRes.mutation_update_user_app_noti_status)

    /**
     * Unlike most operations here, Metadata passes plain fields instead of an input wrapper; adid
     * is nullable, so a missing advertising id can still be sent.
     */
    data class Metadata(val platform: String, val adid: String?) :
        GraphQueries(QueryRes.query_metadata)

    data class CreateBrazeUserMutation(val input: CreateBrazeUserInput) :
        GraphQueries(QueryRes.mutation_create_braze_user)

    data class SetUserAttributeQuery(val input: SetUserAttributeInput) :
        GraphQueries(QueryRes.mutation_set_user_attribute)

    data class SetUserAccountNightlyAdNotiAgreed(val input: SetUserAccountNightlyAdNotiAgreedInput) :
        GraphQueries(QueryRes.mutation_update_user_nightly_ad_noti_status)

    data class IssueUserAccountCouponByPolicyIdList(val input: IssueUserAccountCouponByPolicyIdListInput) :
        GraphQueries(QueryRes.mutation_issue_user_account_coupon_by_policy_id_list)

    data class GetProductShopInfo(val productId: String) :
        GraphQueries(QueryRes.query_get_product_shop_info)

    /**
     * Takes a list, so one request can check several products at once.
     */
    data class IsSavedProduct(val productIdList: List<String>) :
        GraphQueries(QueryRes.query_is_saved_product)

    data class IsSavedShop(val shopId: String) : GraphQueries(QueryRes.query_is_saved_shop)

    /**
     * Saving and removing a product both take the shop id and product id, so the same pair of
     * values identifies the saved entry in both calls.
     */
    data class SaveUmdProduct(val shopId: String, val productId: String) :
        GraphQueries(QueryRes.mutation_save_umd_product)

    data class RemoveUmdSavedProduct(val shopId: String, val productId: String) :
        GraphQueries(QueryRes.mutation_remove_umd_saved_product)

    data class SaveUmdShop(val shopId: String) : GraphQueries(QueryRes.mutation_save_umd_shop)

    data class RemoveUmdSavedShop(val shopId: String) :
        GraphQueries(QueryRes.mutation_remove_umd_saved_shop)

}
