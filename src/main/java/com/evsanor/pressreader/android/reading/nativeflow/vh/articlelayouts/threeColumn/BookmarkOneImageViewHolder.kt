package com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.threeColumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.reading.nativeflow.vh.ArticleViewHolder

/**
 * A bookmarked article's card in the tablet's bookmarks grid where the article leads with its one
 * picture.
 */
class BookmarkOneImageViewHolder private constructor(itemView: View) : ArticleViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup?): BookmarkOneImageViewHolder =
            BookmarkOneImageViewHolder(
                LayoutInflater.from(requireNotNull(parent).context).inflate(R.layout.article_homefeed_compact_image, parent, false)
            )
    }
}
