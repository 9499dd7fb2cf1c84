/*
 * Parcelable model for one sub-item row. Only id is required; the playlist flag and progress are
 * vars that default to false and 0.
 */
package com.quavalor.krisworld.v2.detail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KrisWorldSubItemDetail(
  val id: Int,
  val mediaUri: String = "",
  var runtime: String = "",
  val title: String = "",
  var description: String = "",
  var cast: String = "",
  var isAddedToPlayList: Boolean = false,
  var mediaProgress: Float = 0F
) : Parcelable
