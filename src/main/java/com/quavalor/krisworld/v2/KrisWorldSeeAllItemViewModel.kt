/*
 * Represents a see-all tile linked to a category index, with view type 1.
 */
package com.quavalor.krisworld.v2

class KrisWorldSeeAllItemViewModel(val categoryIndex: Int) : KrisWorldItemBaseView() {

    override val viewType = 1
}
