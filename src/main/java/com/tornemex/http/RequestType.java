package com.tornemex.http;

/**
 * HTTP methods the request manager sends.
 */
public enum RequestType {
    GET, POST, PUT, PATCH, DELETE, HEAD
}
