package com.evsanor.pressreader.android.core

/**
 * The address of a page's thumbnail on the thumbnail server, in the query form the publication
 * thumbnails use ("?cid=...&page=...&date=...&v=...").
 */
class ThumbnailUrl {

    /**
     * A page of an issue: the title's cid, the page number, the version of the expunges,
     * the date (yyyyMMdd) and layout version, a region of the page, the width or height
     * asked for and the ticket that opens a page not bought yet.
     */
    class Parameters(
        val cid: String?,
        val page: Int?,
        val expungeVersion: String?,
        val date: String?,
        val version: Int?,
        val region: String?,
        val width: Int?,
        val height: Int?,
        val ticket: String?
    )

    /**
     * Where the address comes from when it is built: the server's address (null while unknown)
     * and the page.
     */
    interface Provider {
        fun provideBaseUrl(): String?
        fun provideParameters(): Parameters
    }

    /**
     * The address, or null while the thumbnail server is not known.
     */
    fun create(provider: Provider): String? =
        provider.provideBaseUrl()?.takeIf { it.isNotEmpty() }?.let { create(it, provider.provideParameters()) }

    fun create(host: String?, parameters: Parameters): String {
        val url = StringBuilder(host ?: "")
        url.append("?cid=").append(parameters.cid)
        parameters.page?.let { url.append("&page=").append(it) }
        parameters.date?.let { url.append("&date=").append(it) }
        parameters.version?.let { url.append("&v=").append(it) }
        parameters.expungeVersion?.takeIf { it.isNotEmpty() }?.let { url.append("&ver=").append(it) }
        parameters.width?.takeIf { it > 0 }?.let { url.append("&width=").append(it) }
        parameters.height?.takeIf { it > 0 }?.let { url.append("&height=").append(it) }
        parameters.region?.let { url.append("&region=").append(it) }
        parameters.ticket?.let { url.append("&ticket=").append(it) }
        return url.toString()
    }

    /**
     * The address in two parts: the server's address and the query of the page.
     */
    fun createAsPair(host: String?, parameters: Parameters): Pair<String, String> {
        val base = host ?: ""
        return base to create(base, parameters).substring(base.length)
    }
}
