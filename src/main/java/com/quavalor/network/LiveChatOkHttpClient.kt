/*
 * Gives an OkHttpClient its own wrapper type; the field is mutable.
 */
package com.quavalor.network

import okhttp3.OkHttpClient

class LiveChatOkHttpClient(var okHttpClient: OkHttpClient)
