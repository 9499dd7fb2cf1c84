package com.evsanor.pressreader.android.core.translation

/**
 * The automatic translation settings changed.
 */
class AutoTranslationFlowUpdated
