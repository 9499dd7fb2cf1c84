/*
 * Gson-serialized request body holding a single isSample flag.
 */
package com.evsanor.pressreader.android.core.repository.model

import com.google.gson.annotations.SerializedName

data class PutMyLibraryItem(
        @SerializedName("isSample")
        val isSample: Boolean
)
