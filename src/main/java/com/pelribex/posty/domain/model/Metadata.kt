/*
 * Server time plus an optional onboarding URL and splash image response.
 */
package com.pelribex.posty.domain.model

import com.pelribex.posty.data.response.SplashImageResponse

data class Metadata(
    val serverTime: Long,
    val onboardingUrl: String?,
    val splashImage: SplashImageResponse?
)
