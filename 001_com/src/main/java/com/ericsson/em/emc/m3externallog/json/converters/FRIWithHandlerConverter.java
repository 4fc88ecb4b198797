/*
 * Rebuilds an FRI from the object form that FRIWithHandlerSerializer writes. Type chooses a
 * builder from the register and Id is always set. Handler and Currency are applied only when
 * present. ResolvedFrom is read recursively as another FRI of the same form.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriBuilder;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.util.Currency;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FRIWithHandlerConverter extends FRIWithHandlerSerializer implements Converter<FRI> {

    private final FriTypeRegister friTypeRegister;

    public FRIWithHandlerConverter(FriTypeRegister friTypeRegister) {
        this.friTypeRegister = friTypeRegister;
    }

    /**
     * These keys must match those in FRIWithHandlerSerializer, since the two classes read and
     * write the same objects.
     */
    private static final String CURRENCY = "Currency";
    private static final String RESOLVED_FROM = "ResolvedFrom";
    private static final String TYPE = "Type";
    private static final String ID = "Id";
    private static final String HANDLER = "Handler";

    @Override
    public FRI deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return deserialize(jsonElement);
    }

    private FRI deserialize(JsonElement jsonElement) {

        JsonObject object = jsonElement.getAsJsonObject();

        // Type and Id are required. If either is missing, object.get returns null and getAsString
        // throws NullPointerException.
        String type = object.get(TYPE).getAsString();
        String id = object.get(ID).getAsString();

        // The builder is chosen by the Type string, so the register decides which FRI subtype
        // create will return.
        FriBuilder friBuilder = friTypeRegister.createFriBuilder(type).withId(id);

        JsonElement handlerElement = object.get(HANDLER);
        if (handlerElement != null) {
            friBuilder.withHandler(handlerElement.getAsString());
        }

        JsonElement currencyElement = object.get(CURRENCY);
        if (currencyElement != null) {
            // Currency is read directly with Currency.getInstance rather than through the context.
            // It therefore expects the code string that CurrencyConverter writes, whatever
            // currency adapter is registered.
            friBuilder.withCurrency(Currency.getInstance(currencyElement.getAsString()));
        }

        JsonElement resolvedFromElement = object.get(RESOLVED_FROM);
        if (resolvedFromElement != null) {
            // Recurses on the nested object, so a chain such as A resolved from B resolved from C
            // is rebuilt innermost first. Only the input limits the depth.
            friBuilder.withResolvedFrom(deserialize(resolvedFromElement));
        }

        return friBuilder.create();
    }
}
