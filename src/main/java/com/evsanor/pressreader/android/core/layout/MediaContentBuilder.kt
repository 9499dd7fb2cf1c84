package com.evsanor.pressreader.android.core.layout

/**
 * The media content builder the SDK registers: it keeps the base builder's behaviour.
 */
class MediaContentBuilder : BaseMediaContentBuilder()
