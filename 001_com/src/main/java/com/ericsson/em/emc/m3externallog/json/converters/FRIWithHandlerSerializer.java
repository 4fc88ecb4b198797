/*
 * Writes an FRI as a JSON object with Handler, Id and Type, plus Currency for currency-resolved
 * FRIs and a nested ResolvedFrom when one exists.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.CurrencyResolvedFRI;
import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.util.Currency;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FRIWithHandlerSerializer implements JsonSerializer<FRI> {

    private static final String CURRENCY = "Currency";
    private static final String RESOLVED_FROM = "ResolvedFrom";
    private static final String TYPE = "Type";
    private static final String ID = "Id";
    private static final String HANDLER = "Handler";

    @Override
    public final JsonElement serialize(FRI src, Type srcType, JsonSerializationContext context) {
        return serialize(src, context);
    }

    private static JsonObject serialize(FRI src, JsonSerializationContext context) {

        JsonObject object = new JsonObject();

        // addProperty with a null value adds a JSON null. Whether that appears in the output
        // depends on the Gson instance's null setting.
        object.addProperty(HANDLER, src.getHandler());
        object.addProperty(ID, src.getId());

        if (src instanceof CurrencyResolvedFRI) {
            CurrencyResolvedFRI currencyFRI = (CurrencyResolvedFRI)src;
            // The explicit Currency.class makes the context use whichever Currency adapter is
            // registered, such as the code string from CurrencyConverter.
            object.add(CURRENCY, context.serialize(currencyFRI.getCurrency(), Currency.class));
        }

        if (src.getResolvedFrom() != null) {
            // Calls the private static method directly rather than going through the context.
            // Nested FRIs therefore always get this same object form, whatever FRI adapter is
            // registered.
            object.add(RESOLVED_FROM, serialize(src.getResolvedFrom(), context));
        }

        // Member order does not matter, since FRIWithHandlerConverter reads members by name.
        object.addProperty(TYPE, src.getType());

        return object;
    }
}
