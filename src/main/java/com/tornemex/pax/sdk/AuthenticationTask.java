/*
 * Base for callable authentication requests. Each holds a server, an auth token and a JSON request
 * body fixed at construction, and subclasses send the request in call() to produce a
 * RegisterResult.
 */
package com.tornemex.pax.sdk;

import java.util.concurrent.Callable;

import org.json.JSONObject;

abstract class AuthenticationTask implements Callable<RegisterResult>
{
    final JSONObject requestBody;

    final String authToken;

    final APXServer server;

    AuthenticationTask(final APXServer server, final String token, final JSONObject req)
    {
        this.requestBody = req;
        this.authToken = token;
        this.server = server;
    }

    @Override
    public abstract RegisterResult call() throws Exception;
}
