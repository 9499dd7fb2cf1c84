package com.evsanor.pressreader.android.reading.nativeflow.model

import android.net.Uri
import com.google.gson.JsonObject
import com.evsanor.pressreader.android.utils.json.JsonHelper
import java.io.Serializable

/**
 * A picture or video attached to a comment, as the server describes it after an upload and in
 * a thread's posts: the uploaded file's ids and its preview picture with its size. The keys come
 * capitalised or not (as the video's), both are read.
 */
open class CommentAttachment() : Serializable {

    var artifactId: String? = null
        private set
    var fileId: String? = null
        private set
    var previewImageUrl: String = ""
        private set
    var previewWidth: Int = 0
        private set
    var previewHeight: Int = 0
        private set
    private var localUri: String? = null

    constructor(jsonObject: JsonObject) : this() {
        parse(jsonObject)
    }

    /**
     * A picture just uploaded from [uri]: until the thread is loaded again it is shown from there.
     */
    constructor(jsonObject: JsonObject, uri: Uri) : this(jsonObject) {
        localUri = uri.toString()
    }

    /**
     * The preview to load: the local picture while there is one, else the server's preview with
     * its size token set to the capped size (as CommentImage sizes it).
     */
    val adjustedPreviewImageUrl: String
        get() = localUri ?: previewImageUrl.replace("w[0-9]+-h[0-9]+".toRegex(),
            "w${previewWidth.coerceAtMost(MAX_PREVIEW_IMAGE_SIZE)}-h${previewHeight.coerceAtMost(MAX_PREVIEW_IMAGE_SIZE)}")

    internal fun parse(jsonObject: JsonObject) {
        artifactId = JsonHelper.getFromKeys(jsonObject, null, "ArtifactId", "artifactId")
        fileId = JsonHelper.getFromKeys(jsonObject, null, "FileId", "fileId") ?: artifactId
        previewImageUrl = JsonHelper.getFromKeys(jsonObject, "", "PreviewImageUrl", "previewImageUrl", "PreviewUrl", "previewUrl")
        previewWidth = JsonHelper.getFromKeys(jsonObject, 0, 0, "PreviewWidth", "previewWidth")
        previewHeight = JsonHelper.getFromKeys(jsonObject, 0, 0, "PreviewHeight", "previewHeight")
        extraParse(jsonObject)
    }

    protected open fun extraParse(jsonObject: JsonObject) {
    }

    companion object {
        const val MAX_PREVIEW_IMAGE_SIZE = 600

        /**
         * An attachment of a post: a video when it names one, else a picture.
         */
        @JvmStatic
        fun fromJson(jsonObject: JsonObject): CommentAttachment {
            val attachment = if (jsonObject.has("VideoId") || jsonObject.has("videoId"))
                CommentVideoAttachment() else CommentAttachment()
            attachment.parse(jsonObject)
            return attachment
        }
    }
}
