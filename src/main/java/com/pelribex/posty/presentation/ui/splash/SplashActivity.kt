/*
 * Shows the splash screen while app metadata loads, then hands off to MainActivity or to a
 * caller-supplied action. onCreate starts loading the splash image, asks the view model to fetch
 * metadata (subscribing to a silent-push topic if one is returned), and observes three LiveData
 * values through SplashActivityCallback objects. Navigation happens only in proceedToMainIfReady,
 * once neither the animation flag nor the metadata flag is false. All coroutines run in mainScope,
 * which backs coroutineContext and is cancelled in onDestroy.
 */
package com.pelribex.posty.presentation.ui.splash

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import app.config.AnimRes
import app.databinding.ActivitySplashBinding
import app.main2.AppMetadataLoader
import app.main2.FcmTopicSubscriber
import app.main2.PushNotificationManager
import app.observer.ErrorAlertObserver
import app.sheet.BaseActivity
import app.transition.TransitionAnimations
import app.transition.TransitionType
import app.ui.ActivityLaunchers
import app.util.PermissionUtil
import com.pelribex.posty.presentation.ui.main.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.main.FunctionObserver
import splashscreen.HomeViewModel
import splashscreen.LoadSplashImageContinuation
import splashscreen.SubscribeSilentPushContinuation
import splashscreen.SplashActivityCallback
import splashscreen.SplashAnimationListener

class SplashActivity : BaseActivity(), CoroutineScope {
    internal val metadataService: AppMetadataLoader by inject()
    internal val fcmRegistrationTokenToTopicService: FcmTopicSubscriber by inject()

    internal val viewModel by viewModel<HomeViewModel>()
    internal val notificationManager: PushNotificationManager by inject()

    /**
     * Backs this activity's CoroutineScope, so each launch here runs on the main dispatcher and
     * stops when onDestroy cancels this scope.
     */
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    companion object {
        /**
         * Action run instead of starting MainActivity once the splash has finished.
         */
        var pendingTransitionAction: (() -> Unit)? = null

        /**
         * Create Activity Transition.
         *
         * @param context: context
         * @param transitionType: transition animation type
         * @param postTransitionCallback: callback for [pendingTransitionAction]
         */
        fun startActivity(
            context: Context?,
            transitionType: TransitionType = TransitionType.EnterFadeInExitFadeOut,
            postTransitionCallback: (() -> Unit)? = null
        ) {
            // Assigned before the null check, so a call with a null context still replaces or
            // clears any earlier action. Being in the companion, it outlives the activity instance
            // and is used once by proceedToMainIfReady.
            pendingTransitionAction = postTransitionCallback
            if (context != null) {
                context.startActivity(Intent(context, SplashActivity::class.java))
                TransitionAnimations.transition(context, transitionType)
            }
        }
    }

    internal var permissionRequested = false
    internal lateinit var binding: ActivitySplashBinding
    private var splashImageJob: Job? = null

    /**
     * Built as a property initializer, so the launcher exists during construction, before onCreate
     * runs.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        with(ActivityLaunchers) { createPermissionLauncher(SplashActivityCallback(this@SplashActivity, 3)) }

    /**
     * The subscription work is done by SubscribeSilentPushContinuation, invoked with the launched
     * coroutine's scope. The Job is returned to the caller.
     */
    internal fun subscribeSilentPushTopic(topic: String): Job = launch {
        SubscribeSilentPushContinuation(this@SplashActivity, topic)(this)
    }

    fun requestNotificationPermission() {
        // Only Android 13 (API 33) and newer ask at runtime. On older versions execution falls
        // straight to the check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!notificationManager.getPushNotificationPermissionStatus() &&
                !PermissionUtil.isPermissionGranted(this, PermissionUtil.getNotificationPermission())
            ) {
                // Set before launching the dialog so the check below does not navigate away while
                // the dialog is showing.
                permissionRequested = true
                permissionLauncher.launch(PermissionUtil.getNotificationPermission())
                // 같은 권한 요청이 두번 발생하지 않도록, 이미 권한을 요청하였다고 저장
                notificationManager.savePushNotificationPermissionStatus(true)
            }
        }
        // Skipped whenever a request has been issued, because navigation must then wait for the
        // permission result.
        if (!permissionRequested) {
            proceedToMainIfReady()
        }
    }

    /**
     * Once neither isFinishedAnimation nor isMetadataInitialized of [viewModel] is false,
     * runs [pendingTransitionAction] if it is set, otherwise starts MainActivity directly,
     * and finishes this activity.
     */
    fun proceedToMainIfReady() {
        // Comparing with false lets null, meaning no value has been posted yet, count as ready.
        // For example, animation true and metadata null proceeds, while either flag false does
        // nothing.
        if (viewModel.isFinishedAnimation.value != false && viewModel.isMetadataInitialized.value != false) {
            if (pendingTransitionAction != null) {
                pendingTransitionAction?.invoke()
                // Cleared after use so a later splash launch without a callback falls back to
                // MainActivity.
                pendingTransitionAction = null
            } else {
                MainActivity.startActivity(
                    context = this,
                    transitionType = TransitionType.EnterFadeInExitFadeOut
                )
            }
            // Reached on both branches, so the splash never stays on the back stack.
            finish()
        }
    }

    /**
     * Show splash image with fade-in animation.
     */
    fun showSplashImage(drawable: Drawable?) {
        binding.ivSplash.setImageDrawable(drawable)
        AnimationUtils.loadAnimation(this, AnimRes.fade_in).also {
            // The fade-in lasts 1800 ms. SplashAnimationListener receives this animation's events.
            it.duration = 1800
            it.setAnimationListener(SplashAnimationListener(this))
            binding.ivSplash.startAnimation(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ivSplash: ImageView = binding.ivSplash

        // Start loading the splash image unless it is already running
        splashImageJob?.takeIf { it.isActive } ?: run {
            // Replaces a null or finished job with a new load. A job that is still active is kept,
            // so no second load starts.
            splashImageJob = launch {
                LoadSplashImageContinuation(this@SplashActivity, ivSplash)(this)
            }
        }

        with(viewModel) {
            fetch {
                // A null topic from metadataService means no subscription is attempted.
                metadataService.fetchSilentPushTopic()?.let { subscribeSilentPushTopic(it) }
            }
            // Each observer is bound to this activity's lifecycle. The integer given to
            // SplashActivityCallback selects which callback it is: 0, 1 and 2 here, and 3 for the
            // permission launcher.
            isMetadataInitialized.observe(
                this@SplashActivity,
                FunctionObserver(SplashActivityCallback(this@SplashActivity, 0))
            )
            showErrorAlert.observe(
                this@SplashActivity,
                ErrorAlertObserver(SplashActivityCallback(this@SplashActivity, 1))
            )
            isFinishedAnimation.observe(
                this@SplashActivity,
                FunctionObserver(SplashActivityCallback(this@SplashActivity, 2))
            )
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops pending image-load and subscription coroutines once the
        // activity is being torn down.
        mainScope.cancel()
        super.onDestroy()
    }
}
