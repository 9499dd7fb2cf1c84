/*
 * Builds dropdown option lists for the registration forms from Android resources, using the
 * injected Context to read them. Each call returns a new mutable list, so a caller can change its
 * copy without affecting other callers.
 */
package com.quavalor.krisflyerregistration

import android.content.Context
import com.quavalor.baseui.widgets.DropdownViewModel
import javax.inject.Inject

class JoinKrisflyerViewModelFactory @Inject constructor(private val context: Context) {

    /**
     * Returns three options in a fixed order: Father, Mother, Guardian. Each option pairs a fixed
     * English string with the matching localized resource string, so the first argument stays the
     * same whatever the device language is.
     */
    fun generateRelationshipViewModels(): MutableList<DropdownViewModel<String>> {
        return mutableListOf(DropdownViewModel("Father",
            getStringFromResource(R.string.krisflyer_registration_parent_guardian_relationship_father)),
            DropdownViewModel("Mother",
                getStringFromResource(R.string.krisflyer_registration_parent_guardian_relationship_mother)),
            DropdownViewModel("Guardian",
                getStringFromResource(R.string.krisflyer_registration_parent_guardian_relationship_guardian)))
    }

    fun generateTitleViewModels(): MutableList<DropdownViewModel<String>> {
        // Each title in the resource array is passed as both constructor arguments. The list keeps
        // the array's order, and an empty array gives an empty list.
        return context.resources.getStringArray(R.array.titles)
            .toMutableList()
            .mapTo(mutableListOf()) { DropdownViewModel(it, it) }
    }

    /**
     * Resolves the string through the injected Context, so it follows that Context's locale.
     */
    private fun getStringFromResource(resourceId: Int): String = context.getString(resourceId)

}
