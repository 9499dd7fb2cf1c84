/*
 * Creates the home feed fragment, optionally given an article id.
 */
package com.evsanor.pressreader.android.reading.nativeflow

import com.evsanor.pressreader.android.fragment.BaseFragment

interface HomeFeedFragmentFactory {
    fun createHomeFragment(articleId: String?): BaseFragment
}
