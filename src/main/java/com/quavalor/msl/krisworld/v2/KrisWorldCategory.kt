package com.quavalor.msl.krisworld.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KrisWorldCategory(

        // Name of the KrisWorld media category
        @Expose
        @SerializedName("catName")
        var categoryName: String,

        // Media items of the category
        @Expose
        @SerializedName("item")
        var krisWorldMediaItems: List<KrisWorldMediaItem>,

        @Expose
        @SerializedName("subCatIds")
        val subCatIds: List<String>?,

        // Id of the category
        @Expose
        @SerializedName("id")
        var id: Int = 0,

        // Flag to represent featured category
        @Expose
        var featured: Boolean = false
)
