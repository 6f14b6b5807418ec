package com.pelribex.posty.domain.model

data class AppStructure(
    /** Seconds */
    val refreshInterval: Long,
    /** Seconds */
    val resetToDefaultTabInterval: Long,
    val mainTabList: List<MainTab>,
)
