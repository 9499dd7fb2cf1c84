/*
 * Extends Manager and declares no members of its own.
 */
package com.tornemex.pax.sdk;

interface FileManagerLocal extends Manager
{
}
