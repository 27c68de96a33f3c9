/*
 * LizhiJSBridge: what WebViewActivity loads into each page (assets/js/lizhijs.js), the page's side of
 * page/json/bridge. A page calls the app with LizhiJSBridge.call(func, params, callback) and hears the
 * app's events with LizhiJSBridge.on(name, handler); once the bridge is in, the document gets the event
 * "LizhiJSBridgeReady".
 * A call waits in the queue and the page asks for lizhi://dispatch_message/; the app then calls
 * _fetchQueue, which hands it the queue as base64 JSON through
 * lizhi://private/setresult/SCENE_FETCHQUEUE&...; the app answers each call that has a __callback_id
 * with _handleMessageFromLizhi, and _continueSetResult lets the next waiting result go.
 */
(function () {
    if (window.LizhiJSBridge) {
        return;
    }
    var queue = [];
    var results = [];
    var callbacks = {};
    var handlers = {};
    var lastCallbackId = 0;

    function send(url) {
        var frame = document.createElement('iframe');
        frame.style.display = 'none';
        frame.src = url;
        document.documentElement.appendChild(frame);
        setTimeout(function () {
            document.documentElement.removeChild(frame);
        }, 0);
    }

    function setResult(scene, value) {
        results.push('lizhi://private/setresult/' + scene + '&' + btoa(unescape(encodeURIComponent(value))));
        if (results.length == 1) {
            send(results[0]);
        }
    }

    window.LizhiJSBridge = {
        call: function (func, params, callback) {
            var message = {__msg_type: 'call', func: func, params: params || {}};
            if (callback) {
                message.__callback_id = String(++lastCallbackId);
                callbacks[message.__callback_id] = callback;
            }
            queue.push(message);
            send('lizhi://dispatch_message/');
        },
        on: function (name, handler) {
            (handlers[name] = handlers[name] || []).push(handler);
        },
        _fetchQueue: function () {
            var messages = queue;
            queue = [];
            setResult('SCENE_FETCHQUEUE', JSON.stringify(messages));
        },
        _continueSetResult: function () {
            results.shift();
            if (results.length > 0) {
                send(results[0]);
            }
        },
        _handleMessageFromLizhi: function (message) {
            var callback = callbacks[message.__callback_id];
            if (message.__msg_type == 'callback' && callback) {
                delete callbacks[message.__callback_id];
                callback(message.__params);
            }
        },
        _triggerEventsByNameAndArg: function (name, arg) {
            var list = handlers[name] || [];
            for (var i = 0; i < list.length; i++) {
                list[i](arg);
            }
        },
        _triggerEventsByName: function (name) {
            this._triggerEventsByNameAndArg(name);
        },
        _triggerEvents: function () {
            var ready = document.createEvent('Events');
            ready.initEvent('LizhiJSBridgeReady', false, false);
            document.dispatchEvent(ready);
        }
    };
})();
