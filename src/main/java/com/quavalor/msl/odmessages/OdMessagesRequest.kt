/*
 * Request passed to the service, pairing page names with the items.
 */
package com.quavalor.msl.odmessages

class OdMessagesRequest constructor(
        val pages: List<String>,
        val odItems: List<OdItem>)
