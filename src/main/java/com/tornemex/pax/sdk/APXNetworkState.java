package com.tornemex.pax.sdk;

/**
 * State of the connection to the content servers, as reported to the network delegate.
 */
public enum APXNetworkState {
    OFFLINE,
    LOADING_CONTENT,
    READY,
    ERROR
}
