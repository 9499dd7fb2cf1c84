/*
 * Parses an HTML string with Jsoup and turns each preload link in its head into a Resource,
 * collected into one ResourceResponse. The url is baseUrl joined to the link's href, and assetType
 * is the link's type attribute. A null string, or any exception during parsing, gives an empty
 * ResourceResponse instead of failing.
 */
package com.quavalor.mobilefirst.preload.helper

import com.quavalor.mobilefirst.preload.model.Resource
import com.quavalor.mobilefirst.preload.model.ResourceResponse
import javax.inject.Inject
import org.jsoup.Jsoup

class HtmlResourceMapper @Inject constructor() {

    fun map(baseUrl: String, htmlString: String?): ResourceResponse {
        return try {
            htmlString?.let { html ->
                val document = Jsoup.parse(html)
                val headElements = document.select(HTML_QUERY_HEAD)
                val resources = headElements.map { element ->
                    Resource(
                        url = baseUrl + element.attr(HTML_QUERY_HREF),
                        assetType = element.attr(HTML_QUERY_TYPE)
                    )
                }.toMutableList()
                ResourceResponse(resources = resources)
            } ?: ResourceResponse()
        } catch (ex: Exception) {
            ResourceResponse()
        }
    }

    companion object {
        private const val HTML_QUERY_HEAD = "head link[rel=preload]"
        private const val HTML_QUERY_HREF = "href"
        private const val HTML_QUERY_TYPE = "type"
    }
}
