package deeplink

import android.app.Activity
import app.config.StringRes
import app.deeplink.ActionLink
import app.deeplink.ActionLinkExecutor
import app.log.LogKey
import app.log.NavigationLoggable
import app.resources.AppResources
import app.ui.ExternalLinkLauncher
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.service.log.model.SceneName
import com.pelribex.posty.util.DeepLinkSource
import kotlinx.coroutines.CoroutineScope

/**
 * 딥링크 처리 및 액션(ActionLink) 실행을 담당하는 유틸리티 객체.
 * 딥링크 파싱, 화면 이동, 지연된 액션(Deferred ActionLink) 관리 등의 기능을 제공.
 */
object DeeplinkHandler {
    /**
     * 앱 스킴 (예: "scheme://")
     */
    private val appScheme: String = AppResources.resourceProvider.getString(StringRes.app_scheme) + "://"

    /**
     * 딥링크 실행
     *
     * ActionLink 파싱 성공 → [executeActionLink]
     * ActionLink 파싱 실패 → [executeNavigationLink]
     *
     * @param activity 현재 액티비티
     * @param deepLink [DeepLink]
     * @param scope 선택: 액션 실행에 전달되는 scope
     * @param callback 딥링크 실행 이후 호출될 콜백
     */
    @JvmStatic
    fun execute(
        activity: Activity,
        deepLink: DeepLink,
        scope: CoroutineScope? = null,
        callback: ((Result<DeepLink>) -> Unit)? = null
    ) {
        val actionLink: ActionLink? = ActionLink.parse(deepLink.link)
        // The return inside let exits here, so run executes only when parsing yields null.
        actionLink?.let {
            return executeActionLink(activity, it, deepLink, scope, callback)
        } ?: run {
            executeNavigationLink(activity, deepLink, callback)
        }
    }

    /**
     * 주어진 [ActionLink] 및 [DeepLink] 정보를 기반으로 액션을 실행
     *
     * @param activity 딥링크를 실행한 액티비티
     * @param actionLink [ActionLink]
     * @param deepLink [DeepLink]
     * @param scope 선택: 액션 실행에 전달되는 scope
     */
    @JvmStatic
    fun executeActionLink(
        activity: Activity,
        actionLink: ActionLink,
        deepLink: DeepLink,
        scope: CoroutineScope?,
        callback: ((Result<DeepLink>) -> Unit)? = null
    ) {
        ActionLinkExecutor.execute(
            activity,
            actionLink,
            deepLink,
            customScope = scope,
            callback = callback?.let { cb -> { cb(Result.success(it)) } }
        )
    }

    /**
     * 보류된 ActionLink 실행
     * @param activity [NavigationLoggable] 인터페이스 구현체인 경우에만 실행
     */
    @JvmStatic
    fun executeDeferredActionLink(activity: Activity) {
        val deepLink = pendingDeepLink
        if (deepLink != null) {
            (activity as? NavigationLoggable)?.let {
                execute(
                    activity,
                    deepLink.copy(navigation = it.sceneName)
                )
            }
            // Cleared even when the activity is not NavigationLoggable, so the pending link is
            // then dropped without running.
            pendingDeepLink = null
        }
    }

    @JvmStatic
    fun executeNavigationLink(
        activity: Activity,
        deepLink: DeepLink,
        callback: ((Result<DeepLink>) -> Unit)? = null
    ): Unit? {
        // App-scheme links open in-app, other non-empty links open externally, and an empty link
        // only reports failure; the result is null when no callback is given.
        return if (deepLink.link.startsWith(appScheme)) {
            DeeplinkHandleActivity.startActivity(
                context = activity,
                source = DeepLinkSource.IN_APP,
                deepLink = deepLink.link
            )
            callback?.invoke(Result.success(deepLink))
        } else if (deepLink.link.isNotEmpty()) {
            ExternalLinkLauncher.startActivityForUrl(activity, deepLink.link)
            callback?.invoke(Result.success(deepLink))
        } else {
            callback?.invoke(Result.failure(IllegalArgumentException("empty link")))
        }
    }

    // region Deferred ActionLinks

    private var pendingDeepLink: DeepLink? = null

    @JvmStatic
    fun registerDeferredActionLink(url: String, logExtraData: LinkedHashMap<LogKey, Any>? = null) {
        // Only one link is held; a newer registration replaces any earlier one that has not run.
        pendingDeepLink = DeepLink(SceneName.EMPTY, url, logExtraData)
    }
    // endregion


    // region Clean-up

    /**
     * 액션 실행기 상태 정리
     */
    fun cleanUp() {
        // Only executor state is cleared; a pending deferred link stays registered.
        ActionLinkExecutor.cleanUp()
    }
    // endregion
}
