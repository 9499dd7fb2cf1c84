/*
 * Open default builder that returns an empty VideoContentMock for any media content; subclasses
 * can override it.
 */
package com.evsanor.pressreader.android.core.layout

open class BaseMediaContentBuilder {
    open fun createVideoContent(content: MediaContent): VideoContentMock {
        return VideoContentMock()
    }
}
