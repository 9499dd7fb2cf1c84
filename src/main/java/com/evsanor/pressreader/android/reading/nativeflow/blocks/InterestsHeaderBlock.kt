/*
 * Section header with a title and description; type 24 replaces the base header's 1.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

class InterestsHeaderBlock(type: SectionType,
                           val title: String,
                           val description: String
) : SectionHeaderBlock(type) {
    override val type = 24
}
