package com.pelribex.posty.domain.model

import java.util.concurrent.TimeUnit

data class TabConfig(
    /** Refresh interval. Seconds */
    val refreshInterval: Long,
    /** Interval after which the default tab is restored. Seconds */
    val resetToDefaultTabInterval: Long,
) {
    companion object {
        /**
         * Refresh every 300 seconds and restore the default tab after 1800 seconds.
         */
        val defaultConfig = TabConfig(
            refreshInterval = TimeUnit.MINUTES.toSeconds(5),
            resetToDefaultTabInterval = TimeUnit.MINUTES.toSeconds(30),
        )
    }
}
