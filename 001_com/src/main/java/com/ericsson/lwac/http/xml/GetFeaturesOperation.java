/*
 * Answers the get features request by listing the registry keys found under "modules" and
 * returning each one, minus its prefix, as a Feature; the request body itself is not read.
 */
package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.SessionType;
import com.ericsson.lwac.http.types.Feature;
import com.ericsson.lwac.http.types.GetFeaturesRequest;
import com.ericsson.lwac.http.types.GetFeaturesResponse;
import com.ericsson.lwac.registry.DotStringPart;
import com.ericsson.lwac.registry.Registry;

import jakarta.annotation.Resource;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * This class is the implementation for the <em>get features</em> operation.
 */
@Singleton
@Local({ XmlOperation.class })
public class GetFeaturesOperation extends AbstractXmlOperation<GetFeaturesRequest, GetFeaturesResponse> {

    // Length of the "modules." prefix (8), so a key such as "modules.alarm" becomes the feature
    // "alarm".
    private static final int MODULESLENGTH = "modules.".length();

    @Override
    public GetFeaturesResponse handle(final GetFeaturesRequest request) {
        final List<Feature> result = new LinkedList<>();
        // Relies on every key returned here starting with "modules."; a shorter key would make
        // substring throw.
        for (final String feature : mRegistry.getKeys("modules", DotStringPart.ALL)) {
            result.add(new Feature(feature.substring(MODULESLENGTH)));
        }
        return new GetFeaturesResponse(result);
    }

    // No session is required to list features.
    @Nonnull
    @Override
    public SessionType getSessionType() {
        return SessionType.NO_SESSION;
    }

    @Resource
    private Registry mRegistry;
}
