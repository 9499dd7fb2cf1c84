package com.evsanor.pressreader.android.radio.model

/**
 * A page of the issue the radio plays: its number and name, and its size in layout units.
 */
class RadioPage(val number: String, val name: String?, val width: Int, val height: Int)
