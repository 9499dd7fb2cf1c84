/*
 * Hosts an embedded Rhino JavaScript engine that runs the bundled pedService scripts and lets Java
 * call into them. The constructor needs its three steps in order. loadJSFiles creates the shared
 * scope and evaluates the script resources, registerFunctions adds static Java methods as global
 * functions, and initializeJs builds the JS objects and wires their change callbacks to global
 * functions. After that, each execute method builds a call expression as text and passes it to
 * callJs, which evaluates it against the same scope. Every step enters a Rhino Context and exits
 * it in a finally block, and exceptions are logged rather than thrown.
 */
package com.solrania.commonapps.pedlib.android.socket;

import android.util.Log;

import com.google.common.collect.Lists;

import java.io.InputStreamReader;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

/**
 * Java-JS bridge to Interact with pedService JS code.
 */
public class PedJsBridge {

    private static final String logTag = "PED_SDK_"
            + PedJsBridge.class.getSimpleName();

    /**
     * The global scope built by initStandardObjects. Every loaded script and every variable
     * created in initializeJs lives here, and all later evaluations run against it.
     */
    protected ScriptableObject scope;

    /**
     * Holds the most recently entered Context; loadJSFiles, registerFunctions and callJs each
     * reassign it when they enter.
     */
    protected Context jsContext;

    /**
     * Names of static methods of this class that are exposed to scripts as global functions; each
     * must match a method of PedJsBridge, or defineFunctionProperties throws.
     */
    private final List<String> functionNames = Lists.newArrayList("consoleLog", "console");

    /**
     * Constructor which loads all the JS file resources and evaluates it in the
     * context. It also creates the PedWebSocket and PedService JS objects
     * bound to the given PedServiceProtocol.
     *
     * @param pedService
     */

    public PedJsBridge(final PedServiceProtocol pedService) {
        // Must run first, because it creates the scope that the next two steps write into.
        loadJSFiles();
        registerFunctions(functionNames, PedJsBridge.class);
        // Runs last: its scripts call constructors such as PedWebSocket and PedService, which
        // exist only once the script resources have been evaluated.
        initializeJs(pedService);
    }

    /**
     * Logging hook for the evaluated JS code, forwarded to Log.d.
     */
    public static void consoleLog(final String str) {
        // Scripts reach this through the global consoleLog function registered in the constructor.
        // Every callback wired in initializeJs logs through it before forwarding its value.
        Log.d(logTag, "Javascript Console Log: " + str);
    }

    public static void console(final String str) {
        consoleLog(str);
    }

    public static void pedLog(final String str) {
        Log.d(logTag, "Javascript Console Log: " + str);
    }

    /**
     * Load all the Javascript files in Context. pedservice.js, state-machine.js
     * qwebchannel.js and all other API stubs.
     */
    public void loadJSFiles() {
        try {
            jsContext = Context.enter();
            // Selects the JavaScript 1.7 dialect for everything parsed in this context.
            jsContext.setLanguageVersion(Context.VERSION_1_7);
            // Level -1 runs scripts in Rhino's interpreter instead of compiling them to JVM
            // classes, which the Android runtime cannot load. Each entry point in this class sets
            // the level again.
            jsContext.setOptimizationLevel(-1);
            scope = jsContext.initStandardObjects();

            // All readers are opened before any evaluation and are closed together by
            // try-with-resources. If any resource is absent, getResourceAsStream yields null, the
            // reader constructor throws, and no script is evaluated; the outer catch logs this.
            try (final InputStreamReader pedService = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("pedservice.js"));
            final InputStreamReader QWebChannel = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("qwebchannel.js"));
            final InputStreamReader stateMachine = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("state-machine.js"));
            final InputStreamReader pedAvSettings = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-avSettings.js"));
            final InputStreamReader pedNavigation = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-navigation.js"));
            final InputStreamReader pedServiceUtils = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-service-utils.js"));
            final InputStreamReader pedHeartBeat = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-heartbeat.js"));
            final InputStreamReader pedFlightData = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-flightData.js"));
            final InputStreamReader pedAudioPlayer = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-audioPlayer.js"));
            final InputStreamReader pedVideoControls = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-videoControls.js"));
            final InputStreamReader pedAnnouncementData = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-modeData.js"));
            final InputStreamReader pedAppStatus = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("ped-appStatus.js"))) {

            // Scripts are evaluated in a fixed order that differs from the order the readers are
            // opened. A script whose top-level code uses a name defined in another must come after
            // that script, which is why state-machine.js and qwebchannel.js run before
            // pedservice.js.
            jsContext.evaluateReader(scope, stateMachine, "state-machine.js", 1, null);
            jsContext.evaluateReader(scope, QWebChannel, "qwebchannel.js", 1, null);
            jsContext.evaluateReader(scope, pedService, "pedservice.js", 1, null);
            jsContext.evaluateReader(scope, pedServiceUtils, "ped-service-utils.js", 1, null);
            jsContext.evaluateReader(scope, pedAvSettings, "ped-avSettings.js", 1, null);
            jsContext.evaluateReader(scope, pedNavigation, "ped-navigation.js", 1, null);
            jsContext.evaluateReader(scope, pedHeartBeat, "ped-heartbeat.js", 1, null);
            jsContext.evaluateReader(scope, pedFlightData, "ped-flightData.js", 1, null);
            jsContext.evaluateReader(scope, pedAudioPlayer, "ped-audioPlayer.js", 1, null);
            jsContext.evaluateReader(scope, pedVideoControls, "ped-videoControls.js", 1, null);
            jsContext.evaluateReader(scope, pedAnnouncementData, "ped-modeData.js", 1, null);
            jsContext.evaluateReader(scope, pedAppStatus, "ped-appStatus.js", 1, null);
            }

            // Reached only if all twelve scripts were evaluated without an exception.
            Log.d(logTag, "Load Js Sucessful!");
        } catch (final Exception e) {
            Log.e(logTag, "Load Js Error.", e);
        } finally {
            // Undoes the enter above for this thread; the scope remains usable by contexts entered
            // later.
            Context.exit();
        }
    }

    /**
     * Create a new PedWebSocket JS object and initialize with PedService JSObject.
     * Also register all the callback functions.
     *
     * @param pedService
     */

    public void initializeJs(final PedServiceProtocol pedService) {
        // One try covers every step, so an exception at any statement skips everything after it.
        // For example, if the PedNavigation constructor throws, pedAVSettings and every later
        // object are never created, and later execute calls on them fail inside callJs.
        try {
            // Enters a context for this thread; the evaluations below keep using the stored jsContext
            Context.enter();
            jsContext.setOptimizationLevel(-1);
            jsContext
                    .evaluateString(scope, "var pedWebSocket = new PedWebSocket();", "pedWebSocket", 1, null);

            // These replacements call the global sendMessage and closeSocket functions, which are
            // looked up only when the replacements run, so those functions need not exist at this
            // point.
            jsContext.evaluateString(scope,
                    "pedWebSocket.sendRawMessage = function(message) {sendMessage(message);};",
                    "sendMessage", 1, null);
            jsContext.evaluateString(scope,
                    "pedWebSocket.closeSocket = function() {closeSocket();};",
                    "closeSocket", 1, null);

            // javaToJS wraps the Java object so that scripts can call its public methods, such as
            // pairedWithSeat, directly on pedServiceProtocolImpl.
            final Object wjs = Context.javaToJS(pedService, scope);

            ScriptableObject.putProperty(scope, "pedServiceProtocolImpl", wjs);

            final Object wjs2 = Context.javaToJS(new PedConsoleLogger(),
                    scope);
            // This overwrites the console function defined by registerFunctions, so from here on a
            // script calling console.error or console.warn reaches PedConsoleLogger.
            ScriptableObject.putProperty(scope, "console", wjs2);

            // PedService needs both pedWebSocket and pedServiceProtocolImpl, so it is created only
            // after both are in scope. Every feature object below is built from it.
            jsContext
                    .evaluateString(scope,
                            "var pedService = new PedService(pedWebSocket,pedServiceProtocolImpl);",
                            "pedService", 1, null);

            // Adds a helper that takes the cookie as a JSON string, parses it with
            // JSON.parseNoException, and passes the result to resumePairingWithCookie.
            jsContext
                    .evaluateString(
                            scope,
                            "pedService.resumeJsonCookie = function(message) {var jsonMessage = JSON.parseNoException(message); pedService.resumePairingWithCookie(jsonMessage);};",
                            "sendMessage", 1, null);

            jsContext.evaluateString(scope, "var pedNavigation = new PedNavigation(pedService);",
                    "PedNavigation", 1, null);

            jsContext.evaluateString(scope, "var pedAVSettings = new PedAvSettings(pedService);",
                    "PedAVSettings", 1, null);

            // Each registration follows one pattern. The JS callback logs a tag through
            // consoleLog, then passes the value to a global function that is resolved only when
            // the event fires. The source-name argument only labels error reports.
            jsContext
                    .evaluateString(
                            scope,
                            "pedAVSettings.registerVolumeLevelChanged(function(val){consoleLog(\"VolChanged\"); volumeLevelChanged(val);});",
                            "RegisterVolumeLevelChanged", 1, null);

            jsContext
                    .evaluateString(
                            scope,
                            "pedAVSettings.registerMutedChanged(function(val){consoleLog(\"Muted\"); mutedChanged(val);});",
                            "RegisterMutedChanged", 1, null);


            jsContext
                    .evaluateString(
                            scope,
                            "pedAVSettings.registerBacklightOnChanged(function(val){consoleLog(\"BacklightChanged\");backlightOnChanged(val);});",
                            "RegisterBacklightOnChanged", 1, null);

            jsContext
                    .evaluateString(
                            scope,
                            "pedAVSettings.registerBrightnessChanged(function(val){consoleLog(\"BrightnessChanged\"); brightnessChanged(val);});",
                            "RegisterBacklightOnChanged", 1, null);

            jsContext.evaluateString(scope, "var pedHeartBeat = new PedHeartBeat(pedService);",
                    "PedHeartBeat", 1, null);

            jsContext
                    .evaluateString(
                            scope,
                            "pedHeartBeat.registerKeepAlive(function(val){consoleLog(\"keep-alive\"); keepAlive(val);});",
                            "RegisterKeptAlive", 1, null);
            jsContext.evaluateString(scope, "var pedFlightData = new PedFlightData(pedService);",
                    "PedFlightData", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedFlightData.registerUtcDateAndTime(function(val){consoleLog(\"UtcDateAndTimeChanged\"); UtcDateAndTimeChanged(val);});",
                            "UtcDateAndTimeChanged", 1, null);

            jsContext.evaluateString(scope, "var pedVideoControls = new PedVideoControls(pedService);",
                    "PedVideoControls", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedVideoControls.registerTitleChanged(function(val){consoleLog(\"VideoTitle-changed\"); titleChanged(val);});",
                            "RegisterTitleChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedVideoControls.registerTrackDurationChanged(function(val){consoleLog(\"VideoDuration-Changed\");durationChanged(val);});",
                            "RegisterDurationChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedVideoControls.registerTrackElapsedTimeChanged(function(val){consoleLog(\"Video-elapsedTimeChanged\"); elapsedTimeChanged(val);});",
                            "RegisterElapsedTimeChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedVideoControls.registerPlayStatusChanged(function(val){consoleLog(\"Video-PlayStatusChanged\"); videoPlayStatusChanged(val);});",
                            "RegisterPlayStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedVideoControls.registerVideoMetaDataChanged(function(val){consoleLog(\"VideoMetaData-Changed\"); videoMetaDataChanged(val);});",
                            "RegisterMetaDataChanged", 1, null);

            // The object built from PedModeData is stored as pedAnnouncement, the name
            // executePedModeData calls on.
            jsContext.evaluateString(scope, "var pedAnnouncement = new PedModeData(pedService);", "PedModeData", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAnnouncement.registerPaStatusChanged(function(val){consoleLog(\"paStatusChanged-changed\"); paStatusChanged(val);});",
                            "RegisterPaStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAnnouncement.registerVaStatusChanged(function(val){consoleLog(\"vaStatusChanged-changed\"); vaStatusChanged(val);});",
                            "RegisterVaStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAnnouncement.registerVorStatusChanged(function(val){consoleLog(\"vorStatusChanged-changed\"); vorStatusChanged(val);});",
                            "RegisterVorStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAnnouncement.registerVoeStatusChanged(function(val){consoleLog(\"voeStatusChanged-changed\"); voeStatusChanged(val);});",
                            "RegisterVoeStatusChanged", 1, null);

            jsContext.evaluateString(scope, "var pedAudioPlayer = new PedAudioPlayer(pedService);", "PedAudioPlayer", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerTrackDurationChanged(function(val){consoleLog(\"AudioDuration-Changed\");audioDurationChanged(val);});",
                            "RegisterDurationChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerTrackElapsedTimeChanged(function(val){consoleLog(\"Audio-elapsedTimeChanged\"); audioElapsedTimeChanged(val);});",
                            "RegisterElapsedTimeChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerTrackNameChanged(function(val){consoleLog(\"Audio-TrackNameChanged:\"+val); trackNameChanged(val);});",
                            "RegisterTrackNameChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerTrackIdChanged(function(val){consoleLog(\"Audio-TrackIdChanged\"); trackIdChanged(val);});",
                            "RegisterAlbumInfoChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerPlayStatusChanged(function(val){consoleLog(\"Audio-PlayStatusChanged\"); audioPlayStatusChanged(val);});",
                            "RegisterPlayStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerRepeatModeChanged(function(val){consoleLog(\"Audio-RepeatModeChanged\"); repeatModeChanged(val);});",
                            "RegisterRepeatModeChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerShuffleChanged(function(val){consoleLog(\"Audio-ShuffleStatusChanged\"); shuffleChanged(val);});",
                            "RegisterShuffleStatusChanged", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAudioPlayer.registerAudioMetaDataChanged(function(val){consoleLog(\"Audio-MetaDataChanged\"); audioMetaDataChanged(val);});",
                            "RegisterAudioMetaDataChanged", 1, null);

            jsContext.evaluateString(scope, "var pedAppStatus = new PedAppStatus(pedService);", "PedAppStatus", 1, null);
            jsContext
                    .evaluateString(
                            scope,
                            "pedAppStatus.registerApplicationInfo(function(val){consoleLog(\"AppInfo-Changed\"); applicationInfoChanged(val);});",
                            "RegisterApplicationInfoChanged", 1, null);

            Log.d(logTag, "All callbacks registered sucessfully!");
        } catch (final Exception e) {
            Log.e(logTag, "Initialize Js Error.", e);
        } finally {
            Context.exit();
        }

    }

    /**
     * Evaluates functionToCall as a whole script; objType is used only as the source name shown in
     * error reports.
     */
    public Object executeObjFunction(final String functionToCall, final String objType) {
        return callJs(objType, functionToCall);
    }

    public Object executeVideoControls(final String fn, final String param1) {
        // param1 is inserted verbatim as JavaScript source, so a text argument must carry its own
        // quotes. With fn "f", param1 "120" evaluates pedVideoControls.f(120), and a text argument
        // must be passed as "'abc'".
        final String functionToCall = "pedVideoControls." + fn + "("
                + param1 + ")";
        // fn doubles as the source name, so errors report the name of the called function.
        return callJs(fn, functionToCall);
    }

    public Object executeVideoControls(final String fn) {
        final String functionToCall = "pedVideoControls." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public Object executeAudioPlayer(final String fn, final String param1) {
        // param1 is inserted verbatim, with the same quoting rule as executeVideoControls.
        final String functionToCall = "pedAudioPlayer." + fn + "("
                + param1 + ")";
        return callJs(fn, functionToCall);
    }

    public Object executeAppStatus(final String fn) {
        final String functionToCall = "pedAppStatus." + fn + "()";
        return callJs(fn, functionToCall);
    }

    /**
     * Each call enters a Context for the current thread and evaluates against the shared scope;
     * the socket's thread and the app's threads take turns, as the scope and jsContext are shared.
     * The raw Rhino result is returned unconverted. If the script throws, the error is logged and
     * null is returned.
     */
    private synchronized Object callJs(final String fn, final String functionToCall) {
        try {
            // The stored jsContext is replaced by the context entered for this call. Because the
            // method is synchronized, no other callJs replaces it before this evaluation ends.
            jsContext = Context.enter();
            jsContext.setOptimizationLevel(-1);
            Log.d(logTag, "Calling function: " + functionToCall);
            return jsContext.evaluateString(scope, functionToCall, fn, 1,
                    null);
        } catch (final Exception e) {
            Log.e(logTag, "execute Error.", e);
        } finally {
            Context.exit();
        }
        return null;
    }

    public Object executeAvSettings(final String fn, final String param1) {
        // param1 is inserted verbatim, so a text argument must include its own quotes.
        final String functionToCall = "pedAVSettings." + fn + "("
                + param1 + ")";
        return callJs(fn, functionToCall);
    }

    public Object executeAvSettings(final String fn) {
        final String functionToCall = "pedAVSettings." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public Object executeFlightStatus(final String fn) {
        final String functionToCall = "pedFlightData." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public Object executeAudioPlayer(final String fn) {
        final String functionToCall = "pedAudioPlayer." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public Object executeNavigation(final String fn, final String param1) {
        // Escape the value so it stays inside the single-quoted JS string literal
        final String escapedParam = String.valueOf(param1).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // With fn "f" and param1 "it's", this evaluates pedNavigation.f('it\'s'). A null param1
        // becomes the text 'null' through String.valueOf.
        final String functionToCall = "pedNavigation." + fn + "('"
                + escapedParam + "')";
        return callJs(fn, functionToCall);
    }

    public Object executeNavigation(final String fn, final boolean param1) {
        // The boolean is written as the literal true or false, so no quoting is needed.
        final String functionToCall = "pedNavigation." + fn + "("
                + param1 + ")";
        return callJs(fn, functionToCall);
    }

    public Object executeNavigation(final String fn) {
        final String functionToCall = "pedNavigation." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public Object executePedModeData(final String fn) {
        final String functionToCall = "pedAnnouncement." + fn + "()";
        return callJs(fn, functionToCall);
    }

    public void registerFunctions(final List<String> functionNames, Class<?> javaClz) {
        try {
            Log.d(logTag, "Registering methods for " + javaClz);
            jsContext = Context.enter();
            jsContext.setOptimizationLevel(-1);
            // defineFunctionProperties finds each name among the methods of javaClz and adds it to
            // the shared scope as a global function; DONTENUM keeps these out of for-in
            // enumeration. A name with no matching method throws, which the catch below logs.
            scope.defineFunctionProperties(functionNames.toArray(new String[functionNames.size()]), javaClz,
                    ScriptableObject.DONTENUM);
        } catch (final Exception e) {
            Log.e(logTag, "Register methods Error.", e);
        } finally {
            Context.exit();
        }
    }
}
