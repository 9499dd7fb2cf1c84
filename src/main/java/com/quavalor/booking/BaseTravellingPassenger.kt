/*
 * Declares the common traveller fields, each open so subclasses can override them.
 */
package com.quavalor.booking

import android.os.Parcelable

/**
 * Subclasses supply the Parcelable methods, and only firstName may be null.
 */
abstract class BaseTravellingPassenger(open val type: String,
                                       open val travellerID: String,
                                       open val title: String,
                                       open val firstName: String?,
                                       open val lastName: String) : Parcelable
