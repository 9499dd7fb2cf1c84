/*
 * The connection to the seat host and its pairing service.
 *
 * PedWebSocket is the web channel's transport over the Java websocket (createWebSocketOver,
 * sendRawMessage and closeSocket come from the Java side). PedService opens it, runs a QWebChannel
 * on it and reports the pairing object's signals to the Java PedServiceProtocol. Calls made before
 * the channel is up wait for it. A lost connection is retried a few times through the Java timer.
 */

function PedWebSocket() {
    this.url = null;
    this.listener = null;
    /* set by QWebChannel */
    this.onmessage = null;
}

PedWebSocket.prototype.getUrl = function () {
    return this.url;
};

PedWebSocket.prototype.open = function (url) {
    this.url = url;
    return createWebSocketOver(this);
};

PedWebSocket.prototype.send = function (message) {
    this.sendRawMessage(message);
};

PedWebSocket.prototype.onOpen = function () {
    this.listener.socketOpened();
};

PedWebSocket.prototype.onMessage = function (message) {
    if (this.onmessage) {
        this.onmessage({ data: message });
    }
};

PedWebSocket.prototype.onClose = function (code, reason) {
    this.listener.socketClosed("closed: " + code + " " + reason);
};

PedWebSocket.prototype.onError = function (message) {
    this.listener.socketClosed("error: " + message);
};


function PedService(pedWebSocket, protocol) {
    this.socket = pedWebSocket;
    this.socket.listener = this;
    this.protocol = protocol;
    this.url = null;
    this.channel = null;
    this.features = [];
    this.pending = [];
    this.retries = 0;
    this.connection = new StateMachine({
        init: "idle",
        transitions: [
            { name: "connect", from: ["idle", "closed"], to: "connecting" },
            { name: "opened", from: "connecting", to: "open" },
            { name: "channelUp", from: "open", to: "ready" },
            { name: "lost", from: ["connecting", "open", "ready"], to: "closed" }
        ]
    });
}

PedService.MAX_RETRIES = 3;
PedService.RETRY_DELAY_MS = 5000;
PedService.PATH = "/pedservice";

PedService.prototype.addFeature = function (feature) {
    this.features.push(feature);
    if (this.channel) {
        PedServiceUtils.bind(feature, this.channel);
    }
};

/* Points the service at a seat host (its address and port) and connects to it. */
PedService.prototype.setTestMode = function (host, port) {
    this.url = "wss://" + host + ":" + port + PedService.PATH;
    this.retries = 0;
    return this.connectPairingService();
};

PedService.prototype.connectPairingService = function () {
    if (!this.url || !this.connection.can("connect")) {
        return false;
    }
    this.connection.connect();
    if (!this.socket.open(this.url)) {
        this.connection.lost();
        return false;
    }
    return true;
};

PedService.prototype.socketOpened = function () {
    var self = this;
    this.connection.opened();
    this.retries = 0;
    new QWebChannel(this.socket, function (channel) {
        self.channelUp(channel);
    });
};

PedService.prototype.channelUp = function (channel) {
    var self = this;
    var pairing = channel.objects.pairing;
    pairing.paired.connect(function (seat, cookie) {
        self.protocol.pairedWithSeat(seat, cookie);
    });
    pairing.pairedNotConnected.connect(function (seat, cookie, seatLoggedIn) {
        self.protocol.pairedNotConnected(seat, cookie, String(seatLoggedIn));
    });
    pairing.pairingStateChanged.connect(function (state) {
        self.protocol.pairingStateChangeNotification(state);
    });
    pairing.seatInfo.connect(function (seatNumber, classId, parentalRating, classType) {
        self.protocol.onSeatInfoReceived(seatNumber, classId, parentalRating, classType);
    });
    pairing.persLoginStatus.connect(function (loggedIn) {
        self.protocol.onPersLoginStatusReceived(loggedIn);
    });
    pairing.persDataSent.connect(function (persData) {
        self.protocol.onSendPersDataComplete(persData);
    });
    pairing.prefData.connect(function (provider, owner, grantee, errorCode) {
        self.protocol.onGetPrefDataComplete(provider, owner, grantee, errorCode);
    });
    pairing.promptRequest.connect(function (promptType) {
        self.protocol.onPedPromptRequest(promptType);
    });
    this.channel = channel;
    for (var i = 0; i < this.features.length; i++) {
        PedServiceUtils.bind(this.features[i], channel);
    }
    this.connection.channelUp();
    var pending = this.pending;
    this.pending = [];
    for (var j = 0; j < pending.length; j++) {
        pending[j]();
    }
};

PedService.prototype.socketClosed = function (why) {
    console.warn("Seat host connection lost, " + why);
    if (!this.connection.can("lost")) {
        return;
    }
    var wasUp = this.connection.is("ready");
    this.connection.lost();
    this.channel = null;
    for (var i = 0; i < this.features.length; i++) {
        this.features[i].hostObject = null;
    }
    if (wasUp && this.protocol.isPaired()) {
        this.protocol.pairingStateChangeNotification("DISCONNECTED");
    }
    if (this.retries < PedService.MAX_RETRIES) {
        this.retries++;
        setTimeout("pedServiceRetry", PedService.RETRY_DELAY_MS);
    }
};

/* Invokes a method of a host object, now or once the channel is up. Returns false without a host. */
PedService.prototype.invoke = function (objectName, method, args) {
    var self = this;
    if (!this.url) {
        console.error("No seat host is set; " + objectName + "." + method + " is not sent.");
        return false;
    }
    var send = function () {
        var hostObject = self.channel.objects[objectName];
        if (hostObject && typeof hostObject[method] === "function") {
            hostObject[method].apply(hostObject, args);
        } else {
            console.error("The seat host has no method " + objectName + "." + method);
        }
    };
    if (this.connection.is("ready")) {
        send();
    } else {
        this.pending.push(send);
        if (this.connection.is("closed")) {
            this.connectPairingService();
        }
    }
    return true;
};

/* The answer comes with the pairing object's paired signal, or its pairingStateChanged on refusal. */
PedService.prototype.pairWithCode = function (code) {
    if (!code) {
        return false;
    }
    return this.invoke("pairing", "pairWithCode", [String(code)]);
};

PedService.prototype.resumePairingWithCookie = function (cookie) {
    if (!cookie) {
        return false;
    }
    return this.invoke("pairing", "resumePairing", [cookie]);
};

PedService.prototype.unpair = function () {
    return this.invoke("pairing", "unpair", []);
};

PedService.prototype.getPrefData = function () {
    return this.invoke("pairing", "getPrefData", []);
};

PedService.prototype.sendPersDataWithLoginId = function (loginId, persData) {
    return this.invoke("pairing", "sendPersData", [loginId, persData]);
};

PedService.prototype.sendPedPromptAction = function (action) {
    return this.invoke("pairing", "promptAction", [action]);
};
