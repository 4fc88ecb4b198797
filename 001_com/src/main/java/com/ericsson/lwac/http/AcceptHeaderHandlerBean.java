/*
 * Parses HTTP Accept headers into JAX-RS media types and reads their version and q parameters to
 * choose API versions for a given request content type. Each public method splits the header on
 * commas, trims each entry and passes it to parse, which builds a MediaType from the type/subtype
 * part and its semicolon-separated key=value parameters. The version methods then keep only
 * entries compatible with the expected content type and turn each one's version parameter into a
 * Version through Version.fromString.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.Version;
import com.google.common.base.Strings;

import jakarta.ejb.Singleton;
import jakarta.ws.rs.core.MediaType;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * This class is the implementation of {@link AcceptHeaderHandler}.
 */
@Singleton
public class AcceptHeaderHandlerBean implements AcceptHeaderHandler {

    private static final String VERSION = "version";

    private static final String QUALITY = "q";

    @Override
    public Optional<Version> getPreferredVersion(final String acceptHeader, final String contentType) {
        final MediaType expectedContentType = parse(contentType);
        try {
            // Example: header 'application/json;version=2;q=0.5, application/json;version=3' with
            // content type application/json gives qualities 0.5 and 1.0, so version 3 wins; an
            // entry with no version parameter maps to null, which Optional.map turns into an empty
            // result.
            final Map<MediaType, String> acceptedTypes = getAcceptedContextTypeAndQuality(acceptHeader);
            // A missing q parameter maps to "", which is treated as the default quality of 1.
            final Optional<Version> prefferedVersion = acceptedTypes.entrySet().stream()
                    .filter(entry -> entry.getKey().isCompatible(expectedContentType)) // compatible type
                    .max(Comparator.nullsFirst(Comparator.comparingDouble(entry -> entry.getValue().isEmpty() ? 1.0 : Double.valueOf(entry.getValue())))) // take types according to quality param
                    .map(entry -> typeToVersion(entry.getKey())); // transform to version
            return prefferedVersion;
        } catch (final NumberFormatException e) {
            // Double.valueOf fails lazily inside the stream on a malformed q value, and that
            // failure surfaces here as a generic argument error.
            throw new IllegalArgumentException("Quality parameter is not in Double format.");
        }

    }

    @Override
    public List<Version> getAcceptableVersions(final String acceptHeader, final String contentType) {
        final MediaType expectedContentType = parse(contentType);
        final List<MediaType> mediaTypes = getAcceptedContextTypes(acceptHeader);
        // Entries without a non-empty version parameter are dropped before mapping, so the list
        // holds no null versions, and header order is kept.
        return mediaTypes.stream()
                .filter(mediaType -> mediaType.isCompatible(expectedContentType))
                .filter(mediaType -> hasNonEmptyParameter(mediaType, VERSION))
                .map(this::typeToVersion)
                .collect(Collectors.toList());
    }

    @Override
    public List<MediaType> getAcceptedContextTypes(final String acceptHeader) {
        return Arrays.stream(acceptHeader.split(","))
                .map(String::trim)
                .map(this::parse)
                .collect(Collectors.toList());
    }

    @Override
    public Map<MediaType, String> getAcceptedContextTypeAndQuality(final String acceptHeader) {
        // Collectors.toMap throws IllegalStateException if the header lists two equal media types.
        return Arrays.stream(acceptHeader.split(","))
                .map(String::trim)
                .map(this::parse)
                .collect(Collectors.toMap(mediaType -> mediaType, this::typeToQuality));
    }

    private Optional<String> typeToParam(final MediaType mediaType, final String paramName) {
        final String param = mediaType.getParameters().get(paramName);
        return Optional.ofNullable(param);
    }

    private Version typeToVersion(final MediaType mediaType) {
        final Optional<String> version = typeToParam(mediaType, VERSION);
        return version.map(Version::fromString).orElse(null);
    }

    private String typeToQuality(final MediaType mediaType) {
        final Optional<String> quality = typeToParam(mediaType, QUALITY);
        return quality.orElse("");
    }

    private boolean hasNonEmptyParameter(final MediaType mediaType, final String parameter) {
        return !Strings.isNullOrEmpty(mediaType.getParameters().get(parameter));
    }

    /**
     * Helper method to process a string and convert to MediaType.
     *
     * @param value the mediaType value to process
     * @return the result of the MediaType processing
     */
    @SuppressWarnings({"PMD.ShortVariable", "PMD.LongVariable"})
    public MediaType parse(final String value) {
        // The type part itself is not trimmed, so callers trim each header entry first;
        // 'application/json; version=1' yields type application, subtype json and the parameters
        // {version=1}.
        final List<String> parts = Arrays.asList(value.split(";"));
        if (parts.isEmpty()) {
            return null;
        }
        if (!parts.get(0).contains("/")) {
            throw new IllegalArgumentException("missing type and subtype");
        }
        final String[] type = parts.get(0).split("/");
        // Each parameter is trimmed and split on '=' into name and value; a repeated parameter
        // name makes toMap throw IllegalStateException.
        final Map<String, String> parameters = parts.subList(1, parts.size())
                .stream()
                .map(String::trim)
                .map(part -> part.split("=")).collect(Collectors.toMap(part -> part[0], part -> part[1]));
        return new MediaType(type[0], type[1], parameters);
    }

}
