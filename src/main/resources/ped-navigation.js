/* Remote control of the seat screen: the host object "navigation". Joystick commands carry the button state. */
function PedNavigation(pedService) {
    PedServiceUtils.attach(this, pedService, "navigation");
}

PedServiceUtils.define(PedNavigation, {
    commands: ["navUp", "navDown", "navLeft", "navRight", "navUpperRight", "navLowerRight", "navUpperLeft",
        "navLowerLeft", "navSelect", "mediaRewind", "mediaForward", "mediaStop", "mediaPlayPause",
        "joystickUp", "joystickDown", "joystickRight", "joystickLeft", "joystickX", "joystickA", "joystickB",
        "joystickY", "joystickSelect", "joystickStart", "joystickRightFire", "joystickLeftFire"]
});
