/*
 * Builds an Image for a comment attachment, either from the attachment's preview with each side
 * capped at MAX_PREVIEW_IMAGE_SIZE, or from a bare URL with a zero-size rect.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model

import com.evsanor.pressreader.android.core.layout.Image
import com.evsanor.pressreader.android.core.layout.LayoutRect

class CommentImage : Image {
    var commentAttachment: CommentAttachment? = null
        private set

    constructor(attachment: CommentAttachment) : super() {
        commentAttachment = attachment

        val w = if (attachment.previewWidth > CommentAttachment.MAX_PREVIEW_IMAGE_SIZE)
            CommentAttachment.MAX_PREVIEW_IMAGE_SIZE
        else
            attachment.previewWidth

        val h = if (attachment.previewHeight > CommentAttachment.MAX_PREVIEW_IMAGE_SIZE)
            CommentAttachment.MAX_PREVIEW_IMAGE_SIZE
        else
            attachment.previewHeight

        mRect = LayoutRect(0, 0, w, h)
        // Every "w<digits>-h<digits>" run in the preview URL is replaced with the capped size, so
        // a 900x600 preview under an 800 cap requests "w800-h600".
        mSrcUrl = attachment.previewImageUrl
            .replace("w[0-9]+-h[0-9]+".toRegex(), String.format("w%s-h%s", mRect?.width, mRect?.height))
    }

    constructor(url: String) : super() {
        mRect = LayoutRect(0, 0, 0, 0)
        mSrcUrl = url
    }
}
