package com.ericsson.lwac.http.ws;

//This class doesn't have any methods at all, but is used to keep track of any information needed during
//a single WebSocket session as well as defining allowed classes for the sessionData field in BaseWebSocketOperation.
public interface WebSocketOperationSessionData {}
