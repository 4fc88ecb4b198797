/*
 * Pairs the object-form FRI serialiser inherited from its parent with a deserialiser that
 * delegates to a private FRIWithHandlerConverter.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.CurrencyResolvedFRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CurrencyResolvedFRIWithHandlerConverter extends CurrencyResolvedFRIWithHandlerSerializer implements Converter<CurrencyResolvedFRI> {
    private final FRIWithHandlerConverter friConverter;

    public CurrencyResolvedFRIWithHandlerConverter(FriTypeRegister friTypeRegister) {
        this.friConverter = new FRIWithHandlerConverter(friTypeRegister);
    }
    
    @Override
    public CurrencyResolvedFRI deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The general FRI reader builds whatever type the register's builder yields for the JSON
        // Type. The cast succeeds only when that result is a CurrencyResolvedFRI; otherwise it
        // throws ClassCastException.
        return (CurrencyResolvedFRI)this.friConverter.deserialize(jsonElement, type, jsonDeserializationContext);
    }
}
