package com.tornemex.http;

import okhttp3.Response;

/**
 * Turns a server response into the caller's result.
 */
public interface HTTPRequestHandler<T> {

    T consume(Response response) throws Exception;

    default T consume(Object response) throws Exception {
        return consume((Response) response);
    }
}
