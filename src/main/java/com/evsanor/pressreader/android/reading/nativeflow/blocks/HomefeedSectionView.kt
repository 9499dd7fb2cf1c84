/*
 * SectionView titled from a home feed section, with type 10 instead of 1.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection

class HomefeedSectionView(val homeFeedSection: HomeFeedSection) :
    SectionView(homeFeedSection.title) {
    override val type = 10
}
