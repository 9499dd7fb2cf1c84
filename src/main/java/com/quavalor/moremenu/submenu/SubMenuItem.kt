/*
 * Pairs a type key, handed back on click, with display text.
 */
package com.quavalor.moremenu.submenu

data class SubMenuItem(val type: String, val name: String)
