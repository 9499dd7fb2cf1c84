package com.evsanor.pressreader.android.reading

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

/**
 * What a reading flow opens with: the issue whose text it shows ([item], for the flow) or
 * the article to put first in the news feed ([injectArticleId]).
 */
class SmartFlowViewInitParams private constructor(
    val item: MyLibraryItem?,
    val injectArticleId: String?
) {
    constructor() : this(null, null)

    constructor(item: MyLibraryItem?) : this(item, null)

    constructor(injectArticleId: String?) : this(null, injectArticleId)
}
