package aero.panasonic.inflight.services.recommendation.v1;

/**
 * RecommendationController's connection to the service that answers its requests.
 */
interface DataConnectionInterface {

    void sendRecommendationRequest(RequestBase request);

    boolean isConnected();

    void cleanup();

    /**
     * Forgets every request still waiting for its answer.
     */
    void cancel();

    void cancelRequest(RequestBase request);
}
