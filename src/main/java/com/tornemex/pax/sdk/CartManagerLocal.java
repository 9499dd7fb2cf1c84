/*
 * Combines the cart contract with the Manager contract, adding no members.
 */
package com.tornemex.pax.sdk;

interface CartManagerLocal extends CartManager, Manager
{
}
