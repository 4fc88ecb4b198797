/*
 * Reads and writes an unresolved FRI by handing both directions to one FRIWithHandlerConverter
 * built from the given FRI type register, so its JSON has the same object form as any FRI. Reading
 * takes the general FRI result and casts it to UnresolvedFRI.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.financial.UnresolvedFRI;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Writes and reads an unresolved FRI in the object form of any FRI, through the general FRI handler converter.
 */
public class UnresolvedFRIWithHandlerConverter implements Converter<UnresolvedFRI> {
    /**
     * Built once per instance in the constructor, and holds the register that was passed in.
     */
    private final FRIWithHandlerConverter friConverter;

    public UnresolvedFRIWithHandlerConverter(FriTypeRegister friTypeRegister) {
        this.friConverter = new FRIWithHandlerConverter(friTypeRegister);
    }

    @Override
    public JsonElement serialize(UnresolvedFRI src, Type srcType, JsonSerializationContext context) {
        return this.friConverter.serialize(src, srcType, context);
    }

    @Override
    public UnresolvedFRI deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The cast expects the delegate to return an UnresolvedFRI for this JSON. Any other FRI
        // type gives a ClassCastException, not a JsonParseException.
        return (UnresolvedFRI)this.friConverter.deserialize(jsonElement, type, jsonDeserializationContext);
    }
}
