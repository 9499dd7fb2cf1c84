/*
 * Field-less class whose instances are compared by identity alone.
 */
package com.evsanor.pressreader.android.core.events

class BillingInfoUpdatedEvent
