/*
 * Keeps the category sort orders for movies, TV and music, holding each in memory and storing it
 * as JSON in shared preferences. The three lists are loaded from the stored JSON at construction,
 * so they survive restarts. sortCategoriesFromMetaData matches each response's category tag to the
 * response's type. It then updates both the in-memory list and its stored copy. The getters return
 * whatever list is currently held.
 */
package com.quavalor.krisworld.v2.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavalor.msl.krisworld.v2.KrisWorldMetaDataResponse
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class KrisWorldContentDataManager @Inject constructor(
  @Named("kris_world_shared_pref") val sharedPreferences: SharedPreferences
) {

  private var movieCatSortOrder: List<String> = arrayListOf()
  private var tvCatSortOrder: List<String> = arrayListOf()
  private var musicCatSortOrder: List<String> = arrayListOf()

  /**
   * A key that was never written loads as an empty list.
   */
  init {
    movieCatSortOrder = getCategories(MOVIE_SORT_KEY)
    tvCatSortOrder = getCategories(TV_SORT_KEY)
    musicCatSortOrder = getCategories(MUSIC_SORT_KEY)
  }

  fun getMovieCatSortOrder(): List<String> = movieCatSortOrder

  fun getTvCatSortOrder(): List<String> = tvCatSortOrder

  fun getMusicCatSortOrder(): List<String> = musicCatSortOrder

  private fun saveMovieCategories(movieCatSortOrder: List<String>) {
    this.movieCatSortOrder = movieCatSortOrder
  }

  private fun saveMusicCategories(musicCatSortOrder: List<String>) {
    this.musicCatSortOrder = musicCatSortOrder
  }

  private fun saveTvCategories(tvCatSortOrder: List<String>) {
    this.tvCatSortOrder = tvCatSortOrder
  }

  private fun storeSortedCategoryList(key: String, sortedCatNames: List<String>) {
    val valuesString = Gson().toJson(sortedCatNames)
    // apply() writes asynchronously, but the in-memory field is already updated, so readers see
    // the new order at once.
    sharedPreferences.edit().putString(key, valuesString).apply()
  }

  fun getCategories(key: String): List<String> {
    val gson = Gson()
    val valuesString = sharedPreferences.getString(key, null)
    val type = object : TypeToken<List<String>>() {

    }.type
    // Gson returns null for a null string, and that null is turned into an empty list below.
    val res = gson.fromJson<List<String>>(valuesString, type)
    return if (res == null) {
      emptyList()
    } else {
      res
    }
  }

  fun sortCategoriesFromMetaData(krisWorldMetaList: List<KrisWorldMetaDataResponse>) {
    for (krisWorldMetaDataResponse in krisWorldMetaList) {
      for (krisWorldMetaDataInfo in krisWorldMetaDataResponse.info) {
        // The tag and the type are compared case-insensitively. A later response of the same type
        // overwrites an earlier one.
        if (krisWorldMetaDataInfo.tag.lowercase(Locale.ROOT).equals(CATEGORY, true)) {
          if (krisWorldMetaDataResponse.type.lowercase(Locale.ROOT).equals(MOVIE_SORT_KEY, true)) {
            saveMovieCategories(krisWorldMetaDataInfo.tagValue)
            storeSortedCategoryList(MOVIE_SORT_KEY, movieCatSortOrder)
            // The break stops at the first category tag in this response. Responses of other types
            // keep scanning their tags but save nothing.
            break
          }
          if (krisWorldMetaDataResponse.type.lowercase(Locale.ROOT).equals(TV_SORT_KEY, true)) {
            saveTvCategories(krisWorldMetaDataInfo.tagValue)
            storeSortedCategoryList(TV_SORT_KEY, tvCatSortOrder)
            break
          }
          if (krisWorldMetaDataResponse.type.lowercase(Locale.ROOT).equals(MUSIC_SORT_KEY, true)) {
            saveMusicCategories(krisWorldMetaDataInfo.tagValue)
            storeSortedCategoryList(MUSIC_SORT_KEY, musicCatSortOrder)
            break
          }
        }
      }
    }
  }

  companion object {
    private const val MOVIE_SORT_KEY = "movie"
    private const val TV_SORT_KEY = "tv"
    private const val MUSIC_SORT_KEY = "music"
    private const val CATEGORY = "category"
  }
}
