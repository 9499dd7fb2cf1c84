/*
 * Routes view states to the fragment only while the owner is resumed; each return to resumed
 * starts a fresh collection.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RadioFragment.collectViewStateWhenResumed(lifecycleOwner: LifecycleOwner, flow: Flow<ViewState>) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // A newer state cancels any unfinished processViewState call.
        flow.collectLatest { processViewState(it) }
    }
}
