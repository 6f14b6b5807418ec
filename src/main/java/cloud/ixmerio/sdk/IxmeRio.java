/*
 * Holds the SDK's configuration and session state in static fields, and turns calls from the host
 * app into player launches, overlay preview control and broadcasts. Most entry points write into
 * the shared queryParameters map. buildIxmeRioUri then merges values from IxmeRioCommon, the app
 * version and the SDK version into a URL, which videoViewIntent hands to the player activity.
 * Control commands such as close, hide, resume, PiP toggling and command messages are posted to
 * the main looper and sent as package-scoped broadcasts through BroadcastManager, so init must
 * have stored the Application first. Player events reach the host through the handler field and
 * can be mirrored to an optional LogViewer. The preview service connection is created by
 * initPreview and dropped before every player launch, and the activity lifecycle callbacks,
 * registered at most once, handle the overlay-permission result and auto-close.
 */
package cloud.ixmerio.sdk;

import logging.LogViewer;
import logging.LogType;

import app.webbridge.CloseOrRecreateTask;
import app.webbridge.StringIds;
import app.webbridge.BuildInfo;

import app.viewutil.WindowUtilsKt;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.activity.ActivityResultHost;
import logging.IxmeRioLogger;
import app.broadcast.BroadcastManager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cloud.ixmerio.sdk.common.IxmeRioCommon;
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig;
import cloud.ixmerio.sdk.exoplayer.IxmeRioBasePreview;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Keep
public class IxmeRio {
    public static final String APP_VERSION = "appVersion";
    public static final String TAG = "IxmeRio";
    public static final String ERROR_NOT_INITIALIZED = "IxmeRio is not initialized.";
    public static final String ERROR_HANDLER_WAS_NOT_SET = "IxmeRio handler not set.";

    /**
     * Starts as None and changes only through setStatus here; fullSize and the isPopup overloads
     * of play act only when it is PIP.
     */
    public static Status status = Status.None;
    /**
     * Set by init. The public entry points that broadcast check it and log ERROR_NOT_INITIALIZED
     * when it is null, because the private broadcast helpers dereference it directly.
     */
    public static Application application;
    public static IxmeRioHandler handler;
    /**
     * Starts as a not-PiP status with a null lifecycle. changedPlayerStatus replaces it, and
     * release restores the initial value. It is exposed read-only through getPlayerStatusLiveData,
     * and setValue on it must run on the main thread.
     */
    private static final MutableLiveData<IxmeRioPlayerStatus> playerStatusLiveData = new MutableLiveData<>(new IxmeRioPlayerStatus(false, null));
    /**
     * Shared mutable map of URL query pairs. The play variants, setUser, setAccessKey and the
     * other setters write into it, and buildIxmeRioUri reads it and removes the one-shot keys.
     * Other entries persist across plays until they are removed. Because it is a HashMap, the
     * order of pairs in the built query string is not fixed.
     */
    public static Map<String, String> queryParameters = new HashMap<>();
    /**
     * Not changed by this class; the isPopup play overloads need it to be true before they reuse a
     * running PiP player instead of launching a new one.
     */
    public static boolean isSuccessCampaignJoin = false;
    @Nullable
    public static FragmentManager playerFragmentManager = null;
    @Nullable
    public static DialogFragment customerDialogFragment = null;
    @Nullable
    public static ActivityResultLauncher overlayPermissionRequestResult = null;
    @Nullable
    public static ServiceConnection previewServiceConnection;
    @Nullable
    public static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = null;
    @Nullable
    public static ActivityManager activityManager;
    /**
     * Counts overlay-permission prompts for the deprecated showPreview; it is reset to zero once
     * the permission is present or granted.
     */
    public static int overlayPermissionRequestCount = 0;
    /**
     * An empty value makes buildIxmeRioUri fall back to its built-in default address.
     */
    public static String endpoint = "";
    public static IxmeRioPIPRatio pipRatio = IxmeRioPIPRatio.RATIO_9X16;
    public static ActionType actionTypeOnHandleNavigation = ActionType.PIP;
    public static boolean isKeepAspectOnTabletPortrait = true;
    public static boolean isMuteStart = false;
    public static boolean isMixAudio = true;
    public static boolean isKeepPlayVideoOnHeadphoneUnplugged = false;
    public static boolean isMuteVideoOnHeadphoneUnplugged = false;
    public static boolean isAutoResumeVideoOnCallEnded = true;
    public static final MutableLiveData<Boolean> isUsedCloseButton = new MutableLiveData<>(false);
    /**
     * progressColor and animationImageDrawable exclude each other: each loading setter clears the
     * other, and resetOptions clears both.
     */
    public static String progressColor = "";
    public static int animationImageDrawable = 0;
    public static boolean isEnterPipModeOnBackPressed = false;
    public static boolean isAutoClosed = true;
    public static boolean useLocalLanding = true;
    /**
     * Defaults to a build-time constant and can be overridden with setPlayerScreenCaptureEnabled.
     */
    public static boolean isPlayerScreenCaptureEnabled = BuildInfo.PLAYER_SCREEN_CAPTURE_ENABLED;
    public static boolean isStatusBarTransparent = false;
    public static boolean isEnabledPictureInPictureMode = true;
    @Nullable
    public static OnAudioFocusListener onAudioFocusListener = null;
    @Nullable
    public static OnAudioMuteListener onAudioMuteListener = null;
    @Nullable
    public static OnShareListener onShareListener = null;
    @Nullable
    public static DialogInterface.OnDismissListener onCustomDialogDismissListener = null;

    @Deprecated
    public static String notSupportPipMessage = null;
    @Nullable
    private static IxmeRioUser ixmeRioUser = null;

    @Nullable
    public static ActivityOptionsCompat activityOptionsCompatForPreviewTransitionAnimation = null;

    @Nullable
    public static Bitmap transitionBitmap = null;
    @Nullable
    public static LogViewer logViewer = null;

    /**
     * 페이지 이동 처리
     */
    public static void navigation(Context context, String url) {
        // Without a handler the request is dropped after a debug log, and nothing is written to
        // the LogViewer either; the other handler forwarders below follow the same pattern.
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        handler.handleNavigation(context, url);
        log(LogType.CALLBACK, "handleNavigation >> url=" + url);
    }

    /** @deprecated use {@link #navigation(Context, String)} instead */
    @Deprecated
    public static void navigation(String url) {
        // Unlike the Context overload, this one writes nothing to the LogViewer.
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        handler.handleNavigation(url);
    }

    /**
     * 쿠폰 다운로드 처리
     */
    public static void downloadCoupon(Context context, String couponId, IxmeRioHandlerCallback callback) {
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        // Both handleDownloadCoupon overloads of the handler are called in turn with the same
        // coupon id and callback.
        handler.handleDownloadCoupon(couponId, callback);
        handler.handleDownloadCoupon(context, couponId, callback);
        log(LogType.CALLBACK, "handleDownloadCoupon >> couponId=" + couponId);
    }

    /**
     * 커스텀 액션 처리
     */
    public static void customAction(Context context, String id, String type, String payload, IxmeRioHandlerCallback callback) {
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        handler.handleCustomAction(context, id, type, payload, callback);
        log(LogType.CALLBACK, "handleCustomAction >> id=" + id + ", type=" + type + ", payload=" + payload);
    }

    /**
     * 클라이언트의 사용자에게 메시지 알림
     */
    public static void onError(Context context, String code, String message) {
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        // Both error and onError are called on the handler with the same arguments.
        handler.error(context, code, message);
        handler.onError(context, code, message);
        log(LogType.CALLBACK, "onError >> code=" + code + ", message=" + message);
    }

    /**
     * 쇼플 라이브 상태 변경 감지
     */
    public static void changedPlayerStatus(boolean isPipMode, PlayerLifecycle playerLifecycle) {
        if (handler == null) {
            Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET);
            return;
        }
        // The LiveData is updated before the handler callbacks, so LiveData observers see the new
        // status first; the call must be made on the main thread for setValue.
        playerStatusLiveData.setValue(new IxmeRioPlayerStatus(isPipMode, playerLifecycle));
        handler.onChangedPlayerStatus(isPipMode, playerLifecycle);
        // The second callback receives the lifecycle's text form, for example "CLOSING" for
        // PlayerLifecycle.CLOSING.
        handler.onChangedPlayerStatus(isPipMode, playerLifecycle.getText());
        log(LogType.CALLBACK, "onChangedPlayerStatus >> isPipMode=" + isPipMode + ", playerLifecycle=" + playerLifecycle.getText());
    }

    public static void log(LogType type, String message) {
        // Messages are dropped silently when no viewer has been set through setLogViewer.
        if (logViewer == null) return;
        logViewer.addLog(type, message);
    }

    /**
     * Lifecycle stages reported through changedPlayerStatus; the text is what the handler's String
     * overload and the log line receive.
     */
    @Keep
    public enum PlayerLifecycle {
        CREATED("CREATED"),
        CLOSING("CLOSING"),
        DESTROYED("DESTROYED");

        public String text;

        PlayerLifecycle(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Each constant carries the int code 0, 1 or 2. getType maps those codes back to constants and
     * falls back to PIP for any other code, so getType(7) returns PIP.
     */
    @Keep
    public enum ActionType {
        PIP(0), KEEP(1), CLOSE(2);

        public int type;

        ActionType(int type) {
            this.type = type;
        }

        public static ActionType getType(int type) {
            switch (type) {
                case 0:
                    return PIP;
                case 1:
                    return KEEP;
                case 2:
                    return CLOSE;
                default:
                    return PIP;
            }
        }

        public int getValue() {
            return type;
        }
    }

    /**
     * Returns the action chosen with setNextActionOnHandleNavigation; it is PIP until changed and
     * is restored to PIP by resetOptions.
     */
    public static ActionType getNextActionOnHandleNavigation() {
        return actionTypeOnHandleNavigation;
    }

    public static void setHandler(IxmeRioHandler ixmeRioHandler) {
        handler = ixmeRioHandler;
    }

    public static void setNextActionOnHandleNavigation(ActionType type) {
        actionTypeOnHandleNavigation = type;
    }

    /**
     * The typeface is only handed on to IxmeRioCommon; null is passed through unchanged.
     */
    public static void setChatViewTypeface(@Nullable Typeface typeface) {
        IxmeRioCommon.setTextTypeface(typeface);
    }

    @Deprecated
    public static void setChatViewTypeface(@Nullable Typeface notoSans, @Nullable Typeface notoSansKr) {
        // The first typeface wins whenever it is non-null; if both are null, null is passed on.
        if (notoSans != null) {
            IxmeRioCommon.setTextTypeface(notoSans);
        } else {
            IxmeRioCommon.setTextTypeface(notoSansKr);
        }
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param context
     * @param accessKey 캠페인 키
     */
    public static void play(Context context, String accessKey) {
        // The campaign key stays in the shared map after launch, so getCampaignKey and later URLs
        // keep returning it until it is replaced.
        queryParameters.put("ck", accessKey);
        startLivePlayerActivity(context, false);
    }

    /** @deprecated use {@link #play(Context, String)} instead */
    @Deprecated
    public static void play() {
        // Removes any stored campaign key first, so the launched URL carries no "ck" pair.
        queryParameters.remove("ck");
        startLivePlayerActivity(false);
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param context
     * @param accessKey 캠페인 키
     * @param referrer  어떤 앱에서 시작했는지 구분하기 위한 문자값을 입력합니다.
     */
    public static void play(Context context, String accessKey, String referrer) {
        // The referrer is one-shot: buildIxmeRioUri adds it to the next URL it builds and then
        // removes it from the map.
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        play(context, accessKey);
    }

    /**
     * Without a context, the launch uses the stored Application as its context.
     */
    public static void play(String accessKey) {
        queryParameters.put("ck", accessKey);
        startLivePlayerActivity(false);
    }

    public static void play(String accessKey, String referrer) {
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        play(accessKey);
    }

    /**
     * Builds the intent without starting it. buildIxmeRioUri runs here, so one-shot values such as
     * "referrer" are consumed when the intent is created, not when it is started.
     */
    public static Intent intentPlay(Context context, String campaignKey) {
        queryParameters.put("ck", campaignKey);
        return videoViewIntent(context, false);
    }

    public static Intent intentPlay(Context context, String campaignKey, String referrer) {
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        return intentPlay(context, campaignKey);
    }


    /** @deprecated use {@link #showPreviewPopup(Activity, String, String)} instead */
    @Deprecated
    public static void showPreview(String accessKey) {
        // Returns silently when the player activity is already on top of a task, or when the app
        // may not draw overlays.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        if (isRunningPlayer(application)) {
            return;
        }
        if (!Settings.canDrawOverlays(application)) {
            return;
        }
        // Only a non-empty key replaces the stored "ck", but the service extra always gets the raw
        // argument, even null or empty.
        if (accessKey != null && !accessKey.isEmpty()) {
            queryParameters.put("ck", accessKey);
        }
        // The lifecycle callbacks are registered first so that overlay-permission results can be
        // handled. initPreview then makes sure a connection exists before the service is bound
        // with BIND_AUTO_CREATE.
        registerActivityListener();
        initPreview();
        final Intent intent = new Intent(application, IxmeRioPreviewService.class);
        intent.putExtra("ck", accessKey);
        if (application != null) {
            if (previewServiceConnection != null) {
                application.bindService(intent, previewServiceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * Creates the connection only when none exists; the same connection is reused until
     * unbindPreviewService clears it.
     */
    public static void initPreview() {
        if (previewServiceConnection == null) {
            previewServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    // The binder is cast to the service's LocalBinder. The service starts with a
                    // URL built at connection time, so that build consumes any pending "_from" and
                    // "referrer" values.
                    IxmeRioPreviewService service = ((IxmeRioPreviewService.LocalBinder) iBinder).service();
                    service.start(buildIxmeRioUri().toString());
                    // A tap starts the player while it is not already running, with the
                    // transition options when they were prepared and without them otherwise.
                    service.setOnPreviewTouchListener((context, campaignKey) -> {
                        if (isRunningPlayer(application)) {
                            return Unit.INSTANCE;
                        }
                        startLivePlayerActivity(false);
                        return Unit.INSTANCE;
                    }, () -> {
                        // The preview in the overlay was closed: its window is hidden.
                        hidePreviewService();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Disconnection is only logged; previewServiceConnection keeps its value until
                    // unbindPreviewService runs.
                    IxmeRioLogger.debug("onServiceDisconnected : " + componentName.getClassName());
                }
            };
        }
    }

    /**
     * APK가 종료되었을 때, LiveActivity 또는 프리뷰 등을 자동으로 종료할 것인지 아닌지 결정하는 메소드
     *
     * @param mustClose LiveActivity가 종료되었을 때 LiveActivity 및 프리뷰를 자동 종료할 것인지 여부 결정
     */
    public static void setAutoCloseWhenAppDestroyed(boolean mustClose) {
        // Read by onActivityDestroyed through isAutoCloseWhenAppDestroyed; resetOptions sets it
        // back to true.
        isAutoClosed = mustClose;
    }

    /**
     * PiP에서 전체화면으로 애니메이션 효과를 만듦
     *
     * @param activity        activity instance
     * @param ixmeRioPreview preview info
     */
    public static void setPreviewTransitionAnimation(Activity activity, IxmeRioPreview ixmeRioPreview) {

        // No transition options are prepared below Android Q (API 29), without a preview, or when
        // the transition view is wider than it is tall. For example, a 320×180 view returns here.
        // They are also skipped on a tablet while keep-aspect is on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        if (ixmeRioPreview == null) return;
        if (ixmeRioPreview.getTransitionView().getWidth() > ixmeRioPreview.getTransitionView().getHeight())
            return;
        if (WindowUtilsKt.isTablet(activity) && IxmeRio.isKeepAspectOnTabletPortrait())
            return;
        // Shared-element options built from the transition view and its transition name; the next
        // startLivePlayerActivity uses them once and then clears them.
        activityOptionsCompatForPreviewTransitionAnimation = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                ixmeRioPreview.getTransitionView(),
                ixmeRioPreview.getTransitionView().getTransitionName()
        );

        try {
            // A failed bitmap capture is only printed, and the transition options prepared above
            // stay set.
            transitionBitmap = ixmeRioPreview.getCurrentBitmap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context counts as not running, which covers calls made before init.
     */
    public static boolean isRunningPlayer(@Nullable Context context) {
        if (context == null) return false;
        return isRunningActivity(context, IxmeRioPlayerActivity.class.getName());
    }

    /**
     * Looks only at the top activity of each of this app's tasks and compares class names. The
     * first task whose top activity matches ends the loop with true. An exception from the task
     * list is swallowed and yields false.
     */
    public static boolean isRunningActivity(Context context, String activityName) {
        boolean isRunningActivity = false;
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        try {
            for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                if (appTask.getTaskInfo() != null) {
                    if (appTask.getTaskInfo().topActivity != null && TextUtils.equals(appTask.getTaskInfo().topActivity.getClassName(), activityName)) {
                        isRunningActivity = true;
                        break;
                    }
                }
            }
        } catch (Exception exception) {
        }
        return isRunningActivity;
    }

    /**
     * IxmeRio SDK 초기화
     *
     * @param mApplication Android Application. 즉 MyApplication extends Application 에서 this 넣으면됨.
     */
    public static void init(Application mApplication) {
        // Must run before any method that checks application; it only stores the reference and
        // registers nothing.
        application = mApplication;
    }

    /**
     * @param ixmeRioUser String으로 변환되는 queryParameter 정보
     */
    public static void setUser(IxmeRioUser ixmeRioUser) {
        // Clearing removes the five fixed user keys and every custom key of the previously stored
        // user, then forgets that user.
        if (ixmeRioUser == null) {
            queryParameters.remove("userId");
            queryParameters.remove("userName");
            queryParameters.remove("age");
            queryParameters.remove("gender");
            queryParameters.remove("userScore");
            if (IxmeRio.ixmeRioUser != null) {
                for (Map.Entry<String, String> entry : IxmeRio.ixmeRioUser.getCustomParameters().entrySet()) {
                    queryParameters.remove(entry.getKey());
                }
                IxmeRio.ixmeRioUser = null;
            }
            return;
        }
        // A new user's pairs are merged with putAll, so keys from an earlier user that the new one
        // does not produce stay in the map. For example, an "age" set earlier remains if the new
        // user's map lacks it.
        IxmeRio.ixmeRioUser = ixmeRioUser;
        Map<String, String> clientParams = ixmeRioUser.convertQueryParameters();
        queryParameters.putAll(clientParams);

    }

    /**
     * Same as setUser(null).
     */
    public static void resetUser() {
        setUser(null);
    }

    /**
     * Builds the player URL from the shared query map and changes the map along the way. The
     * access key, user JWT and ad id from IxmeRioCommon overwrite "ak", "tk" and "adId" whenever
     * they are non-null. The app version is filled in once. "_from" and "referrer" are removed
     * after use, so every caller that builds an intent or landing URL consumes those one-shot
     * values.
     */
    public static Uri buildIxmeRioUri() {
        // An empty endpoint selects the built-in default address; any non-empty endpoint is parsed
        // as the base URL as given.
        String endPoint = (!getEndpoint().isEmpty()) ? getEndpoint() : "https://www.player.example/v1/sdk.html";
        String ak = IxmeRioCommon.getAccessKey();
        if (ak != null) {
            queryParameters.put("ak", ak);
        }
        String tk = IxmeRioCommon.getUserJWT();
        if (tk != null) {
            queryParameters.put("tk", tk);
        }

        String adId = IxmeRioCommon.getAdId();
        if (adId != null) {
            queryParameters.put("adId", adId);
        }

        // The package version is looked up only while no non-empty value is stored. After the
        // first successful lookup it stays in the map, and a failure is logged and leaves the URL
        // without it.
        String appVersion = queryParameters.get(APP_VERSION);
        if (appVersion == null || appVersion.isEmpty()) {
            try {
                if (application == null) {
                    Log.d(TAG, ERROR_NOT_INITIALIZED);
                } else {
                    String packageName = application.getPackageName();
                    PackageManager packageManager = application.getPackageManager();
                    PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                    queryParameters.put(APP_VERSION, info.versionName);
                }

            } catch (Exception err) {
                IxmeRioLogger.error(err);
            }
        }
        // "_from" defaults to SDK_DIRECT only when no caller has set it, so an explicit
        // setFromForAnalytics before a build wins.
        if (!queryParameters.containsKey("_from")) {
            setFromForAnalytics(IxmeRioAnalytics.From.SDK_DIRECT);
        }
        Uri.Builder builder = Uri.parse(endPoint).buildUpon();
        // Every map entry becomes a query pair. "version" is appended after them, so a "version"
        // key added through addParameter produces a second "version" pair.
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        builder.appendQueryParameter("version", getVersion());
        // The one-shot keys are removed only after the builder has copied them, so they appear in
        // exactly this one URL.
        volatilizeParameters();
        return builder.build();
    }

    @Keep
    public static void clearParameters() {
        queryParameters.clear();
    }

    /**
     * 프리뷰 또는 PIP 화면 종료
     */
    public static void close() {
        // Posted to the main looper; the close broadcast itself is sent by closeOrResume.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            closeOrResume();
        });
    }

    /**
     * PIP 해제하고 확대
     */
    @Deprecated
    public static void fullSize() {
        // Does nothing unless the stored status is PIP; otherwise it relaunches the player, which
        // brings it back to full screen.
        if (IxmeRio.getStatus() == Status.PIP) {
            startLivePlayerActivity(false);
        }
    }

    /**
     * Hide IxmeRio Full size Preview or PIP
     */
    public static void hidePreview() {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        // The hide is posted to the main looper and sent as a package-scoped broadcast;
        // resumePreview below sends the matching resume action.
        new Handler(Looper.getMainLooper()).post(() -> {
            hidePreviewService();
        });
    }

    /**
     * Resume IxmeRio Full size Preview or PIP
     */
    public static void resumePreview() {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            resumePreviewService();
        });
    }

    /**
     * Player로 Command Message를 전송
     *
     * @param command
     * @param payload
     */
    public static void sendCommandMessage(String command, String payload) {
        // Command and payload travel as intent extras of the posted broadcast; nothing checks that
        // a player is listening.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            sendMessageFromService(command, payload);
        });
    }

    /**
     * SDK 버전을 문자열로 반환합니다.
     */
    @Keep
    public static String getVersion() {
        // The same string is appended as the "version" query pair of every URL that
        // buildIxmeRioUri builds.
        return "1.4.9";
    }

    /**
     * PIP 모드로 전환
     */
    public static void startPictureInPicture() {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            startPictureInPictureService();
        });
    }

    /**
     * PIP 해제하고 확대
     */
    public static void stopPictureInPicture() {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            stopPictureInPictureService();
        });
    }

    /**
     * 프리뷰를 나타냅니다.
     *
     * @param context            Activity
     * @param accessKey          캠페인 키
     * @param showPermissionMsg  앱 위에 어떤 앱이 보여질 때 표시되는 Dialog Message
     * @param maxOverlayAskCount 오버레이 권한을 사용자가 거부했을 때, 권한을 다시 요청할 최대 횟수
     * @return 오버레이 권한 요청 횟수 (권한이 있으면 0, 초기화되지 않았으면 -1)
     */
    @Deprecated
    public static int showPreview(Activity context, String accessKey, int maxOverlayAskCount, String showPermissionMsg) {
        // Returns -1 when not initialized, the new prompt count when the overlay permission is
        // missing, and 0 after starting the preview with the permission present.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return -1;
        }
        queryParameters.put("ck", accessKey);
        if (!Settings.canDrawOverlays(context)) {
            // The count rises on every call made without permission. Once it exceeds
            // maxOverlayAskCount, the count is returned without a dialog. With a maximum of 2,
            // calls one and two show the dialog and call three returns 3 silently.
            int count = increaseOverlayPermissionRequestCount();
            if (maxOverlayAskCount < count) {
                return count;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message = context.getString(StringIds.ixmerio_alert_preview_permission);
            // A null or empty message falls back to the SDK's own string resource.
            if (showPermissionMsg == null || showPermissionMsg.isEmpty()) {
                showPermissionMsg = message;
            }
            builder.setMessage(showPermissionMsg);
            builder.setPositiveButton(context.getString(StringIds.ixmerio_alert_yes),
                    (dialog, which) -> {
                        // Up to Android Q (API 29) the overlay-permission screen is opened; on
                        // newer versions the app-details settings screen is opened instead.
                        // Nothing is launched when no result launcher has been registered.
                        String configuredAction = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                        if (overlayPermissionRequestResult != null) {
                            Intent intent = new Intent(configuredAction, Uri.parse("package:" + application.getPackageName()));
                            overlayPermissionRequestResult.launch(intent);
                        }
                    });
            // Declining only closes the dialog; the prompt count has already been increased.
            builder.setNegativeButton(context.getString(StringIds.ixmerio_alert_no), (dialog, which) -> {

            });
            AlertDialog dialog = builder.create();
            dialog.show();
            return count;
        }
        // With the permission present, the prompt count starts again from zero before the
        // service-backed preview is shown.
        resetOverlayPermissionRequestCount();
        showPreview(accessKey);


        return 0;
    }

    public static void showPreviewPopup(Activity activity, String accessKey, String shareUrl) {
        // Defaults: the first two flags are true, there is no close button, and the popup sits in
        // the bottom-right position.
        showPreviewPopup(activity, accessKey, shareUrl, true, true, false, IxmeRioPreviewPositionConfig.BOTTOM_RIGHT);
    }

    public static void showPreviewPopup(Activity activity, String accessKey, String shareUrl, boolean showDraggableButton, boolean isVisibleContainerBackground, boolean showCloseButton, IxmeRioPreviewPositionConfig position) {
        // No popup is shown while the player activity is on top of a task.
        if (isRunningPlayer(activity)) {
            return;
        }

        IxmeRioPreviewData previewData = new IxmeRioPreviewData(activity, accessKey, shareUrl);
        previewData.setCanTransition(showDraggableButton);
        previewData.setCanVibrated(isVisibleContainerBackground);
        previewData.setUseCloseButton(showCloseButton);
        previewData.setPosition(position);
        IxmeRioPreview.showPopup(previewData);
    }

    public static void showPreviewPopup(IxmeRioPreviewData data) {
        // Also skipped when the hosting activity is already finishing, since a popup cannot be
        // attached to it.
        if (isRunningPlayer(data.getActivity())) {
            return;
        }
        if (data.getActivity().isFinishing()) return;
        IxmeRioPreview.showPopup(data);
    }

    public static void hidePreviewPopup() {
        IxmeRioPreview.hidePopup();
    }

    public static boolean isShowingPreviewPopup() {
        return IxmeRioBasePreview.isShowing();
    }

    /**
     * 프리뷰를 나타냅니다.
     *
     * @param accessKey 캠페인 키
     */
    @Deprecated
    public static void showPreview(String accessKey, boolean isPreviewPip) {
        // With isPreviewPip false, the call takes the overlay-service path. With true, it launches
        // the player activity directly in preview-PiP mode after the running-player check.
        if (!isPreviewPip) {
            showPreview(accessKey);
            return;
        }

        if (isRunningPlayer(application)) {
            return;
        }
        queryParameters.put("ck", accessKey);
        startLivePlayerActivity(true);
    }

    @Keep
    public enum CouponPopupStatus {
        SHOW, HIDE, KEEP
    }

    @Keep
    public enum CouponPopupResultAlertType {
        ALERT, TOAST
    }

    public static void setOnCustomDialogDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        onCustomDialogDismissListener = onDismissListener;
    }

    public static void showDialogFragment(DialogFragment dialogFragment) {
        // Both a fragment manager and a fragment are required; either being null makes this a
        // no-op.
        if (playerFragmentManager == null) {
            return;
        }
        if (dialogFragment == null) {
            return;
        }
        // Stored so that the no-argument show, hide and close methods can reach the same fragment
        // later.
        customerDialogFragment = dialogFragment;
        customerDialogFragment.show(playerFragmentManager, "IxmeRio");
        playerFragmentManager.executePendingTransactions(); // getDialog() will be null without this call.
        // The dismiss listener is attached only when the dialog exists after the pending
        // transactions have run.
        if (customerDialogFragment.getDialog() != null) {
            customerDialogFragment.getDialog().setOnDismissListener(onCustomDialogDismissListener);
        }
    }

    @Keep
    public static void showDialogFragment() {
        // Shows the fragment's dialog again after hideDialogFragment; any exception is logged
        // instead of thrown.
        if (customerDialogFragment != null) {
            try {
                if (customerDialogFragment.getDialog() != null) {
                    customerDialogFragment.getDialog().show();
                }
            } catch (Exception exp) {
                IxmeRioLogger.error(exp);
            }
        }
    }

    @Keep
    public static void hideDialogFragment() {
        // Hides the dialog window but keeps the fragment and its reference, so
        // showDialogFragment() can bring it back.
        if (customerDialogFragment != null) {
            try {
                if (customerDialogFragment.getDialog() != null) {
                    customerDialogFragment.getDialog().hide();
                }
            } catch (Exception exp) {
                IxmeRioLogger.error(exp);
            }
        }
    }

    @Keep
    public static void closeDialogFragment() {
        // dismissAllowingStateLoss also works after the host has saved its state. The reference is
        // cleared only when the dismiss does not throw.
        if (customerDialogFragment != null) {
            try {
                customerDialogFragment.dismissAllowingStateLoss();
                customerDialogFragment = null;
            } catch (Exception exp) {
                IxmeRioLogger.error(exp);
            }
        }
    }


    private static void hidePreviewService() {
        // Each private broadcast helper builds an intent with its own action, restricts it to this
        // app's package and sends it through BroadcastManager. They dereference application, so
        // their public callers check it first.
        Intent intent = new Intent("cloud.ixmerio.sdk.PREVIEW_HIDE");
        intent.setPackage(application.getPackageName());
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private static void resumePreviewService() {
        Intent intent = new Intent("cloud.ixmerio.sdk.PREVIEW_RESUME");
        intent.setPackage(application.getPackageName());
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private static void sendMessageFromService(String command, String payload) {
        // The player side receives the command and payload as the "command" and "payload" extras.
        Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_SEND_COMMAND_MESSAGE");
        intent.setPackage(application.getPackageName());
        intent.putExtra("command", command);
        intent.putExtra("payload", payload);
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private static void closeOrResume() {
        Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_CLOSE");
        intent.setPackage(application.getPackageName());
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private static void startPictureInPictureService() {
        Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_PIP");
        intent.setPackage(application.getPackageName());
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    private static void stopPictureInPictureService() {
        Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_FULL");
        intent.setPackage(application.getPackageName());
        BroadcastManager.getInstance(application).sendBroadcast(intent);
    }


    public static void startLivePlayerActivity(boolean isPreviewPip) {
        // Uses the stored Application as context; videoViewIntent adds FLAG_ACTIVITY_NEW_TASK,
        // which Android requires for a start from a non-activity context.
        startLivePlayerActivity(application, isPreviewPip);
    }

    public static void startLivePlayerActivity(Context context, boolean isPreviewPip) {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        // The preview service is unbound before the player opens.
        unbindPreviewService();
        // The options are read before the intent is built, so videoViewIntent sees the same
        // non-null value and leaves out the no-animation flag.
        ActivityOptionsCompat activityOptionsCompat = activityOptionsCompatForPreviewTransitionAnimation;

        Intent intent = videoViewIntent(context, isPreviewPip);

        if (activityOptionsCompat == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, activityOptionsCompat.toBundle());
            // Cleared after one use, so the next launch without fresh options gets
            // FLAG_ACTIVITY_NO_ANIMATION again.
            activityOptionsCompatForPreviewTransitionAnimation = null;
        }
    }

    public static Intent videoViewIntent(Context context, boolean isPreviewPip) {
        Intent intent = new Intent(context, IxmeRioPlayerActivity.class);
        // SINGLE_TOP with CLEAR_TOP delivers the new intent to an existing player instance instead
        // of stacking another. NEW_TASK allows launching from the Application context, and
        // NEW_DOCUMENT gives the player its own task entry.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // The system animation is turned off only when no shared-element transition has been
        // prepared.
        if (activityOptionsCompatForPreviewTransitionAnimation == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        // The URL is built here, so the one-shot "_from" and "referrer" values are consumed
        // whenever an intent is created.
        intent.putExtra("url", buildIxmeRioUri().toString());
        intent.putExtra("isPreviewPip", isPreviewPip);
        return intent;
    }


    @Nullable
    public static OnAudioFocusListener getOnAudioFocusListener() {
        return onAudioFocusListener;
    }

    /**
     * Setting a focus listener also turns off mixing with other audio; setMixWithOthers can turn
     * it back on.
     */
    public static void setSoundFocusHandling(OnAudioFocusListener listener) {
        isMixAudio = false;
        onAudioFocusListener = listener;
    }

    @Keep
    public static void setOnAudioMuteListener(@Nullable OnAudioMuteListener onAudioMuteListener) {
        IxmeRio.onAudioMuteListener = onAudioMuteListener;
    }

    @Nullable
    public static OnAudioMuteListener getOnAudioMuteListener() {
        return onAudioMuteListener;
    }

    public static void setOnShareListener(@Nullable OnShareListener listener) {
        IxmeRio.onShareListener = listener;
    }

    @Nullable
    public static OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public static void unmute() {
        // Only forwarded to the registered listener; without one, mute and unmute do nothing.
        if (onAudioMuteListener != null) {
            onAudioMuteListener.onUnmute();
        }
    }

    public static void mute() {
        if (onAudioMuteListener != null) {
            onAudioMuteListener.onMute();
        }
    }


    public static void showShareDialog(@NonNull String defaultMSg) {
        // Without a share listener an error is logged, but only when the SDK has been initialized,
        // and nothing else happens.
        if (onShareListener == null) {
            if (application != null) {
                Log.e(application.getString(StringIds.ixmerio_log_tag), application.getString(StringIds.ixmerio_null_log, "Not init"));
            }
            return;
        }
        onShareListener.onShare(defaultMSg);
    }

    public static void showShareDialog(@NonNull Intent intent) {
        if (onShareListener == null) {
            if (application != null) {
                Log.e(application.getString(StringIds.ixmerio_log_tag), application.getString(StringIds.ixmerio_null_log, "Not init"));
            }
            return;
        }
        onShareListener.onShare(intent);
    }


    public static void setAccessKey(String accessKey) {
        IxmeRioCommon.setAccessKey(accessKey);
        // Kept in both places. buildIxmeRioUri reads IxmeRioCommon first and overwrites "ak"
        // whenever that value is non-null.
        queryParameters.put("ak", accessKey);
    }

    @Deprecated
    public static void configure(String accessKey) {
        setAccessKey(accessKey);
    }

    /**
     * Returns the last stored "ck", which the play variants, setCampaignKey and makeLandingUrl
     * leave in the map.
     */
    public static String getCampaignKey() {
        return queryParameters.get("ck");
    }

    public static void setCampaignKey(String campaignKey) {
        queryParameters.put("ck", campaignKey);
    }

    public static void setFromForAnalytics(IxmeRioAnalytics.From from) {
        // The enum name is lower-cased for the query value, so From.SDK_DIRECT becomes
        // "sdk_direct".
        queryParameters.put("_from", from.name().toLowerCase(Locale.ROOT));
    }

    public static void volatilizeParameters() {
        // Removes the one-shot keys; buildIxmeRioUri calls this after every build.
        queryParameters.remove("_from");
        queryParameters.remove("referrer");
    }


    public static String getEndpoint() {
        return endpoint;
    }

    /**
     * 랜딩 URL 의 기본 주소를 변경합니다.
     *
     * @param endpoint 비어 있으면 기본 주소를 사용합니다.
     */
    public static void setEndpoint(String endpoint) {
        IxmeRio.endpoint = endpoint;
    }


    /**
     * Observers receive the status set by changedPlayerStatus; release pushes the initial not-PiP
     * value again.
     */
    public static LiveData<IxmeRioPlayerStatus> getPlayerStatusLiveData() {
        return playerStatusLiveData;
    }

    /**
     * Options 에 사용되는 PIP Ratio
     */
    @Keep
    public static void setPIPRatio(IxmeRioPIPRatio ratio) {
        // Stored for the player's options; resetOptions restores RATIO_9X16.
        pipRatio = ratio;
    }

    public static IxmeRioPIPRatio getPIPRatio() {
        return pipRatio;
    }

    /**
     * 태블릿 세로모드앱에서 9:16 화면을 고정할 지 결정할 수 있습니다.
     *
     * @param keep Boolean value
     */
    public static void setKeepAspectOnTabletPortrait(boolean keep) {
        isKeepAspectOnTabletPortrait = keep;
    }

    public static boolean isKeepAspectOnTabletPortrait() {
        return isKeepAspectOnTabletPortrait;
    }

    /**
     * 헤드폰 연결이 해제되어도 영상을 계속 재생할지 설정합니다.
     */
    @Keep
    public static void setKeepPlayVideoOnHeadphoneUnplugged(boolean keep) {
        // Only sets the keep-playing flag; the mute flag keeps its previous value.
        isKeepPlayVideoOnHeadphoneUnplugged = keep;
    }

    @Keep
    public static boolean isKeepPlayVideoOnHeadphoneUnplugged() {
        return isKeepPlayVideoOnHeadphoneUnplugged;
    }

    public static boolean isMuteVideoOnHeadphoneUnplugged() {
        return isMuteVideoOnHeadphoneUnplugged;
    }

    /**
     * 헤드폰 연결이 해제되어도 영상을 계속 재생할지, 그때 음소거할지 설정합니다.
     *
     * @param keepPlayVideoOnHeadphoneUnplugged
     * @param muteVideoOnHeadphoneUnplugged
     */
    @Keep
    public static void setKeepPlayVideoOnHeadphoneUnplugged(boolean keepPlayVideoOnHeadphoneUnplugged, boolean muteVideoOnHeadphoneUnplugged) {
        // Sets both headphone flags together; resetOptions sets both back to false.
        isKeepPlayVideoOnHeadphoneUnplugged = keepPlayVideoOnHeadphoneUnplugged;
        isMuteVideoOnHeadphoneUnplugged = muteVideoOnHeadphoneUnplugged;
    }


    /**
     * 전화가 왔을 때 영상을 자동으로 재개하지 않도록 할 수 있습니다
     */
    public static void setAutoResumeVideoOnCallEnded(boolean autoResumeVideoOnCallEnded) {
        // resetOptions restores the default of true.
        isAutoResumeVideoOnCallEnded = autoResumeVideoOnCallEnded;
    }

    @Keep
    public static boolean isAutoResumeVideoOnCallEnded() {
        return isAutoResumeVideoOnCallEnded;
    }

    public static void log(String logCode, IxmeRioLog.Feature feature) {
        // The campaign defaults to the "ck" currently stored in the shared map.
        log(logCode, feature, getCampaignKey(), null);
    }

    public static void log(String logCode, IxmeRioLog.Feature feature, Map<String, Object> info) {
        log(logCode, feature, getCampaignKey(), info);
    }

    public static void log(String logCode, IxmeRioLog.Feature feature, String ck) {
        log(logCode, feature, ck, null);
    }

    public static void log(String logCode, IxmeRioLog.Feature feature, String ck, Map<String, Object> info) {
        // Sent to the handler as an "EVENT_LOG" command with the stored Application as context;
        // without a handler the event is dropped silently.
        if (handler != null) {
            IxmeRioLog.Data data = new IxmeRioLog.Data(logCode, feature.getText(), ck, info);
            handler.onReceivedCommand(application, "EVENT_LOG", data.toJSONObject());
        }
    }

    @Deprecated
    public static void useCloseButton(boolean isUsed) {
        // LiveData.setValue, so this must be called on the main thread.
        isUsedCloseButton.setValue(isUsed);
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param context
     * @param accessKey 캠페인 키
     * @param isPopup   true 이고 같은 캠페인이 PIP 상태이면 Player 에 변경된 URL 을 전달합니다.
     */
    public static void play(Context context, String accessKey, boolean isPopup) {
        // An update is broadcast instead of a new launch only when all five conditions hold. For
        // example, with "A" stored as "ck", a joined campaign and a running player in PIP,
        // play(context, "A", true) sends ACTION_CHANGE_USER, while play(context, "B", true) starts
        // the player normally.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }

        // The stored key is read before anything overwrites it. When no key is stored, the
        // campaigns never count as equal.
        String ak = queryParameters.get("ck");
        boolean isEqualCampaign = false;
        if (ak != null) {
            isEqualCampaign = TextUtils.equals(ak, accessKey);
        }
        if (IxmeRio.isSuccessCampaignJoin() && IxmeRio.isRunningPlayer(application) && isEqualCampaign
                && isPopup && IxmeRio.getStatus() == Status.PIP) {
            // The URL is built inside the posted task, so the one-shot values are consumed when
            // the task runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_CHANGE_USER");
                intent.setPackage(application.getPackageName());
                intent.putExtra("url", buildIxmeRioUri().toString());
                intent.putExtra("isPreviewPip", false);
                BroadcastManager.getInstance(application).sendBroadcast(intent);
            });
        } else {
            // The fallback stores the new campaign key and starts the activity with the given
            // context.
            play(context, accessKey);
        }
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param context
     * @param accessKey 캠페인 키
     * @param isPopup   true 이고 같은 캠페인이 PIP 상태이면 Player 에 변경된 URL 을 전달합니다.
     * @param referrer  어떤 앱에서 시작했는지 구분하기 위한 문자값을 입력합니다.
     */
    public static void play(Context context, String accessKey, boolean isPopup, String referrer) {
        // The referrer is stored before the decision, so the next URL carries it on either path.
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        play(context, accessKey, isPopup);
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param accessKey 캠페인 키
     * @param isPopup   true 이고 같은 캠페인이 PIP 상태이면 Player 에 변경된 URL 을 전달합니다.
     */
    public static void play(String accessKey, boolean isPopup) {
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        // Same decision as the Context overload; the fallback launches with the Application as
        // context.
        String ak = queryParameters.get("ck");
        boolean isEqualCampaign = false;
        if (ak != null) {
            isEqualCampaign = TextUtils.equals(ak, accessKey);
        }
        if (IxmeRio.isSuccessCampaignJoin() && IxmeRio.isRunningPlayer(application) && isEqualCampaign
                && isPopup && IxmeRio.getStatus() == Status.PIP) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Intent intent = new Intent("cloud.ixmerio.sdk.ACTION_CHANGE_USER");
                intent.setPackage(application.getPackageName());
                intent.putExtra("url", buildIxmeRioUri().toString());
                intent.putExtra("isPreviewPip", false);
                BroadcastManager.getInstance(application).sendBroadcast(intent);
            });
        } else {
            play(accessKey);
        }
    }

    /**
     * 쇼플 라이브 시작하기
     *
     * @param accessKey 캠페인 키
     * @param isPopup   true 이고 같은 캠페인이 PIP 상태이면 Player 에 변경된 URL 을 전달합니다.
     * @param referrer  어떤 앱에서 시작했는지 구분하기 위한 문자값을 입력합니다.
     */
    public static void play(String accessKey, boolean isPopup, String referrer) {
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        play(accessKey, isPopup);
    }


    /**
     * @param key
     * @param value
     */
    public static void addParameter(String key, String value) {
        // Any key can be set. "ak", "tk" and "adId" are replaced during the build whenever
        // IxmeRioCommon holds a non-null value for them.
        queryParameters.put(key, value);
    }

    public static void removeParameter(String key) {
        // Removing "appVersion" this way triggers a fresh package lookup on the next build.
        queryParameters.remove(key);
    }

    /**
     * 랜딩 URL 을 생성합니다.
     */
    public static String makeLandingUrl(String accessKey, String campaignKey, String referrer) {
        // The referrer is consumed by the build in the two-argument overload, so it appears only
        // in the returned URL.
        if (referrer != null) {
            queryParameters.put("referrer", referrer);
        }
        return makeLandingUrl(accessKey, campaignKey);
    }

    /**
     * The "ak" put here is replaced inside buildIxmeRioUri when IxmeRioCommon holds a non-null
     * access key. "ck" stays in the map for later plays.
     */
    public static String makeLandingUrl(String accessKey, String campaignKey) {
        queryParameters.put("ak", accessKey);
        queryParameters.put("ck", campaignKey);
        return buildIxmeRioUri().toString();
    }

    /**
     * Restores the option fields and calls IxmeRioCommon.dispose. Query parameters, the handler,
     * listeners, the endpoint, status-bar transparency, screen capture, the PiP switch and the
     * local-landing flag are left unchanged.
     */
    public static void resetOptions() {
        actionTypeOnHandleNavigation = ActionType.PIP;
        pipRatio = IxmeRioPIPRatio.RATIO_9X16;
        isKeepPlayVideoOnHeadphoneUnplugged = false;
        isMuteVideoOnHeadphoneUnplugged = false;
        isAutoResumeVideoOnCallEnded = true;
        isEnterPipModeOnBackPressed = false;
        // Resets keep-aspect to true, matching the field's initial value.
        isKeepAspectOnTabletPortrait = true;
        isAutoClosed = true;
        isMuteStart = false;
        isMixAudio = true;
        IxmeRioCommon.dispose();
        progressColor = "";
        animationImageDrawable = 0;
    }

    public static void setMuteWhenPlayStart(boolean isMuteWhenPlayStart) {
        // Read through isMuteWhenPlayStart; resetOptions sets it back to false.
        isMuteStart = isMuteWhenPlayStart;
    }

    public static boolean isMuteWhenPlayStart() {
        return isMuteStart;
    }

    public static void setMixWithOthers(boolean isMixWithOthers) {
        // setSoundFocusHandling also writes this field, so the later of the two calls decides.
        isMixAudio = isMixWithOthers;
    }

    public static boolean isMixAudio() {
        return isMixAudio;
    }

    public static void setStatus(Status status) {
        // fullSize and the isPopup play overloads read this value.
        IxmeRio.status = status;
    }

    public static Status getStatus() {
        return status;
    }

    public static void unregisterActivityListener() {
        // Requires a non-null application. Clearing the field afterwards lets
        // registerActivityListener register fresh callbacks later.
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        activityLifecycleCallbacks = null;
    }

    /**
     * Adds up the activity counts of this app's tasks and reports true when any remain. For
     * example, a host task with 2 activities plus a player-only task gives 2 and true, while only
     * the player-only task gives 0 and false. An exception yields false.
     */
    public static boolean isAlive(Context context) {
        if (activityManager == null) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        boolean isAlive = false;
        try {
            int count = 0;
            for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                if (appTask.getTaskInfo() == null) continue;
                // 플레이어 화면만 남은 태스크는 세지 않음
                if (appTask.getTaskInfo().numActivities == 1 && (appTask.getTaskInfo().topActivity != null) &&
                        TextUtils.equals(appTask.getTaskInfo().topActivity.getClassName(), IxmeRioPlayerActivity.class.getName())) {
                    continue;
                }

                count += appTask.getTaskInfo().numActivities;
            }
            isAlive = count > 0;
        } catch (Exception exception) {
        }
        return isAlive;
    }

    public static void registerActivityListener() {
        // Registration happens at most once until unregisterActivityListener clears the field.
        if (activityLifecycleCallbacks != null) {
            return;
        }
        activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Only ActivityResultHost activities get a launcher; each one replaces the
                // launcher stored by the previous activity.
                if (!(activity instanceof ActivityResultHost)) {
                    return;
                }
                // Registration happens during creation, because AndroidX rejects
                // registerForActivityResult once an activity has been started.
                overlayPermissionRequestResult = ((ActivityResultHost) activity).registerForActivityResult(
                        new StartActivityForResult(),
                        result -> {
                            // On return from the overlay settings: once granted, the count is
                            // reset and the preview of the stored "ck" is shown.
                            if (Settings.canDrawOverlays(activity)) {
                                resetOverlayPermissionRequestCount();
                                showPreview(queryParameters.get("ck"));
                            }
                        }
                );
            }

            @Override
            public void onActivityStarted(Activity activity) {
                IxmeRioLogger.debug("onActivityStarted");
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
                IxmeRioLogger.debug("onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                IxmeRioLogger.debug("onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                IxmeRioLogger.debug("onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (application == null) {
                    return;
                }
                IxmeRioLogger.debug("onActivityDestroyed - " + activity.getLocalClassName() + " / " + application.getPackageName());
                // Fires on any destroyed activity. When auto-close is on and isAlive finds no
                // activity outside a player-only task, a CloseOrRecreateTask for that activity is
                // posted to the main looper.
                if (isAutoCloseWhenAppDestroyed() && !isAlive(application)) {
                    new Handler(Looper.getMainLooper()).post(new CloseOrRecreateTask(activity, 0));
                }
            }


        };
        if (application != null) {
            // When application is still null, the callbacks are created but not registered.
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    /**
     * The connection is dropped even if unbinding throws, for example when it was never bound, so
     * initPreview creates a fresh one next time.
     */
    private static void unbindPreviewService() {
        if (previewServiceConnection != null && application != null) {
            try {
                application.unbindService(previewServiceConnection);
            } catch (Exception exp) {
                IxmeRioLogger.error(exp);
            }
        }
        previewServiceConnection = null;
    }

    public static void release() {
        // Tears down the cached manager, the launcher, the preview binding and the fragment
        // manager. It also resets the status LiveData, so it must run on the main thread.
        // Lifecycle callbacks and query parameters are left in place.
        activityManager = null;
        overlayPermissionRequestResult = null;
        unbindPreviewService();
        playerFragmentManager = null;
        IxmeRio.playerStatusLiveData.setValue(new IxmeRioPlayerStatus(false, null));
    }


    public static String getAuthToken() {
        // Returns the stored "tk", which can differ from the JWT that buildIxmeRioUri writes from
        // IxmeRioCommon.
        return queryParameters.get("tk");
    }

    public static void setAuthToken(String token) {
        // Replaced in buildIxmeRioUri whenever IxmeRioCommon holds a non-null user JWT.
        queryParameters.put("tk", token);
    }


    public static boolean isAutoCloseWhenAppDestroyed() {
        return isAutoClosed;
    }


    public static void resetOverlayPermissionRequestCount() {
        overlayPermissionRequestCount = 0;
    }

    public static int increaseOverlayPermissionRequestCount() {
        // Pre-increment returns the new value, so the first call after a reset returns 1.
        return ++overlayPermissionRequestCount;
    }

    public static String getAppVersion() {
        // Null until setAppVersion or the first successful package lookup in buildIxmeRioUri fills
        // it.
        return queryParameters.get(APP_VERSION);
    }

    public static void setEnterPipModeOnBackPressed(boolean isEnable) {
        isEnterPipModeOnBackPressed = isEnable;
    }

    public static boolean isEnterPipModeOnBackPressed() {
        return isEnterPipModeOnBackPressed;
    }

    public static void setShareScheme(String scheme) {
        // Stored under the "shareUrl" query key and sent with every following URL.
        queryParameters.put("shareUrl", scheme);
    }

    @Keep
    public static void setUsingLocalLanding(boolean isUsed) {
        useLocalLanding = isUsed;
    }

    public static void setAppVersion(String version) {
        // A non-empty value here stops buildIxmeRioUri from looking up the package version.
        queryParameters.put(APP_VERSION, version);
    }

    @Keep
    public static void setLoadingProgressColor(String hexColor) {
        // Choosing a color clears any animation resource, so only one loading style is active at a
        // time.
        progressColor = hexColor;
        animationImageDrawable = 0;
    }

    @Keep
    public static void setLoadingAnimation(int resourceId) {
        // Choosing an animation clears the color, the mirror image of setLoadingProgressColor.
        animationImageDrawable = resourceId;
        progressColor = "";
    }

    @Keep
    public static void setPlayerScreenCaptureEnabled(boolean isEnable) {
        isPlayerScreenCaptureEnabled = isEnable;
    }

    public static boolean isPlayerScreenCaptureEnabled() {
        return isPlayerScreenCaptureEnabled;
    }

    @Keep
    public static void setStatusBarTransparent(boolean isEnable) {
        isStatusBarTransparent = isEnable;
    }

    @Keep
    public static boolean isStatusBarTransparent() {
        return isStatusBarTransparent;
    }

    @Keep
    public static boolean isSuccessCampaignJoin() {
        return isSuccessCampaignJoin;
    }

    @Keep
    public static boolean isEnabledPictureInPictureMode() {
        return isEnabledPictureInPictureMode;
    }

    public static void setEnabledPictureInPictureMode(boolean enabled) {
        IxmeRio.isEnabledPictureInPictureMode = enabled;
    }

    @Deprecated
    public static void setUiMessage(UiMessageType uiMessageType, String message) {
        // NOT_SUPPORT_PIP is the only message type; the text is kept as given, null included.
        switch (uiMessageType) {
            case NOT_SUPPORT_PIP:
                notSupportPipMessage = message;
                break;
        }
    }

    @Deprecated
    public static void setUiMessage(UiMessageType uiMessageType, int message) {
        // The resource id is resolved right away through the Application, so init must come first.
        if (application == null) {
            Log.d(TAG, ERROR_NOT_INITIALIZED);
            return;
        }
        switch (uiMessageType) {
            case NOT_SUPPORT_PIP:
                notSupportPipMessage = application.getString(message);
                break;
        }
    }

    @Deprecated
    public static String getUiMessage(UiMessageType uiMessageType) {
        // Returns null for any type that has no stored message.
        switch (uiMessageType) {
            case NOT_SUPPORT_PIP:
                return notSupportPipMessage;
            default:
                return null;
        }
    }

    @Deprecated
    @Keep
    public enum UiMessageType {
        NOT_SUPPORT_PIP(0),
        ;

        public int type;

        UiMessageType(int type) {
            this.type = type;
        }
    }

    @Keep
    public enum Status {
        /**
         * Player presentation state: None before any report, then PIP or Full as set through
         * setStatus.
         */
        None,
        PIP,
        Full
    }

    /**
     * 광고 ID 파라미터 설정. null 이면 파라미터를 제거합니다.
     *
     * @param encrypt String
     */
    @Keep
    public static void setAdId(@Nullable String encrypt) {
        // Removing the key here does not stop buildIxmeRioUri from writing "adId" again when
        // IxmeRioCommon returns a non-null ad id.
        if (encrypt == null) {
            queryParameters.remove("adId");
            return;
        }
        queryParameters.put("adId", encrypt);
    }

    /**
     * Passing null turns off the LogViewer mirroring done by log(LogType, String).
     */
    public static void setLogViewer(@Nullable LogViewer logViewer) {
        IxmeRio.logViewer = logViewer;
    }
}
