/*
 * Status with exactly two values, AGREE and DISAGREE, and no other state.
 */
package com.pelribex.posty.domain.model

enum class NotiStatus {
    AGREE,
    DISAGREE
}
