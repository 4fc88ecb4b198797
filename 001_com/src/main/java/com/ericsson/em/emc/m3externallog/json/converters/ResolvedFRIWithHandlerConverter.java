/*
 * Pairs the object-form serialiser inherited from its parent with a deserialiser that delegates to
 * a private FRIWithHandlerConverter and narrows the result to ResolvedFRI.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.financial.ResolvedFRI;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ResolvedFRIWithHandlerConverter extends ResolvedFRIWithHandlerSerializer implements Converter<ResolvedFRI> {
    private final FRIWithHandlerConverter friConverter;

    public ResolvedFRIWithHandlerConverter(FriTypeRegister friTypeRegister) {
        this.friConverter = new FRIWithHandlerConverter(friTypeRegister);
    }

    
    @Override
    public ResolvedFRI deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The cast succeeds only when the builder chosen by the JSON Type creates a ResolvedFRI;
        // otherwise it throws ClassCastException.
        return (ResolvedFRI)this.friConverter.deserialize(jsonElement, type, jsonDeserializationContext);
    }
}
