package com.quavalor.elibrary.v3.filter

/** A language or category the filter offers, and whether the user keeps it. */
class ELibraryFilterViewModel(val code: String, val name: String, var selected: Boolean)
