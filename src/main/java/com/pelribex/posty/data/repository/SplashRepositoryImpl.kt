/*
 * Persists splash images in the default SharedPreferences as a string set, with one Gson JSON
 * string per image, and reads them back the same way.
 */
package com.pelribex.posty.data.repository

import com.pelribex.posty.domain.repository.SplashImageRepository

import android.content.SharedPreferences

import app.main2.PreferenceKey
import app.main2.IxmerioDefaultPrefs

import com.google.gson.Gson
import com.pelribex.posty.domain.model.SplashImage

class SplashRepositoryImpl : SplashImageRepository {

    private val preference: SharedPreferences = IxmerioDefaultPrefs.default

    private val gson = Gson()

    override suspend fun getSplashImageList(): List<SplashImage> {
        val set = preference.getStringSet(PreferenceKey.SPLASH_IMAGE.key, null)
        // If the key is missing, the result is an empty list; entries that Gson parses to null are
        // dropped.
        return set?.mapNotNull {
            gson.fromJson(it, SplashImage::class.java)
        } ?: emptyList()
    }

    override suspend fun saveSplashImage(dataList: List<SplashImage>) {
        val editor = preference.edit()
        // This replaces the whole stored set. Because it is a set, identical images collapse into
        // one entry and list order is not kept.
        editor.putStringSet(PreferenceKey.SPLASH_IMAGE.key, dataList.map { gson.toJson(it) }.toSet())
        editor.apply()
    }
}
