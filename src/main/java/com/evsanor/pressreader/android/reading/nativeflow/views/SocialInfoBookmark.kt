/*
 * A LinearLayout that inflates the bookmark social-info layout into itself and exposes its avatar,
 * username, text and "more" views for callers to fill. The post date view stays private and is not
 * set here. When the view leaves the window, clear is called on the avatar before the normal
 * detach handling.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.view.AvatarView

class SocialInfoBookmark(context: Context?) : LinearLayout(context) {
    val imgAvatar: AvatarView
    val txtUsername: TextView
    private val txtPostDate: TextView
    val txtText: TextView
    val txtMore: TextView

    override fun onDetachedFromWindow() {
        imgAvatar.clear()
        super.onDetachedFromWindow()
    }

    init {
        // The inflated tree is attached to this LinearLayout, keeping its root layout params.
        // The fields point into that attached tree.
        val inflate = LayoutInflater.from(context)
                .inflate(R.layout.article_socialinfo_bookmark, this, true)
        imgAvatar = inflate.findViewById(R.id.avatar)
        txtUsername = inflate.findViewById(R.id.username)
        txtPostDate = inflate.findViewById(R.id.post_date)
        txtText = inflate.findViewById(R.id.text)
        txtMore = inflate.findViewById(R.id.text_more)
    }
}
