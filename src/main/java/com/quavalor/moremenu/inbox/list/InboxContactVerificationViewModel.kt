/*
 * Holds an inbox list row that asks the user to verify a contact detail, carrying its title,
 * description and verification kind, and reports view type 1.
 */
package com.quavalor.moremenu.inbox.list

import androidx.annotation.Keep

import com.quavalor.krisflyer.profile.ContactVerificationType
import com.quavalor.moremenu.inbox.InboxType

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class InboxContactVerificationViewModel(
    var type: InboxType,
    val title: String,
    val description: String,
    val contactVerificationType: ContactVerificationType
) : InboxMessageViewModel() {
    /**
     * The superclass is built with no arguments, so for these rows id stays null, isDeleteChecked
     * stays false and read stays 0.
     */
    override fun getViewType(): Int {
        return 1
    }
}
