package com.evsanor.pressreader.android.radio.model

/**
 * The articles the radio plays under one section name, in their order, with the section's subtitle
 * when the issue gives one.
 */
class RadioSection(val title: String, val articles: MutableList<RadioArticle>, val subtitle: String? = null)
