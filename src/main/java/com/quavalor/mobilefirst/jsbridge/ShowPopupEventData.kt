/*
 * Popup details parsed from payload data; the category is kept as a string.
 */
package com.quavalor.mobilefirst.jsbridge

data class ShowPopupEventData(val title: String = "",
                              val type: String = "",
                              val popupCategory: String = ""
): JsBridgeEventData
