package com.evsanor.pressreader.android.radio.model

/**
 * The articles the radio plays under one section name, in their order.
 */
class RadioSection(val title: String, val articles: MutableList<RadioArticle>)
