/* Announcement states of the cabin (PA, video announcement, VOE, VOR): the host object "modeData". */
function PedModeData(pedService) {
    PedServiceUtils.attach(this, pedService, "modeData");
}

PedServiceUtils.define(PedModeData, {
    getters: ["getPaStatus", "getVaStatus", "getVoeStatus", "getVorStatus"],
    signals: {
        registerPaStatusChanged: "paStatusChanged",
        registerVaStatusChanged: "vaStatusChanged",
        registerVoeStatusChanged: "voeStatusChanged",
        registerVorStatusChanged: "vorStatusChanged"
    }
});
