package com.evsanor.pressreader.android.network.request

import com.evsanor.pressreader.android.utils.xml.XmlNode

/**
 * What a request gave: the "response" element of the answer, or the failure.
 */
sealed class ResponseResult

class Success(val xml: XmlNode) : ResponseResult()

class Error(val exception: Throwable) : ResponseResult()

class DqResponse(val response: ResponseResult)
