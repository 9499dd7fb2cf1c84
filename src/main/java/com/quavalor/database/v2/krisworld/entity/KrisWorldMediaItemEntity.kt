/*
 * Room row and Gson model for one media item in table krisworld_data_v2; every field has a
 * default, so the class also gets a no-argument constructor.
 */
package com.quavalor.database.v2.krisworld.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "krisworld_data_v2")
class KrisWorldMediaItemEntity(
    @SerializedName("cast")
    @Expose
    var cast: String = "",
    @SerializedName("id")
    @Expose
    var id: Int = 0,

    @SerializedName("mediaUri")
    @PrimaryKey
    @Expose
    var mediaUri: String = "",

    @SerializedName("parentMediaUri")
    @Expose
    var parentMediaUri: String = "",

    @SerializedName("posterUrl")
    @Expose
    var posterUrl: String = "",

    @SerializedName("runtime")
    @Expose
    var runtime: String = "",

    @SerializedName("subtitles")
    var subtitles: List<String> = emptyList(),

    @SerializedName("title")
    @Expose
    var title: String = "",

    @SerializedName("mediaCode")
    @Expose
    var mediaCode: Int = 0,

    @SerializedName("itemType")
    @Expose
    var itemType: Int = 0
)
