/*
 * Builds an article's mp3 URL as base, id, language suffix and ".mp3" joined directly; the
 * suffix's form depends on whether the language matches the original and whether it pairs with the
 * device country.
 */
package com.evsanor.pressreader.android.core

import java.util.Locale

object AudioUrl {

	fun create(baseAudioUrl: String, articleId: String, languageISO: String, original: String): String {
		val isoPart: String
		if (!languageISO.equals(original, true)) {
			val country = Locale.getDefault().country
			val locale = Locale.getAvailableLocales().firstOrNull { it.toString() == "${languageISO}_$country" }
			isoPart = if (locale != null) {
				"\$_${languageISO}-${country}"
			} else {
				"\$${languageISO}_${languageISO}"
			}
		} else {
			isoPart = "_$languageISO"
		}
		return baseAudioUrl + articleId + isoPart + ".mp3"
	}
}
