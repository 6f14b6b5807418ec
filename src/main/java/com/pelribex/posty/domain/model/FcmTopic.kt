/*
 * Enumerates the FCM topic constants; SILENT_PUSH is the only entry.
 */
package com.pelribex.posty.domain.model

enum class FcmTopic {
    SILENT_PUSH
}
