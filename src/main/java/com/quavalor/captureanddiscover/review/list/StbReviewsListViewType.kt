/*
 * Tells header rows apart from item rows in a reviews list.
 */
package com.quavalor.captureanddiscover.review.list

enum class StbReviewsListViewType {
    HEADER,
    ITEM
}
