/*
 * Holds one parsed section: its title, position and ordered member cids.
 */
package com.evsanor.pressreader.android.core.catalog

class CustomCategory(
    val serviceId: Long,
    val id: String,
    val title: String,
    val order: Int,
    val newspaperCids: List<String> = emptyList()
)
