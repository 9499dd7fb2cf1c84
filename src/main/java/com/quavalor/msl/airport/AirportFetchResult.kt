package com.quavalor.msl.airport

/**
 * Has no fields; as a plain class, instances are equal only when identical.
 */
class AirportFetchResult
