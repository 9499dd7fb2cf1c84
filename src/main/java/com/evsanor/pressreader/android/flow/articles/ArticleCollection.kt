/*
 * Feeds the article screen's state and effect flows to the fragment's handlers while the owner is
 * resumed.
 */
package com.evsanor.pressreader.android.flow.articles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ArticleFragment.collectStatesWhenResumed(owner: LifecycleOwner, flow: Flow<ArticleContract.State>) {
    // Collection is cancelled below resumed and restarted on each resume, and this call suspends
    // until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collectLatest { processViewState(it) }
    }
}

internal suspend fun ArticleFragment.collectEffectsWhenResumed(owner: LifecycleOwner, flow: Flow<ArticleContract.Effect>) {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        flow.collectLatest { processViewEffect(it) }
    }
}
