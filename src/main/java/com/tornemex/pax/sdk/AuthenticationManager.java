package com.tornemex.pax.sdk;

import java.util.Map;

/**
 * An authentication interface (manager, middleware).
 *
 * This interface manages user authentication to the different available backend services.
 */
interface AuthenticationManager
{
    boolean isRegistered();
    
    void setExternalAuthenticationToken(final String token) throws Exception;

    /**
     * Cloud offers only sign-in, while Modular adds sign-up. Both take a raw Map of account fields
     * and return APXRegisterResult.
     */
    interface Cloud extends AuthenticationManager
    {
        APXRegisterResult signInAcesCloud(final Map map) throws Exception;

    }

    interface Modular extends AuthenticationManager
    {
        APXRegisterResult signUp(final Map map) throws Exception;

        APXRegisterResult signInAcesModular(final Map map) throws Exception;
    }
}
