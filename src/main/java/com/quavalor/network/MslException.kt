/*
 * This is a Throwable that carries an MslExceptionModel and uses the model's message as its own.
 */
package com.quavalor.network

class MslException(@Suppress("MemberVisibilityCanBePrivate") val exceptionModel: MslExceptionModel) : Throwable(exceptionModel.message)
