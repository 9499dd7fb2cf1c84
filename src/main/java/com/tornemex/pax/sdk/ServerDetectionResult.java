/*
 * Holds a server together with a server issue, both mutable and initially null.
 */
package com.tornemex.pax.sdk;

final class ServerDetectionResult {

    APXNetworkDelegate.ServerIssue issue;
    APXServer server;
}
