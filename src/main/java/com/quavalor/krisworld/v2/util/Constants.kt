package com.quavalor.krisworld.v2.util

/**
 * This class consist Constants used in App
 */
object Constants {

    /**
     * Keep track of Data Items those who have children
     */
    const val MEDIA_ITEM_TYPE = 1
    /**
     * Keep track of Data Items those who are child to MEDIA_ITEM_TYPE(parent)
     */
    const val MEDIA_SUB_ITEM_TYPE = 2

    const val MOVIE_CODE = 1

    const val TV_CODE = 2

    const val MUSIC_CODE = 3

    const val MEDIA_CODE_IDENTIFIER = "media_code"

    /**
     * 0 lies outside the movie, TV and music codes 1 to 3, so it matches none of them.
     */
    const val MEDIA_TYPE_DEFAULT_CODE = 0

    /**
     * With the end index 2, this spans the first two characters.
     */
    const val REMOVE_START_SPACES_FROM_STRING_START_INDEX = 0

    const val REMOVE_START_SPACES_FROM_STRING_END_INDEX = 2

    /**
     * Current month and next month
     */
    const val MONTH_TYPE_CURRENT_NEXT = 1
    /**
     * Next month
     */
    const val MONTH_TYPE_NEXT_MONTH = 3
    /**
     * Current month
     */
    const val MONTH_TYPE_CURRENT_MONTH = 2
}
