/*
 * Joins the cache contract with the Manager contract, adding no members.
 */
package com.tornemex.pax.sdk;

interface CacheManagerLocal extends CacheManager, Manager
{
}
