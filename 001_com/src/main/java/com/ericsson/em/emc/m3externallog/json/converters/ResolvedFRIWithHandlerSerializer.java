package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.ResolvedFRI;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a resolved FRI in the same object form as any FRI (Type, Id, Handler, ResolvedFrom).
 */
public class ResolvedFRIWithHandlerSerializer implements JsonSerializer<ResolvedFRI> {

    private static final FRIWithHandlerSerializer friSerializer = new FRIWithHandlerSerializer();

    @Override
    public final JsonElement serialize(ResolvedFRI src, Type srcType, JsonSerializationContext context) {
        // Delegating keeps a resolved FRI in exactly the form the general FRI serializer writes;
        // srcType is passed through unchanged.
        return friSerializer.serialize(src, srcType, context);
    }
}
