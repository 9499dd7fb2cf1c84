/*
 * Builds the option lists for registration dropdowns from Android resources: titles come from a
 * string array, and relationships come from three fixed strings in the order father, mother,
 * guardian. Each item becomes a DropdownViewModel whose two arguments are the same resolved text.
 */
package com.quavalor.krisflyer.ui.login.registration

import android.content.Context
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.ui.R
import javax.inject.Inject

class RegistrationOptionsProvider @Inject constructor(private val context: Context) {

    fun loadTitles(): List<DropdownViewModel<String>> {
        return context.resources
                .getStringArray(R.array.titles)
                .toList()
                .map { DropdownViewModel(it, it) }
    }

    /**
     * The list is rebuilt on every call, so each call resolves the strings against the context's
     * current resources.
     */
    fun loadRelationships(): List<DropdownViewModel<String>> {
        return listOf(
                resolveString(R.string.krisflyer_registration_parent_guardian_relationship_father),
                resolveString(R.string.krisflyer_registration_parent_guardian_relationship_mother),
                resolveString(R.string.krisflyer_registration_parent_guardian_relationship_guardian))
                .map { DropdownViewModel(it, it) }
    }

    private fun resolveString(resourceId: Int): String = context.getString(resourceId)
}
