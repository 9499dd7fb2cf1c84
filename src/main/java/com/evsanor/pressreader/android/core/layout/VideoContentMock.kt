package com.evsanor.pressreader.android.core.layout

/**
 * The video content of a page where the reader plays none: it carries nothing and plays nothing.
 */
class VideoContentMock
