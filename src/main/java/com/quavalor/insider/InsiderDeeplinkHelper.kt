/*
 * Turns deep-link URIs into a flight search held in this singleton for later reading. A URI can
 * come as a plain string or inside a push payload's JSON. Both entry points go through the private
 * Uri overload, which reads query parameters, converts the dates, stores the search and raises the
 * select-flight flag. Readers clear the search and the flag through the two reset methods, and
 * nothing clears them otherwise.
 */
package com.quavalor.insider

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InsiderDeeplinkHelper @Inject constructor() {
    companion object {
        const val INSIDER_SETTINGS_ACTION = "insider_settings"
        const val INSIDER_SEARCH_FLIGHT_ACTION = "insider_search_flight"
        const val INSIDER_SELECT_FLIGHT_ACTION = "insider_select_flight"
    }

    var insiderFlightSearch: InsiderFlightSearch? = null
        private set
    var insiderSelectFlightAction: Boolean = false
        private set

    fun setInsiderFlightSearchData(insiderDeeplinkPrimary: String) {
        val insiderDeeplinkPrimaryUri = Uri.parse(insiderDeeplinkPrimary)
        setInsiderFlightSearchData(insiderDeeplinkPrimaryUri)
    }

    /**
     * Missing parameters become an empty string or 0, and the flag is raised even when every
     * parameter is missing.
     */
    private fun setInsiderFlightSearchData(insiderDeeplinkPrimaryUri: Uri) {
        val origin = getQueryParamString(insiderDeeplinkPrimaryUri, "origin")
        val destination = getQueryParamString(insiderDeeplinkPrimaryUri, "destination")
        val departureDate = formatDate(getQueryParamString(insiderDeeplinkPrimaryUri, "departureDate"))
        val returnDate = formatDate(getQueryParamString(insiderDeeplinkPrimaryUri, "returnDate"))
        val adult = getQueryParamInt(insiderDeeplinkPrimaryUri, "adult")
        val child = getQueryParamInt(insiderDeeplinkPrimaryUri, "child")
        val infant = getQueryParamInt(insiderDeeplinkPrimaryUri, "infant")
        val cabinClass = getQueryParamString(insiderDeeplinkPrimaryUri, "cabinClass")
        val tripType = getQueryParamString(insiderDeeplinkPrimaryUri, "tripType")

        insiderFlightSearch = InsiderFlightSearch(origin, destination, departureDate, returnDate, adult, child, infant, cabinClass, tripType)
        insiderSelectFlightAction = true
    }

    /**
     * Converts day/month/year to ISO order, e.g. 25/12/2024 to 2024-12-25, and empty or
     * unparseable input gives an empty string. Parsing is lenient, so 32/01/2024 rolls over to
     * 2024-02-01.
     */
    private fun formatDate(date: String): String {
        if (date.isEmpty())
            return ""

        return try {
            val sourceFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            sourceFormat.parse(date)?.let { targetFormat.format(it) } ?: ""

        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getInsiderLinkUri(insiderData: String): Uri? {
        // Removes all whitespace before parsing, including any inside JSON string values.
        val parsedInsiderData = insiderData.replace("\\s+".toRegex(), "")
        val insiderPushData = try {
            Gson().fromJson(parsedInsiderData, InsiderPushModel::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // Malformed JSON or a missing nested field yields null.
        val insiderDeepLinkPrimary = insiderPushData?.insiderPushData?.insiderDeepLinkPrimary ?: return null
        return Uri.parse(insiderDeepLinkPrimary)
    }

    private fun getQueryParamInt(uri: Uri, field: String): Int {
        val param = uri.getQueryParameter(field) ?: ""
        // A present value that is not an integer gives 0.
        return if (param.isNotEmpty()) param.toIntOrNull() ?: 0 else 0
    }

    private fun getQueryParamString(uri: Uri, field: String): String {
        return uri.getQueryParameter(field) ?: ""
    }

    /**
     * Leaves the earlier search and flag untouched when no deep link can be read from the payload.
     */
    fun addInsiderFlightSearchData(insiderData: String) {
        getInsiderLinkUri(insiderData)?.let { setInsiderFlightSearchData(it) }
    }

    /**
     * Clearing the search does not lower the select-flight flag, and each reset clears only its
     * own value.
     */
    fun resetInsiderFlightSearch() {
        insiderFlightSearch = null
    }

    fun resetInsiderSelectFlightAction() {
        insiderSelectFlightAction = false
    }
}
