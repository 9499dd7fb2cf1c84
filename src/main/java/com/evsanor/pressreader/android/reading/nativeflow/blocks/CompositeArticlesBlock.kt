package com.evsanor.pressreader.android.reading.nativeflow.blocks

/**
 * A row of article cards laid out together; [type] is the type of the layout block that chose them
 * (for example 304 for three articles with one image in three columns).
 */
class CompositeArticlesBlock(override val type: Int, val articles: List<ArticleCardView>) : FlowBlock {

    override val token: String?
        get() = articles.firstOrNull()?.token

    override val itemId: Long
        get() = articles.fold(type.toLong()) { id, card -> id * 31 + card.itemId }
}

/**
 * Takes the first [count] article cards out of the list, in their order; other blocks stay.
 */
fun MutableList<FlowBlock>.pickArticles(count: Int): List<ArticleCardView> {
    val picked = ArrayList<ArticleCardView>(count)
    val iterator = iterator()
    while (picked.size < count && iterator.hasNext()) {
        val block = iterator.next()
        if (block is ArticleCardView) {
            picked.add(block)
            iterator.remove()
        }
    }
    return picked
}

/**
 * Room the card's title takes in a row: its characters, weighted 1.5 as the layouts weigh titles
 * against preview text.
 */
fun titleSpace(card: ArticleCardView): Double = (card.article.title?.text?.length ?: 0) * 1.5

/**
 * Room the card's preview text takes in a row: its characters.
 */
fun descriptionSpace(card: ArticleCardView): Double = (card.article.previewText?.length ?: 0).toDouble()
