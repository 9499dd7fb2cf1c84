/*
 * Six row kinds for a list: headers, passengers, info and submit.
 */
package com.quavalor.checkin.generatebaggagetags.pooling.list

enum class GenerateBaggageTagsPoolingListViewType {
    HEADER,
    SINGLE_PAX_HEADER,
    PASSENGER,
    SINGLE_PASSENGER,
    INFO,
    SUBMIT
}
