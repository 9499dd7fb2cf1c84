/*
 * Delivers timeline pairs to the fragment only while the owner is resumed; collection stops on
 * pause and resumes from the flow again afterwards.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RadioFragment.collectTimeLineWhenResumed(lifecycleOwner: LifecycleOwner, flow: Flow<Pair<Int, Int>>) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // A newer pair cancels any unfinished processTimeLine call.
        flow.collectLatest { processTimeLine(it) }
    }
}
