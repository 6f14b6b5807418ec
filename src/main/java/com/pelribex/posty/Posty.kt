/*
 * The application class starts Koin, sets up the analytics, attribution, messaging and image SDKs
 * in onCreate, and observes the process lifecycle to drive foreground and background work. Going
 * to the background logs and flushes analytics, stops the metadata polling timer and records a
 * timestamp. Coming back launches a ForegroundStartJob, and startForegroundTasks restarts polling.
 * If the app was away longer than the configured reset interval, startForegroundTasks also
 * restarts MainActivity on a cleared task. The deep link flag blocks that restart while a link is
 * being handled, and most coroutines run in appScope on the main dispatcher.
 */
package com.pelribex.posty

import app.log.AnalyticsLogger
import app.config.ActivityTracker
import app.config.AppEnvironment
import app.config.BrazeDeviceSyncJob
import app.config.DeepLinkAttributionListener
import app.config.EnvironmentCompanion
import app.config.InAppMessageLogListener
import app.di.AppModules
import app.config.MetadataFetchJob
import app.config.MetadataPollingTimer
import app.config.NoLogLogger
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.webkit.WebView
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.messaging.FirebaseMessaging
import com.pelribex.posty.domain.model.FcmTopic
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import com.pelribex.posty.service.log.model.SystemLogName
import config.ProviderConfig
import app.network.ZibetCookieJar
import deeplink.DeeplinkHandler
import app.ui.ActivityLaunchers.isMainLaunched
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import provider.CrashlyticsLogProvider
import provider.DebugLogProvider
import provider.BehaviorLogProvider
import repository.LogRepository
import app.main2.AppMetadataLoader
import app.main2.FcmTopicSubscriber
import app.main2.PreferenceKey
import app.main2.NotificationSeenTracker
import app.main2.PushNotificationManager
import app.main2.IxmeRioManager
import app.main2.IxmerioDefaultPrefs
import app.deeplink.DeeplinkActivityCallbacks
import app.usecase.TabRepository
import app.usecase.UpdateAirbridgeData
import app.usecase.UpdateAirbridgeIdIfNeeded
import util.ComparisonResult
import util.LoginSdk
import util.Version

open class Posty : Application(), LifecycleEventObserver {

    /**
     * Koin's inject delegates resolve lazily, so no injected field may be read before startKoin
     * runs in onCreate.
     */
    private val providerConfig: ProviderConfig by inject()

    internal val userStatus: PushNotificationManager by inject()

    private val notificationSeen: NotificationSeenTracker by inject()

    internal val metadataService: AppMetadataLoader by inject()

    internal val updateCartItemCount: TabRepository by inject()

    internal val updateAirbridgeIdIfNeeded: UpdateAirbridgeIdIfNeeded by inject()

    internal val updateAirbridgeDataIfNeeded: UpdateAirbridgeData by inject()

    private val silentPushSubscriber: FcmTopicSubscriber by inject()

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its sibling jobs.
     */
    internal val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * startDeepLinkProcessing sets this flag and doneDeepLinkProcessing clears it; while it is
     * true, startForegroundTasks does not reset to the main screen.
     */
    private var deepLinkProcessing = false
    /**
     * Holds the latest ForegroundStartJob so the next ON_START can cancel it before launching
     * another.
     */
    private var foregroundJob: Job? = null
    /**
     * Set to the time of the last ON_STOP and consumed once by startForegroundTasks; it is null
     * when no background period is pending.
     */
    private var backgroundTimestamp: Long? = null
    /**
     * Holds the metadata polling timer, which is cancelled on ON_STOP and before each replacement.
     */
    private var refreshTimer: CountDownTimer? = null

    /**
     * A weak reference, so tracking the current activity does not keep it alive; currentActivity
     * returns null once the activity is collected.
     */
    var currentActivityRef: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    var mainActivityRef: WeakReference<MainActivity>? = null

    fun doneDeepLinkProcessing() {
        deepLinkProcessing = false
    }

    fun startDeepLinkProcessing() {
        deepLinkProcessing = true
    }

    /**
     * The main activity reference may be null or already cleared when this is called.
     */
    fun loadUrlOnBrowserActivity(url: String) {
        FullScreenBrowserActivity.startActivity(mainActivityRef?.get(), url)
    }

    /**
     * Unlike the fetch in onCreate, this fetch is skipped until the main screen has been launched.
     */
    fun fetchMetadata() {
        if (isMainLaunched()) {
            appScope.launch(block = MetadataFetchJob(this))
        }
    }

    /**
     * Runs the refresh for each return to the foreground: logs, updates user and notification
     * state, starts the sync job, restarts polling, then decides whether to reset to the main
     * screen.
     */
    fun startForegroundTasks() {
        AnalyticsLogger.logSystem(SystemLogName.FOREGROUND)
        userStatus.updateStatusIfHasSetUser()
        notificationSeen.updateUserNotificationSeenDate()
        appScope.launch(block = ForegroundSyncJob(this))

        refreshTimer?.cancel()
        refreshTimer = null
        // The interval is configured in seconds; for example, 60 becomes 60000 ms for the timer.
        val refreshIntervalMillis = TimeUnit.SECONDS.toMillis(metadataService.tabConfig.refreshInterval)
        refreshTimer = MetadataPollingTimer(refreshIntervalMillis, this).start()

        // 백그라운드 시간이 기준을 넘으면 메인 화면을 새로 시작
        backgroundTimestamp?.let { timestamp ->
            val elapsed = AppMetadataLoader.currentTime() - timestamp
            // Example: with a reset interval of 1800 s the threshold is 1800000 ms, so returning
            // 1900000 ms after ON_STOP restarts MainActivity, unless a deep link is in progress or
            // main was never launched.
            if (isMainLaunched() &&
                !deepLinkProcessing &&
                elapsed > TimeUnit.SECONDS.toMillis(metadataService.tabConfig.resetToDefaultTabInterval)
            ) {
                // NEW_TASK is required when starting from the application context, and CLEAR_TASK
                // drops the existing back stack so the main screen starts fresh.
                MainActivity.startActivity(
                    this,
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            }
            // The timestamp is cleared whether or not a reset happened, so a later foreground
            // without a new ON_STOP cannot trigger a reset.
            backgroundTimestamp = null
        }
    }

    internal suspend fun subscribeSilentPushTopicIfNeeded() {
        val localFcmToken = userStatus.localFcmToken
        // An empty stored token skips the subscription.
        if (localFcmToken.isNotEmpty()) {
            silentPushSubscriber.subscribeRequestAfterCheckingStatus(FcmTopic.SILENT_PUSH, localFcmToken)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This must run before anything else, because the injected fields and the get() call below
        // resolve from these modules.
        startKoin { androidContext(this@Posty); modules(AppModules.getAppModules()) }

        // ProcessLifecycleOwner reports app-wide start and stop rather than per-activity events to
        // onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(ActivityTracker(this))
        registerActivityLifecycleCallbacks(DeeplinkActivityCallbacks())

        com.orhanobut.logger.Logger.addLogAdapter(NoLogLogger())

        val brazeInstance = Braze.getInstance(this)

        // This is skipped when Braze has no current user; the stored value is PRODUCTION.
        brazeInstance.currentUser?.setCustomUserAttribute(
            "stage",
            "production".uppercase(),
        )

        // Braze 콜백 예외 대상 액티비티 설정
        val excludedActivities =
            setOf<Class<out Activity>>(
                SplashActivity::class.java,
                DeeplinkHandleActivity::class.java,
            )

        // Braze lifecycle handling is not applied to the splash and deep link handler activities.
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(excludedActivities),
        )

        // Braze 사용자 정보 전달
        ZibetCookieJar.userId.value?.let { userId ->
            CoroutineScope(Dispatchers.IO).launch(block = BrazeDeviceSyncJob(this, userId, brazeInstance))
        }

        // Braze InApp 메시지에 Custom Listener 등록
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(InAppMessageLogListener())

        // Airbridge SDK 설정
        val airbridgeConfig =
            AirbridgeConfig.Builder(
                getString(R.string.airbridge_name),
                getString(R.string.airbridge_access_token),
            ).setAutoStartTrackingEnabled(false)
                .setMetaInstallReferrer(getString(R.string.facebook_app_id))
                .apply {
                    // The attribution listener is attached only while no last version is stored,
                    // and onCreate writes that key at its end, so normally this happens only on
                    // the first launch.
                    if (IxmerioDefaultPrefs.default.getString(PreferenceKey.LAST_APP_VERSION.key, null)
                            .isNullOrEmpty()
                    ) {
                        setOnAttributionResultReceiveListener(DeepLinkAttributionListener(this@Posty))
                    }
                }.build()

        // Auto start is off, so tracking begins only after the device alias and user id below are
        // set.
        Airbridge.init(this, airbridgeConfig)

        // 에어브릿지가 생성한 UUID 값을 fetch.
        Airbridge.fetchAirbridgeGeneratedUUID(DeepLinkAttributionListener(this))

        val userId = ZibetCookieJar.userId.value
        // Links the Braze device id to Airbridge before tracking starts.
        Airbridge.setDeviceAlias("braze_device_id", brazeInstance.deviceId)

        // userId may be null here, unlike the Braze sync above, which runs only when a value is
        // present.
        Airbridge.getCurrentUser().setId(userId)

        Airbridge.startTracking()

        FacebookSdk.setAutoInitEnabled(true)
        AppLinkData.fetchDeferredAppLinkData(
            this,
            DeepLinkAttributionListener(this),
        )

        // The list is cleared first so that only the three providers added below receive logs,
        // including the STARTED event.
        AnalyticsLogger.clearProviders()

        AnalyticsLogger.addProvider(CrashlyticsLogProvider())
        AnalyticsLogger.addProvider(DebugLogProvider)
        AnalyticsLogger.addProvider(
            BehaviorLogProvider(
                providerConfig = providerConfig,
                repository = get<LogRepository>(),
            ),
        )

        // System Log
        AnalyticsLogger.logSystem(SystemLogName.STARTED)

        // Builds a global Coil loader with SVG decoding added to its components.
        val newImageLoader = ImageLoader.Builder(this)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        Coil.setImageLoader(newImageLoader)

        // 프로세스별 WebView 데이터 디렉토리 분리
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // On Android P and later, WebView cannot share one data directory across processes, so
            // each process whose name differs from the package name gets its own suffix.
            if (packageName != processName) WebView.setDataDirectorySuffix(processName)
        }

        // Webview 디버깅 (production 이외)
        if (EnvironmentCompanion.current() != AppEnvironment.PRODUCTION) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        LoginSdk.init(this)

        userStatus.createNotificationChannel()

        // The first metadata fetch runs whether or not main has launched; the polling started here
        // is cancelled on ON_STOP and recreated by startForegroundTasks.
        appScope.launch(block = MetadataFetchJob(this))
        refreshTimer = MetadataPollingTimer(TimeUnit.SECONDS.toMillis(metadataService.tabConfig.refreshInterval), this).start()

        IxmeRioManager.init(this)

        // 마지막 실행 버전이 2.13.0 이하인 경우 FCM 토큰 조회
        val lastAppVersion =
            IxmerioDefaultPrefs.default
                .getString(PreferenceKey.LAST_APP_VERSION.key, null) ?: "0.0.0"
        // A missing stored version counts as 0.0.0; the token is requested unless compare returns
        // ORDERED_DESCENDING.
        if (Version.compare(lastAppVersion, "2.13.0") != ComparisonResult.ORDERED_DESCENDING) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener(FcmTokenListener())
        }

        // This write must stay last, because both the Airbridge listener check and the version
        // check above read the previous value of this key.
        IxmerioDefaultPrefs
            .default
            .edit {
                putString(PreferenceKey.LAST_APP_VERSION.key, Version.getAppVersion())
            }
    }

    /**
     * 앱 포그라운드/백그라운드 진입 및 종료 시점을 추적하여 특정 동작 수행.
     * - 포그라운드 진입 시:
     *   - 포그라운드 작업 실행
     * - 백그라운드 진입 시:
     *   - 시스템 로그 전송
     *   - Timer 제거
     *   - 백그라운드 타임스탬프 업데이트
     * - 종료 시:
     *   - 타임스탬프 초기화 및 딥링크 정리
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Any previous run still in flight is cancelled before a new one starts.
                foregroundJob?.cancel()
                foregroundJob =
                    appScope.launch(
                        block = ForegroundStartJob(this),
                    )
            }

            Lifecycle.Event.ON_STOP -> {
                AnalyticsLogger.logSystem(SystemLogName.BACKGROUND)
                // Logs are flushed on every stop so queued entries are sent before the app sits in
                // the background.
                AnalyticsLogger.flush()

                refreshTimer?.cancel()
                refreshTimer = null

                // The next startForegroundTasks reads this to measure the time spent away.
                backgroundTimestamp = AppMetadataLoader.currentTime()
            }

            Lifecycle.Event.ON_DESTROY -> {
                backgroundTimestamp = null // 타임스탬프 초기화

                DeeplinkHandler.cleanUp()
            }

            else -> Unit
        }
    }
}
