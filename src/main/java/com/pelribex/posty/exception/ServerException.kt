/*
 * Server error that exposes its code, description and optional contents for display.
 */
package com.pelribex.posty.exception

import com.pelribex.posty.domain.model.ErrorContents

class ServerException(
    val code: String? = null,
    val description: String? = null,
    val contents: ErrorContents? = null,
) : Exception(description) {
    /**
     * Uses the contents title when present, otherwise the description.
     */
    val errorTitle = contents?.title ?: description
    val errorMessage = contents?.body

    override fun getLocalizedMessage(): String? = errorTitle ?: super.getLocalizedMessage()
}
