/*
 * Hands the launching intent to Airbridge on every resume so the callback can route the resolved
 * link and then close this screen.
 */
package com.pelribex.posty.presentation.ui.deeplink

import co.ab180.airbridge.Airbridge

import androidx.appcompat.app.AppCompatActivity

/**
 * 에어브릿지 딥링크만 처리하는 액티비티입니다.
 */
class AirbridgeAppLinkHandleActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        Airbridge.getDeeplink(intent, AirbridgeDeeplinkCallback(this))
    }
}
