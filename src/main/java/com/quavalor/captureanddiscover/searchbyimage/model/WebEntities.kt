/*
 * Carries the nullable description of one web entity.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class WebEntities(val description: String?)
