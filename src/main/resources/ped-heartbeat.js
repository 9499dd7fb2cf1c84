/* The seat host's keep-alive: the host object "heartbeat". */
function PedHeartBeat(pedService) {
    PedServiceUtils.attach(this, pedService, "heartbeat");
}

PedServiceUtils.define(PedHeartBeat, {
    signals: { registerKeepAlive: "keepAlive" }
});
