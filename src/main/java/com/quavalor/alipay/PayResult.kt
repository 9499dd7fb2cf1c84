package com.quavalor.alipay

/**
 * The Alipay SDK's raw payment result (the map payV2 hands back) read by its keys: resultStatus
 * (9000 paid, 6001 left by the user, 4000 failed), result (the signed trade response) and memo.
 * A key the SDK left out reads as an empty string.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
    val memo: String = rawResult?.get("memo") ?: ""
}
