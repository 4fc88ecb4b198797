/*
 * Converts Money to and from a JSON object with an Amount string and a Currency member. The
 * Currency member is handled by whatever Currency adapter the Gson context holds.
 */
package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public class MoneyConverter implements Converter<Money> {

    private static final String CURRENCY = "Currency";
    private static final String AMOUNT = "Amount";

    @Override
    public Money deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject object = jsonElement.getAsJsonObject();

        JsonElement amountElement = object.get(AMOUNT);
        JsonElement currencyElement = object.get(CURRENCY);

        // Amount is required; if it is absent, amountElement is null and this line throws
        // NullPointerException. Currency goes through the context, so its expected format follows
        // the registered Currency converter.
        String amount = amountElement.getAsString();
        Currency currency = jsonDeserializationContext.deserialize(currencyElement, Currency.class);

        return Money.valueOf(amount, currency);
    }

    @Override
    public JsonElement serialize(Money src, Type srcType, JsonSerializationContext context) {
        JsonObject obj = new JsonObject();

        // toPlainString avoids exponent notation, so an amount of 1E+3 is written "1000". Writing
        // a string rather than a JSON number keeps the full decimal precision.
        obj.addProperty(AMOUNT, src.toBigDecimal().toPlainString());
        obj.add(CURRENCY, context.serialize(src.getCurrency(), Currency.class));

        return obj;
    }
}
