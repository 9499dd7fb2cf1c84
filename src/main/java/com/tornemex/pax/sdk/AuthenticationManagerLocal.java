/*
 * Internal authentication contract that adds a MIME helper and deregistration to the Manager
 * contract. Its Cloud and Modular variants join both sides.
 */
package com.tornemex.pax.sdk;

interface AuthenticationManagerLocal extends AuthenticationManager, Manager
{
    IMimeTypeHelper getMimeHelper();

    void deregister();

    interface Cloud extends AuthenticationManager.Cloud, AuthenticationManagerLocal
    {
    }

    interface Modular extends AuthenticationManager.Modular, AuthenticationManagerLocal
    {
    }
}
