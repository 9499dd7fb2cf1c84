package com.quavalor.baseui.widgets

/**
 * Pairs a value of any type with its display text; data class equality compares both.
 */
data class DropdownViewModel<T>(val itemId: T, val itemText: String)
