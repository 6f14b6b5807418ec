package app.main2

import android.content.Context
import splashscreen.SplashImageManager
import app.usecase.GetMetadataWithAppStructure
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.Metadata
import com.pelribex.posty.domain.model.TabConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * 앱 메타데이터를 서버에서 가져오는 클래스.
 */
class AppMetadataLoader(
    private val context: Context,
    private val getMetadata: GetMetadataWithAppStructure,
    val splashImageManager: SplashImageManager,
) {

    /** 메인 탭 구조 Flow. 최초 빈 목록 → [fetch] 완료 시 서버 응답값으로 업데이트. */
    private val mutableTabList = MutableStateFlow<List<MainTab>>(emptyList())
    val tabListFlow: StateFlow<List<MainTab>> = mutableTabList.asStateFlow()

    /** 탭 설정 (갱신 주기, 초기화 시간). [fetch] 완료 전까지 [TabConfig.defaultConfig] 사용. */
    var tabConfig: TabConfig = TabConfig.defaultConfig
        private set

    /** 데이터 초기화 완료 여부. [fetch] 완료 즉시 `true`로 설정된다. */
    var isInitialized: Boolean = false
        private set

    /**
     * 온보딩 콘텐츠를 표시할 WebView URL.
     * [fetch] 완료 후 메타데이터에서 추출한 값이 설정된다.
     */
    var onboardingUrl: String? = null
        private set

    /**
     * 서버에서 메타데이터와 탭 구조를 가져와 인메모리로 저장한다.
     *
     * 가져오는 항목:
     * 1. 광고 ID (Google Play Services)
     * 2. 서비스 메타데이터 (스플래시 이미지 등)
     * 3. 탭 구조 (메인 탭 목록, 갱신 주기, 초기화 시간)
     * 4. 서버 시간 오프셋 계산
     *
     * 비정상 처리 방침:
     * - 광고 ID를 가져오지 못하면 (예: Google Play Services 미설치) 광고 ID 없이 진행한다.
     */
    suspend fun fetch(tryForceRemoteMetadataInitialization: Boolean = false): Metadata {

        // 1. 광고 ID
        val advertisingId = try {
            // This call blocks and must not run on the main thread, so fetch has to be called off
            // it. Any exception just leaves the ID null.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (ignore: Exception) {
            null
        }

        // If this throws, nothing below runs and all state keeps its previous values.
        val metadataWithAppStructure = getMetadata(advertisingId)

        val advertisingApprovalMetadata = metadataWithAppStructure.metadata

        // 2. 탭 구조
        tabConfig = TabConfig(
            refreshInterval = metadataWithAppStructure.appStructure.refreshInterval,
            resetToDefaultTabInterval = metadataWithAppStructure.appStructure.resetToDefaultTabInterval
        )

        // 3. 메인 탭 구조
        mutableTabList.emit(metadataWithAppStructure.appStructure.mainTabList)

        // 4. 스플래시 이미지 (tryForceRemoteMetadataInitialization == true 일 때만)
        if (tryForceRemoteMetadataInitialization) {
            saveSplashImage(advertisingApprovalMetadata, Dispatchers.IO)
        }

        // 5. 서버 시간 오프셋
        advertisingApprovalMetadata.serverTime.takeIf { it > 0 }?.let {
            // The offset is server time minus device time: a server time of 1,000,500 and a device
            // time of 1,000,000 give 500, which currentTime adds back. A non-positive server time
            // keeps the previous offset.
            serverTimeOffset = it - System.currentTimeMillis()
        }

        // 6. 온보딩 URL
        onboardingUrl = advertisingApprovalMetadata.onboardingUrl
        // This is set last, so true means tabConfig, the tab list and onboardingUrl are already
        // filled. A failed splash save leaves it false with the tabs already updated.
        isInitialized = true
        return advertisingApprovalMetadata
    }

    /**
     * Fetches the metadata as the splash does (saving its splash image), then gives the stored FCM token that the
     * silent-push topic subscription needs, or null when there is none yet.
     */
    suspend fun fetchSilentPushTopic(): String? {
        fetch(true)
        return IxmerioDefaultPrefs.default.getString(PreferenceKey.FCM_TOKEN.key, null)?.takeIf { it.isNotEmpty() }
    }

    private suspend fun saveSplashImage(metadata: Metadata, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            splashImageManager.saveRemoteImage(metadata.splashImage?.toDomain())
        }
    }

    companion object {
        /**
         * This is held in the companion, so all instances share it and the latest fetch wins.
         */
        private var serverTimeOffset = 0L

        /**
         * 서버 기준 현재 시간
         */
        fun currentTime(): Long {
            return System.currentTimeMillis() + serverTimeOffset
        }
    }
}
