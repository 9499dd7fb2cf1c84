/*
 * Inflates the article screen's view binding through a callable object, passing the arguments
 * unchanged to the generated binding's inflate.
 */
package com.evsanor.pressreader.android.flow.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evsanor.pressreader.android.databinding.FragmentArticleviewBinding

internal object ArticleBindingInflater {
    operator fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentArticleviewBinding.inflate(inflater, container, attachToParent)
}
