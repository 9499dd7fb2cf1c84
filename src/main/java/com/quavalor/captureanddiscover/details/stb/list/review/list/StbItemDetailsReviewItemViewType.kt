/*
 * Row kinds for the review list: a review item or blank spacing.
 */
package com.quavalor.captureanddiscover.details.stb.list.review.list

enum class StbItemDetailsReviewItemViewType {
    ITEM,
    EMPTY_SPACE
}
