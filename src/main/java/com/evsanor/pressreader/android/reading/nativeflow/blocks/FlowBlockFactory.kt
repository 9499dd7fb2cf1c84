package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPageSet
import com.evsanor.pressreader.android.utils.json.JsonHelper
import com.google.gson.JsonObject

/**
 * Makes the block of one item of a feed: an article (type 1, its preview under "Data") becomes an
 * article card, a set of bookmarked pages (type 8) a page set block, a recommendation (type 14) a
 * recommended block; each keeps the item's paging token. An item of another kind, or one without
 * its data, makes no block.
 */
class FlowBlockFactory {

    fun createFlowObject(item: JsonObject): FlowBlock? {
        val type = JsonHelper.getFromKeys(item, 0, 0, "Type", "type")
        val token = JsonHelper.getFromKeys(item, null, "Token", "token")
        return when (type) {
            TYPE_ARTICLE -> JsonHelper.getAsJsonObjectFromKeys(item, "Data", "data")
                ?.let { ArticleCardView(LoaderFromJson.parse(it), ArticleCardView.Config(), token) }
            TYPE_PAGE_SET -> JsonHelper.getAsJsonObjectFromKeys(item, "Data", "data")
                ?.let { PageSetBlock(BookmarkedPageSet(it), token) }
            TYPE_RECOMMENDED -> RecommendedBlock(item)
            else -> null
        }
    }

    companion object {
        const val TYPE_ARTICLE = 1
        const val TYPE_PAGE_SET = 8
        const val TYPE_RECOMMENDED = 14
    }
}
