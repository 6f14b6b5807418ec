/*
 * Login flag paired with a profile that may be null.
 */
package com.pelribex.posty.domain.model

data class ProfileStatus(
    val isLoggedIn: Boolean,
    val profile: Profile?,
)
