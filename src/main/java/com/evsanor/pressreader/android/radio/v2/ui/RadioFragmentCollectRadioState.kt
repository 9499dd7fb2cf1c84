/*
 * Feeds radio states to the fragment only while the owner is resumed; collection is cancelled on
 * pause and restarted on each resume.
 */
package com.evsanor.pressreader.android.radio.v2.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RadioFragment.collectRadioStateWhenResumed(lifecycleOwner: LifecycleOwner, flow: Flow<RadioState>) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // A newer state cancels any unfinished processRadioState call.
        flow.collectLatest { processRadioState(it) }
    }
}
