/*
 * Mutable survey state with selectable actions.
 */
package com.quavalor.livechatresults

data class SurveyOption(
    var actions: List<Action>,
    var visibility: Boolean = true,
    var isAnswered: Boolean = false,
    var rating: Int = 0
) {

    data class Action(val value: String, val title: String) {

        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var isSelected = false
    }
}
