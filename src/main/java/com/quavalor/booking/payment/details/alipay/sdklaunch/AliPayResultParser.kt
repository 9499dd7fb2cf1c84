/*
 * Reads the JSON result string from an AliPay SDK launch with Gson, either extracting the trade
 * number or splitting the result into the trade response as JSON text plus its signature and
 * signature type. Both public methods first map the whole string onto AliPayResponse, so malformed
 * JSON makes either of them throw.
 */
package com.quavalor.booking.payment.details.alipay.sdklaunch

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class AliPayResultParser @Inject constructor(
    private val gson: Gson
) {

  @Keep
  data class AliPayResponse(
      @SerializedName("alipay_trade_app_pay_response") val aliPayTradeAppPayResponse: AliPayTradeAppPayResponse,
      val sign: String,
      @SerializedName("sign_type") val signType: String
  )

  /**
   * Holds the trade response as JSON text rather than as an object, next to sign and sign type.
   */
  @Keep
  data class AliPayRawResponse(
      val aliPayTradeAppPayResponse: String,
      val sign: String,
      val signType: String
  )

  @Keep
  data class AliPayTradeAppPayResponse(
      val code: String,
      val msg: String,
      @SerializedName("app_id") val appId: String,
      @SerializedName("auth_app_id") val authAppId: String,
      val charset: String,
      val timestamp: String,
      @SerializedName("out_trade_no") val outTradeNo: String,
      @SerializedName("total_amount") val totalAmount: String,
      @SerializedName("trade_no") val tradeNo: String,
      @SerializedName("seller_id") val sellerId: String
  )

  fun parseTradeNo(aliPayResult: String): String =
    gson.fromJson(aliPayResult, AliPayResponse::class.java).aliPayTradeAppPayResponse.tradeNo

  fun parseRawResponse(aliPayResult: String): AliPayRawResponse {
    // The destructuring skips the first component, the parsed trade response, and keeps only sign
    // and sign type.
    val (_, sign, signType) = gson.fromJson(aliPayResult, AliPayResponse::class.java)
    val tradeAppPayResponseJson = extractTradeAppPayResponse(aliPayResult)
    return AliPayRawResponse(tradeAppPayResponseJson, sign, signType)
  }

  // Returns the trade response object as its raw JSON text.
  private fun extractTradeAppPayResponse(json: String): String {
    val jsonObject = JsonParser().parse(json)
    return jsonObject.asJsonObject["alipay_trade_app_pay_response"].toString()
  }
}
