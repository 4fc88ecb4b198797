/*
 * FRI converter for the general map. It writes an FRI as its string form, inheriting this from
 * FRISerializer, and reads one back by passing that string to the type register.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FRIConverterBean extends FRISerializer implements FRIConverter {

    private final FriTypeRegister friTypeRegister;

    public FRIConverterBean(FriTypeRegister friTypeRegister) {
        this.friTypeRegister = friTypeRegister;
    }

    @Override
    public FRI deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The whole string goes to createFriBuilder. Unlike FRIWithHandlerConverter, nothing sets
        // id, handler or currency separately here.
        return friTypeRegister.createFriBuilder(jsonElement.getAsString()).create();
    }
}
