/*
 * Sends remote-control input to the JS bridge through executeNavigation. Directional moves,
 * selection and media transport go out as bare command names. Joystick buttons go out as a command
 * name plus a pressed flag. Unlike the other controls, it registers no callbacks and keeps no
 * listeners, so it only sends and never receives events.
 */
package com.solrania.commonapps.pedlib.android.controls;

import com.solrania.commonapps.pedlib.android.socket.PedJsBridge;

public class PedRemoteNavigation {

    /**
     * Every method forwards to this bridge, and none returns anything from the call.
     */
    private PedJsBridge jsBridge;

    public PedRemoteNavigation(PedJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void navigateUp() {
        jsBridge.executeNavigation("navUp");
    }

    public void navigateDown() {
        jsBridge.executeNavigation("navDown");
    }

    public void navigateLeft() {
        jsBridge.executeNavigation("navLeft");
    }

    public void navigateRight() {
        jsBridge.executeNavigation("navRight");
    }

    public void navigateUpperRight() {
        jsBridge.executeNavigation("navUpperRight");
    }

    public void navigateLowerRight() {
        jsBridge.executeNavigation("navLowerRight");
    }

    public void navigateUpperLeft() {
        jsBridge.executeNavigation("navUpperLeft");
    }

    public void navigateLowerLeft() {
        jsBridge.executeNavigation("navLowerLeft");
    }

    /**
     * Selection goes out as navSelect, alongside the directional commands rather than the joystick
     * buttons.
     */
    public void selectItem() {
        jsBridge.executeNavigation("navSelect");
    }

    /**
     * Media commands take no argument. Play and pause share one toggle command, so a caller cannot
     * ask for a specific state.
     */
    public void rewindMedia() {
        jsBridge.executeNavigation("mediaRewind");
    }

    public void fastForwardMedia() {
        jsBridge.executeNavigation("mediaForward");
    }

    public void stopMedia() {
        jsBridge.executeNavigation("mediaStop");
    }

    public void playPauseMedia() {
        jsBridge.executeNavigation("mediaPlayPause");
    }

    /**
     * The pressed flag is forwarded unchanged as a second argument. This class tracks no button
     * state, so a press and its later release are two separate calls made by the caller.
     */
    public void setJoystickUp(boolean pressed) {
        jsBridge.executeNavigation("joystickUp", pressed);
    }

    public void setJoystickDown(boolean pressed) {
        jsBridge.executeNavigation("joystickDown", pressed);
    }

    public void setJoystickRight(boolean pressed) {
        jsBridge.executeNavigation("joystickRight", pressed);
    }

    public void setJoystickLeft(boolean pressed) {
        jsBridge.executeNavigation("joystickLeft", pressed);
    }

    public void setJoystickX(boolean pressed) {
        jsBridge.executeNavigation("joystickX", pressed);
    }

    public void setJoystickA(boolean pressed) {
        jsBridge.executeNavigation("joystickA", pressed);
    }

    public void setJoystickB(boolean pressed) {
        jsBridge.executeNavigation("joystickB", pressed);
    }

    public void setJoystickY(boolean pressed) {
        jsBridge.executeNavigation("joystickY", pressed);
    }

    public void setJoystickSelect(boolean pressed) {
        jsBridge.executeNavigation("joystickSelect", pressed);
    }

    public void setJoystickStart(boolean pressed) {
        jsBridge.executeNavigation("joystickStart", pressed);
    }

    public void setJoystickRightFire(boolean pressed) {
        jsBridge.executeNavigation("joystickRightFire", pressed);
    }

    public void setJoystickLeftFire(boolean pressed) {
        jsBridge.executeNavigation("joystickLeftFire", pressed);
    }
}
