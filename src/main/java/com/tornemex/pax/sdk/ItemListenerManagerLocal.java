/*
 * Interface that declares no members.
 */
package com.tornemex.pax.sdk;

interface ItemListenerManagerLocal
{
}
