/*
 * Helpers of the PED service scripts.
 *
 * Each feature object (PedAvSettings, PedNavigation, ...) stands for one object that the seat host
 * publishes on the web channel. PedServiceUtils.define gives its prototype three kinds of methods:
 *  - getters, which answer at once from the channel's copy of the host object's properties
 *    ("getVolume" and "isMuted" read the properties "volume" and "muted", a pair [getter,
 *    property] names another; undefined until the channel is up),
 *  - commands, which invoke the host method of the same name with the same arguments (queued
 *    until the channel is up),
 *  - registrations, which connect a callback to a host signal, now or once the channel is up.
 */

JSON.parseNoException = function (text) {
    try {
        return JSON.parse(text);
    } catch (e) {
        console.error("Cannot parse JSON: " + e);
        return null;
    }
};

var PedServiceUtils = {

    propertyName: function (getterName) {
        var name = getterName.replace(/^(get|is)(?=[A-Z0-9])/, "");
        return name.charAt(0).toLowerCase() + name.substring(1);
    },

    define: function (Feature, spec) {
        var i;
        for (i = 0; i < (spec.getters || []).length; i++) {
            var getter = spec.getters[i];
            if (typeof getter === "string") {
                getter = [getter, PedServiceUtils.propertyName(getter)];
            }
            Feature.prototype[getter[0]] = PedServiceUtils.getter(getter[1]);
        }
        for (i = 0; i < (spec.commands || []).length; i++) {
            Feature.prototype[spec.commands[i]] = PedServiceUtils.command(spec.commands[i]);
        }
        for (var registration in (spec.signals || {})) {
            Feature.prototype[registration] = PedServiceUtils.registration(spec.signals[registration]);
        }
    },

    /* Called by each feature's constructor: the feature follows the host object objectName. */
    attach: function (feature, pedService, objectName) {
        feature.pedService = pedService;
        feature.objectName = objectName;
        feature.hostObject = null;
        feature.connections = [];
        pedService.addFeature(feature);
    },

    /* Called by PedService once the channel is up. */
    bind: function (feature, channel) {
        feature.hostObject = channel.objects[feature.objectName] || null;
        if (!feature.hostObject) {
            console.warn("The seat host has no object " + feature.objectName);
            return;
        }
        for (var i = 0; i < feature.connections.length; i++) {
            PedServiceUtils.connect(feature, feature.connections[i]);
        }
    },

    connect: function (feature, connection) {
        var signal = feature.hostObject[connection.signal];
        if (signal) {
            signal.connect(connection.callback);
        } else {
            console.warn("The seat host object " + feature.objectName + " has no signal " + connection.signal);
        }
    },

    getter: function (property) {
        return function () {
            return this.hostObject ? this.hostObject[property] : undefined;
        };
    },

    command: function (method) {
        return function () {
            return this.pedService.invoke(this.objectName, method, Array.prototype.slice.call(arguments));
        };
    },

    registration: function (signal) {
        return function (callback) {
            var connection = { signal: signal, callback: callback };
            this.connections.push(connection);
            if (this.hostObject) {
                PedServiceUtils.connect(this, connection);
            }
        };
    }
};
