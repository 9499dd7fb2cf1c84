/*
 * Supplies the flow's home screen by creating a HomeFeedFragment for an optional article id,
 * passed through unchanged.
 */
package com.evsanor.pressreader.android.flow

import com.evsanor.pressreader.android.flow.homefeed.HomeFeedFragment
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.reading.nativeflow.HomeFeedFragmentFactory

class RawHomeFeedFragmentFactory : HomeFeedFragmentFactory {
    override fun createHomeFragment(articleId: String?): BaseFragment {
        return HomeFeedFragment.newInstance(articleId)
    }
}
