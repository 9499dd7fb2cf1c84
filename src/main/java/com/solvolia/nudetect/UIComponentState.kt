package com.solvolia.nudetect

import kotlinx.coroutines.flow.StateFlow

/**
 * A UI component registered with the SDK by its id; a text field also hands in its input.
 */
class UIComponentState(
    val id: String?,
    val textFieldInitialInputState: StateFlow<String>? = null
)
