/*
 * This error model exposes its nullable code and Data fields through getters that turn null into
 * an empty string. The secondary constructors fill an omitted title or cslErrorCode with an empty
 * string.
 */
package com.quavalor.network

data class MslExceptionModel(
    private val code: String?,
    val title: String = "",
    val message: String,
    val cslErrorCode: String = "",
    val data: Data?
) {
  constructor(code: String?, message: String, data: Data?) : this(code, "", message, "", data)
  constructor(code: String?, title: String, message: String, data: Data?) : this(code, title, message, "", data)
  /**
   * This leaves code and data null, so getCode returns an empty string.
   */
  constructor(title: String, message: String): this(null, title, message, "", null)

  fun getCode(): String = code ?: ""

  data class Data(
      val orderInfo: String,
      private val htmlContent: String?,
      private val redirectUrl: String?
  ) {
    /**
     * Like getCode, these getters return an empty string in place of null.
     */
    fun getHtmlContent(): String = htmlContent ?: ""

    fun getRedirectUrl(): String = redirectUrl ?: ""
  }
}
