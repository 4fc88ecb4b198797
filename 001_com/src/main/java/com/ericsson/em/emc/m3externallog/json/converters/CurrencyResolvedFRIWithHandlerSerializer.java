/*
 * Serialises a CurrencyResolvedFRI through a single static FRIWithHandlerSerializer, which adds
 * the Currency member for this type.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.CurrencyResolvedFRI;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CurrencyResolvedFRIWithHandlerSerializer implements JsonSerializer<CurrencyResolvedFRI> {

    /**
     * The serialiser holds only constants, so one static instance serves every converter.
     */
    private static final FRIWithHandlerSerializer friSerializer = new FRIWithHandlerSerializer();

    @Override
    public final JsonElement serialize(CurrencyResolvedFRI src, Type srcType, JsonSerializationContext context) {
        return friSerializer.serialize(src, srcType, context);
    }
}
