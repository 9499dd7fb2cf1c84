/*
 * Authentication contract for outside callers, adding no members.
 */
package com.tornemex.pax.sdk;

interface AuthenticationManagerPublic extends AuthenticationManager
{
}
