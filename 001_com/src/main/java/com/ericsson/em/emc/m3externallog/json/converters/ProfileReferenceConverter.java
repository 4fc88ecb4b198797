package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a profile reference by its ids ({"ProfileReferenceId": 7, "ProfileId": 3}), not the whole profile it
 * points at; ProfileId is left out when no profile is attached.
 */
public class ProfileReferenceConverter implements JsonSerializer<ProfileReference> {

    /**
     * These keys are the names in the written JSON; renaming one changes every record logged
     * after.
     */
    private static final String PROFILE_REFERENCE_ID = "ProfileReferenceId";
    private static final String PROFILE_ID = "ProfileId";

    @Override
    public JsonElement serialize(ProfileReference src, Type srcType, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // Only ids are written, so nothing of the referenced profile's content reaches the log.
        object.addProperty(PROFILE_REFERENCE_ID, src.getProfileReferenceId());
        // A null id becomes JsonNull, which Gson leaves out of the text unless it serializes
        // nulls.
        object.addProperty(PROFILE_ID, src.internalGetProfileId());
        return object;
    }
}
