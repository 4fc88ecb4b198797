package com.ericsson.lwac.net.ws.core;

import com.ericsson.lwac.net.http.core.HttpHeader;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.Immutable;

/**
 * Immutable class for representing Web Socket sub-protocols. See: <a href='https://tools.ietf.org/html/rfc6455#section-1.9'>https://tools.ietf.org/html/rfc6455#section-1.9</a>
 * <p>
 * This internally holds an optional element, with a single instance representing empty.
 */
@Immutable
public final class WebSocketSubProtocol {

    /**
     * The empty sub-protocol, this will be represented as a single object.
     */
    public static final WebSocketSubProtocol NONE = new WebSocketSubProtocol();
    /**
     * EWP subprotocol without versioning.
     */
    public static final WebSocketSubProtocol EWP_XML = new WebSocketSubProtocol("ewp-xml");
    private static final String EWP_XML_PREFIX = "ewp-xml";
    /**
     * Requires a "-v" suffix of two dot-separated digit groups at the end, so "ewp-xml-v1.2"
     * yields major 1 and minor 2, while "ewp-xml-v1" does not match.
     */
    private static final Pattern VERSION = Pattern.compile("^.+-v(\\d+)\\.(\\d+)$");
    private final String value;

    private WebSocketSubProtocol() {
        this.value = null;
    }

    private WebSocketSubProtocol(String value) {
        this.value = value;
    }

    /**
     * Optional HTTP header, will be present when the sub-protocol is not empty.
     * 
     * @return optional HTTP header.
     * @see {@link #NONE}
     */
    public Optional<HttpHeader> toHttpHeader() {
        return Optional.ofNullable(value)
                .map(subProtocol -> HttpHeader.fromNameAndValue("Sec-WebSocket-Protocol", subProtocol));
    }

    /**
     * Optional versioned. If a version was found it will be in the format <major>.<minor>.
     * 
     * @return optional version
     */
    public Optional<String> getVersion() {
        return Optional.ofNullable(value).map(VERSION::matcher).filter(Matcher::matches).map(matcher -> matcher.group(1) + "." + matcher.group(2));
    }

    /**
     * @return {@code true} if the sub-protocol is an {@link #EWP_XML} derivative.
     */
    public boolean isEwpXmlDerivative() {
        // A prefix test, so "ewp-xml.foo", "ewp-xml-v1.0" and even "ewp-xmlfoo" all count as
        // derivatives.
        return Optional.ofNullable(value).map(subProtocol -> subProtocol.startsWith(EWP_XML_PREFIX)).orElse(false);
    }

    /**
     * Create a new version from an existing {@link WebSocketSubProtocol}.
     * 
     * @param version
     *            version to add.
     * @return new versioned web socket sub-protocol.
     */
    public WebSocketSubProtocol withVersion(final String version) {
        Preconditions.checkNotNull(version, "'version' is invalid, can not be null");
        if (value == null) {
            throw new IllegalArgumentException("Unable to version the empty sub-protocol");
        }
        // A value that already ends with a version suffix is rejected, so versions are never
        // stacked.
        if (VERSION.matcher(value).matches()) {
            throw new IllegalArgumentException("Unable to add version to sub protocol with existing version");
        }
        // The version is appended as "-v" plus the given text and then checked, so "1.2" is
        // accepted while "1" or "1.2.3" throw.
        final String versionedValue = value + "-v" + version;
        if (!VERSION.matcher(versionedValue).matches()) {
            throw new IllegalArgumentException("Version did not match the pattern of <major>.<minor>");
        }
        return fromString(versionedValue);
    }

    /**
     * @return Value as a string. If this is empty this will return {@code null}.
     */
    public String getValueAsString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WebSocketSubProtocol that = (WebSocketSubProtocol) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    /**
     * Generates a new {@code WebSocketSubProtocol} with the 'ewp-xml' prefix an appended suffix.
     * 
     * @param suffix
     *            the suffix of the sub-protocol
     * @return {@code WebSocketSubProtocol} of ewp-xml.suffix
     * @see {@link #EWP_XML}.
     */
    public static WebSocketSubProtocol ewpXmlWithSuffix(String suffix) {
        Preconditions.checkNotNull(suffix, "'name' is invalid, can not be null");
        // Joins with a dot, so the suffix "a" gives "ewp-xml.a"; the result still passes through
        // fromString and is trimmed.
        return fromString(EWP_XML.value + "." + suffix);
    }

    /**
     * Generates a new {@code WebSocketSubProtocol} from the given string.
     * 
     * @param value
     *            the web socket sub-protocol value.
     * @return a new protocol if the sub-protocol is not already internalised.
     * @see {@link #NONE}.
     */
    public static WebSocketSubProtocol fromString(final String value) {
        // Null maps to the shared NONE instance; an empty string is not treated as null and
        // becomes a separate non-empty instance.
        if (value == null) {
            return NONE;
        }
        // Trimmed input equal to "ewp-xml" returns the shared EWP_XML instance, and other values
        // are stored trimmed, so " x " and "x" are equal.
        if (EWP_XML.value.equals(value.trim())) {
            return EWP_XML;
        }
        return new WebSocketSubProtocol(value.trim());
    }
}
