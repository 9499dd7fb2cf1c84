/*
 * Three states for a delete menu: enabled, disabled or active.
 */
package com.quavalor.moremenu.inbox

enum class DeleteMenuStatus {
    ENABLE, DISABLE, ACTIVE
}
