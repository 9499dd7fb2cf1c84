package com.tornemex.pax.sdk;

/**
 * Told by the SDK how server detection goes when network management is on.
 */
public interface APXNetworkDelegate {

    /** Why no server could be selected. */
    enum ServerIssue {
        NO_NETWORK,
        NONE_ANSWERED
    }

    void onNetworkStateChanged(APXNetworkState state);

    void onServerReached(APXServer server);

    void onServerChanged(APXServer server);

    void onChangeDidFailed(ServerIssue issue);
}
