/* Audio and display settings of the seat: the host object "avSettings". */
function PedAvSettings(pedService) {
    PedServiceUtils.attach(this, pedService, "avSettings");
}

PedServiceUtils.define(PedAvSettings, {
    getters: ["volumeLevel", "isMuted", ["isBacklightOn", "backlight"], "brightness"],
    commands: ["setVolumeLevel", "setMuted", "increaseVolume", "decreaseVolume", "backlightOn", "backlightOff",
        "increaseBrightness", "decreaseBrightness", "setBrightness"],
    signals: {
        registerVolumeLevelChanged: "volumeLevelChanged",
        registerMutedChanged: "mutedChanged",
        registerBacklightOnChanged: "backlightOnChanged",
        registerBrightnessChanged: "brightnessChanged"
    }
});
