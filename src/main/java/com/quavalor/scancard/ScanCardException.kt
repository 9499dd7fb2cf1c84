/*
 * Plain exception type that carries only a message string.
 */
package com.quavalor.scancard

class ScanCardException(message : String) : Exception(message)
