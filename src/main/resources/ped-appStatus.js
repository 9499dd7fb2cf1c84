/* Which seat applications are enabled: the host object "appStatus". */
function PedAppStatus(pedService) {
    PedServiceUtils.attach(this, pedService, "appStatus");
}

PedServiceUtils.define(PedAppStatus, {
    getters: ["onDemandEnabled", "aodEnabled", "vodEnabled", "gameEnabled", "mapEnabled", "cameraEnabled",
        "flightConnectEnabled", "hospitalityEnabled", "shoppingEnabled", "surveyEnabled", "applicationInfo"],
    signals: { registerApplicationInfo: "applicationInfoChanged" }
});
