package com.ericsson.lwac.net.ws.core;

import java.util.Objects;

/**
 * Web Socket Close Codes. See <a href='https://tools.ietf.org/html/rfc6455#section-7.4.1'>https://tools.ietf.org/html/rfc6455#section-7.4.1</a>
 */
public final class WebSocketCloseCode {

    /**
     * 1000 indicates a normal closure, meaning that the purpose for which the connection was established has been fulfilled
     */
    public static final WebSocketCloseCode NORMAL = new WebSocketCloseCode(1000, "Normal closure");

    /**
     * 1001 indicates that an endpoint is "going away", such as a server going down or a browser having navigated away from a page
     */
    public static final WebSocketCloseCode GOING_AWAY = new WebSocketCloseCode(1001, "Endpoint is going away");

    /**
     * 1002 indicates that an endpoint is terminating the connection due to a protocol error
     */
    public static final WebSocketCloseCode PROTOCOL_ERROR = new WebSocketCloseCode(1002, "Protocol error");

    /**
     * 1003 indicates that an endpoint is terminating the connection because it has received a type of data it cannot accept (e.g., an endpoint that
     * understands only text data MAY send this if it receives a binary message)
     */
    public static final WebSocketCloseCode CANNOT_ACCEPT = new WebSocketCloseCode(1003, "Received data cannot be accepted (invalid format)");

    /**
     * Reserved. The specific meaning might be defined in the future
     */
    public static final WebSocketCloseCode RESERVED = new WebSocketCloseCode(1004, "Reserved for future use");

    /**
     * 1005 is a reserved value and MUST NOT be set as a status code in a Close control frame by an endpoint. It is designated for use in applications
     * expecting a status code to indicate that no status code was actually present
     */
    public static final WebSocketCloseCode NO_STATUS_RECEIVED = new WebSocketCloseCode(1005, "No status code was present");

    /**
     * 1006 is a reserved value and MUST NOT be set as a status code in a Close control frame by an endpoint. It is designated for use in applications
     * expecting a status code to indicate that the connection was closed abnormally, e.g., without sending or receiving a Close control frame
     */
    public static final WebSocketCloseCode ABNORMAL = new WebSocketCloseCode(1006, "Connection closed abnormally");

    /**
     * 1007 indicates that an endpoint is terminating the connection because it has received data within a message that was not consistent with the
     * type of the message (e.g., non-UTF-8 [RFC3629] data within a text message)
     */
    public static final WebSocketCloseCode INVALID_DATA = new WebSocketCloseCode(1007, "Message contains inconsistent data");

    /**
     * 1008 indicates that an endpoint is terminating the connection because it has received a message that violates its policy. This is a generic status
     * code that can be returned when there is no other more suitable status code (e.g., 1003 or 1009) or if there is a need to hide specific details about
     * the policy
     */
    public static final WebSocketCloseCode POLICY_VIOLATION = new WebSocketCloseCode(1008, "Message violates policy");

    /**
     * 1009 indicates that an endpoint is terminating the connection because it has received a message that is too big for it to process
     */
    public static final WebSocketCloseCode TOO_BIG = new WebSocketCloseCode(1009, "Message too big to process");

    /**
     * 1010 indicates that an endpoint (client) is terminating the connection because it has expected the server to negotiate one or more extension, but
     * the server didn't return them in the response message of the WebSocket handshake
     */
    public static final WebSocketCloseCode MANDATORY_EXTENSION = new WebSocketCloseCode(1010, "Server failed to negotiate required extensions");

    /**
     * 1011 indicates that a server is terminating the connection because it encountered an unexpected condition that prevented it from fulfilling the
     * request
     */
    public static final WebSocketCloseCode SERVER_ERROR = new WebSocketCloseCode(1011, "Server encountered unexpected condition");

    /**
     * 1015 is a reserved value and MUST NOT be set as a status code in a Close control frame by an endpoint. It is designated for use in applications
     * expecting a status code to indicate that the connection was closed due to a failure to perform a TLS handshake (e.g., the server certificate can't
     * be verified)
     */
    public static final WebSocketCloseCode TLS_HANDSHAKE_FAIL = new WebSocketCloseCode(1015, "TLS handshake failure");

    private final int code;
    private final String description;

    /**
     * Private so that instances come only from the constants or from fromCode; the code is not
     * range-checked.
     */
    private WebSocketCloseCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns the numeric close code.
     * 
     * @return the close code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the description.
     * 
     * @return the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Conversion utility to map the standard Web Socket Close Codes.
     * 
     * @param code
     *            the numeric code.
     * @return the close code.
     */
    public static WebSocketCloseCode fromCode(final int code) {
        // Codes 1012 to 1014 are not listed here and fall through to the default branch like any
        // other unlisted code.
        switch (code) {
            case 1000:
                return NORMAL;
            case 1001:
                return GOING_AWAY;
            case 1002:
                return PROTOCOL_ERROR;
            case 1003:
                return CANNOT_ACCEPT;
            case 1004:
                return RESERVED;
            case 1005:
                return NO_STATUS_RECEIVED;
            case 1006:
                return ABNORMAL;
            case 1007:
                return INVALID_DATA;
            case 1008:
                return POLICY_VIOLATION;
            case 1009:
                return TOO_BIG;
            case 1010:
                return MANDATORY_EXTENSION;
            case 1011:
                return SERVER_ERROR;
            case 1015:
                return TLS_HANDSHAKE_FAIL;
            default:
                // Any code outside the list gets a fresh instance labelled "Closing", so callers
                // must compare with equals rather than ==; an unknown code such as 4000 never maps
                // to a constant.
                return new WebSocketCloseCode(code, "Closing");
        }
    }

    @Override
    public String toString() {
        // Renders just the number, for example "1006", not the description; use getDescription for
        // readable text.
        return String.valueOf(code);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WebSocketCloseCode that = (WebSocketCloseCode) o;
        // Only the numeric code takes part in equality, so a fromCode result equals the matching
        // constant even if the descriptions differ.
        return code == that.code;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the code alone, so the description never affects
        // map or set lookups.
        return Objects.hashCode(code);
    }

}
