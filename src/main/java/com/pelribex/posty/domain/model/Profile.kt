/*
 * User identity with a required uuid; email and name may be null.
 */
package com.pelribex.posty.domain.model

data class Profile(
    val uuid: String,
    val email: String?,
    val name: String?,
)
