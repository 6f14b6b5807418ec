/*
 * Declares a Retrofit client for the GraphQL backend in which each operation is a suspend POST of
 * a GraphRequestBody to a path named after that operation, with the reply decoded into
 * GraphResponse around an operation-specific payload type. The companion invoke assembles the
 * stack: an OkHttpClient carrying the shared ZibetCookieJar and the caller-supplied
 * TokenInterceptor, a base URL from ApiConfig, and a Gson converter using snake_case field names.
 * Callers build an instance once with an interceptor and then call the endpoints from a coroutine,
 * and both request and response bodies pass through that one Gson instance.
 */
package app.network

import app.config.ApiConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.pelribex.posty.data.request.GraphRequestBody
import com.pelribex.posty.data.response.CreateBrazeUserResponse
import com.pelribex.posty.data.response.GenerateZibetIxmerioJwtTokenResponse
import com.pelribex.posty.data.response.GetCartItemsCountResponse
import com.pelribex.posty.data.response.GetProductShopInfoResponse
import com.pelribex.posty.data.response.GraphResponse
import com.pelribex.posty.data.response.GraphResult
import com.pelribex.posty.data.response.IsSavedProductResponse
import com.pelribex.posty.data.response.IsSavedShopResponse
import com.pelribex.posty.data.response.IssueUserAccountCouponByCouponPackResponse
import com.pelribex.posty.data.response.IssueUserAccountCouponByPolicyIdListResponse
import com.pelribex.posty.data.response.MetadataResponse
import com.pelribex.posty.data.response.RemoveUmdSavedProductResponse
import com.pelribex.posty.data.response.RemoveUmdSavedShopResponse
import com.pelribex.posty.data.response.SaveUmdProductResponse
import com.pelribex.posty.data.response.SaveUmdShopResponse
import com.pelribex.posty.data.response.SetUserAttributeResponse
import com.pelribex.posty.data.response.SimpleSucceedResponse
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The path string, not the Kotlin method name, is the operation the server receives; a non-2xx
 * reply makes the suspend call throw Retrofit's HttpException instead of returning a
 * GraphResponse.
 */
interface GraphQlApi {
    /**
     * Relative paths like this are appended to ApiConfig.GRAPHQL_BASE_URL, so that base must end
     * in a slash for Retrofit to accept it.
     */
    @POST("GetCartItemsCount")
    suspend fun cartItemsCount(
        @Body body: GraphRequestBody,
    ): GraphResponse<GetCartItemsCountResponse>

    @POST("CreateBrazeUser")
    suspend fun createBrazeUser(
        @Body body: GraphRequestBody,
    ): GraphResponse<CreateBrazeUserResponse>

    @POST("GenerateZibetIxmerioJwtToken")
    suspend fun generateZibetIxmerioJwtToken(
        @Body body: GraphRequestBody,
    ): GraphResponse<GenerateZibetIxmerioJwtTokenResponse>

    @POST("GetProductShopInfo")
    suspend fun getProductShopInfo(
        @Body body: GraphRequestBody,
    ): GraphResponse<GetProductShopInfoResponse>

    @POST("IsSavedProduct")
    suspend fun isSavedProduct(
        @Body body: GraphRequestBody,
    ): GraphResponse<IsSavedProductResponse>

    @POST("IsSavedShop")
    suspend fun isSavedShop(
        @Body body: GraphRequestBody,
    ): GraphResponse<IsSavedShopResponse>

    @POST("IssueUserAccountCouponByCouponPack")
    suspend fun issueUserAccountCouponByCouponPack(
        @Body body: GraphRequestBody,
    ): GraphResponse<IssueUserAccountCouponByCouponPackResponse>

    @POST("IssueUserAccountCouponByPolicyIdList")
    suspend fun issueUserAccountCouponByPolicyIdList(
        @Body body: GraphRequestBody,
    ): GraphResponse<IssueUserAccountCouponByPolicyIdListResponse>

    @POST("Metadata")
    suspend fun metadata(
        @Body body: GraphRequestBody,
    ): GraphResponse<MetadataResponse>

    @POST("RemoveUmdSavedProduct")
    suspend fun removeUmdSavedProduct(
        @Body body: GraphRequestBody,
    ): GraphResponse<RemoveUmdSavedProductResponse>

    @POST("RemoveUmdSavedShop")
    suspend fun removeUmdSavedShop(
        @Body body: GraphRequestBody,
    ): GraphResponse<RemoveUmdSavedShopResponse>

    @POST("SaveUmdProduct")
    suspend fun saveUmdProduct(
        @Body body: GraphRequestBody,
    ): GraphResponse<SaveUmdProductResponse>

    @POST("SaveUmdShop")
    suspend fun saveUmdShop(
        @Body body: GraphRequestBody,
    ): GraphResponse<SaveUmdShopResponse>

    @POST("SetUserAttribute")
    suspend fun setUserAttribute(
        @Body body: GraphRequestBody,
    ): GraphResponse<SetUserAttributeResponse>

    /**
     * Unlike the other endpoints, the payload type here is the generic GraphResult with a Boolean
     * rather than a dedicated response class.
     */
    @POST("SubscribeFcmRegistrationTokenToTopic")
    suspend fun subscribeFcmRegistrationTokenToTopic(
        @Body body: GraphRequestBody,
    ): GraphResponse<GraphResult<Boolean>>

    @POST("UpdateFcmRegistrationToken")
    suspend fun updateFcmRegistrationToken(
        @Body body: GraphRequestBody,
    ): GraphResponse<SimpleSucceedResponse>

    /**
     * The method name and the posted path differ here; callers go by the name, the server by the
     * path.
     */
    @POST("SetUserAccountNightlyAdNotiAgreed")
    suspend fun updateUserAdNightNotiStatus(
        @Body body: GraphRequestBody,
    ): GraphResponse<SimpleSucceedResponse>

    @POST("UpdateUserAdNotiStatus")
    suspend fun updateUserAdNotiStatus(
        @Body body: GraphRequestBody,
    ): GraphResponse<SimpleSucceedResponse>

    @POST("UpdateUserAppNotiStatus")
    suspend fun updateUserAppNotiStatus(
        @Body body: GraphRequestBody,
    ): GraphResponse<SimpleSucceedResponse>

    @POST("UpdateUserNotificationSeenDate")
    suspend fun updateUserNotificationSeenDate(
        @Body body: GraphRequestBody,
    ): GraphResponse<SimpleSucceedResponse>

    companion object {
        // Declared as operator invoke so callers write GraphQlApi(interceptor) as if calling a
        // constructor; each call builds a fresh OkHttpClient and Retrofit instance, sharing only
        // the cookie jar object with other clients.
        operator fun invoke(tokenInterceptor: TokenInterceptor): GraphQlApi {
            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                cookieJar(ZibetCookieJar)
                // As an application interceptor it runs once per call, ahead of OkHttp's own
                // request handling, which is where cookies from the jar get attached.
                addInterceptor(tokenInterceptor)
            }

            return Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(ApiConfig.GRAPHQL_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .build()
                .create(GraphQlApi::class.java)
        }
    }
}
