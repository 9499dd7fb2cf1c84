/*
 * Schedule data for a media item, read from JSON where the key "category" fills the category list,
 * and Parcelable so it can be passed between Android components.
 */
package com.quavalor.msl.krisworld.v2

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KrisWorldSchedule(@SerializedName("category")
                             val categories: List<String>,
                             val featured: Boolean,
                             val featuredUrl: String,
                             val type: Int) : Parcelable
