/*
 * Hosts the developer settings screen, which is driven by data binding. onCreate inflates the
 * layout and gives the binding this activity as lifecycle owner, the click listener and a
 * Koin-injected DevEnvViewModel, then sets the toolbar with an up arrow. The listener keeps this
 * activity and reads its viewModel, so the binding and the listener share one view model instance.
 * The screen is opened through start and closed through finish, and each plays a slide transition.
 */
package com.pelribex.posty.presentation.ui.dev_setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.config.DrawableIds
import app.config.LayoutIds
import app.databinding.ActivityDevSettingBinding
import app.preferences.DevEnvViewModel
import app.sheet.BaseActivity
import app.transition.TransitionAnimations
import app.transition.TransitionType
import com.pelribex.posty.service.log.model.SceneName
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dev Setting Activity
 */
class DevSettingActivity : BaseActivity() {

    override val sceneName: SceneName
        get() = SceneName.DEV_SETTING

    val viewModel: DevEnvViewModel by viewModel()

    val presenter = DevSettingClickListener(this)

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide-right animation replaces the default exit; the up
        // arrow also closes through here.
        TransitionAnimations.transitionEnterSlideRightExitSlideRight(this)
    }

    /**
     * Activity에서 외부에서 호출할 수 있는 함수 start
     */
    companion object {

        /**
         * Starts the activity and plays the transition right away, so the returned Intent has
         * already been used and need not be started again.
         */
        fun start(context: Context, transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft): Intent {
            return Intent(context, DevSettingActivity::class.java).apply {
                context.startActivity(this)
                TransitionAnimations.transition(context, transitionType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bind = DataBindingUtil.setContentView<ActivityDevSettingBinding>(
            this,
            LayoutIds.activity_dev_setting
        )
        bind.apply {
            // Lets bound expressions follow this activity's lifecycle.
            lifecycleOwner = this@DevSettingActivity
            presenter = this@DevSettingActivity.presenter
            viewModel = this@DevSettingActivity.viewModel
        }

        setSupportActionBar(bind.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_arrow_left_large)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow sends android.R.id.home.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
