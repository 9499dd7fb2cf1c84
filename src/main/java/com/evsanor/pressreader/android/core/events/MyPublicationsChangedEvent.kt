/*
 * Payload-free event; only its type carries meaning, with no fields.
 */
package com.evsanor.pressreader.android.core.events

class MyPublicationsChangedEvent
