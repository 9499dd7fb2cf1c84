/*
 * Plain Exception subclass that carries only an optional message.
 */
package com.solvolia.nudetect.data.remote.model

class NetworkRequestException(message: String?) : Exception(message)
