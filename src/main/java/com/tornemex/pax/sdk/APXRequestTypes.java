package com.tornemex.pax.sdk;

// Available HTTP methods
public enum APXRequestTypes {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
    HEAD
}
