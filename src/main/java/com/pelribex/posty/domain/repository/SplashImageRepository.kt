package com.pelribex.posty.domain.repository

import com.pelribex.posty.domain.model.SplashImage

interface SplashImageRepository {
    suspend fun getSplashImageList(): List<SplashImage>

    suspend fun saveSplashImage(dataList: List<SplashImage>)
}
