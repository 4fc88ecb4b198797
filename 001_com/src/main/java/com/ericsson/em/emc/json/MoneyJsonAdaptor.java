package com.ericsson.em.emc.json;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Gson adapter that writes Money as a JSON object with a string amount and a currency code, and
 * reads the same shape back. The amount is written as a string so the exact decimal value is kept
 * rather than passed through a floating-point number.
 */
public class MoneyJsonAdaptor implements com.google.gson.JsonSerializer<Money>, JsonDeserializer<Money> {

    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";

    @Override
    public JsonElement serialize(Money src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }

        // stripTrailingZeros removes insignificant zeros and toPlainString keeps the result out of
        // exponent form: 10.500 becomes "10.5", and 100.00 becomes 1E+2 after stripping but prints
        // as "100".
        String amount = src.toBigDecimal().stripTrailingZeros().toPlainString();
        String currencyCode = src.getCurrency().getCurrencyCode();

        JsonObject object = new JsonObject();
        object.add(AMOUNT, new JsonPrimitive(amount));
        object.add(CURRENCY, new JsonPrimitive(currencyCode));

        return object;
    }

    @Override
    public Money deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Only the object shape produced by serialize is accepted; a bare number or string is
        // rejected.
        if (!json.isJsonObject()) {
            throw new JsonParseException("Unable to parse Money, JSON is not object");
        }

        JsonObject object = json.getAsJsonObject();

        // Both "currency" and "amount" keys must be present; getAsBigDecimal accepts the amount
        // either as a JSON string such as "10.5" or as a JSON number.
        Currency currency = Currency.getInstance(object.get(CURRENCY).getAsString());
        BigDecimal amount = object.get(AMOUNT).getAsBigDecimal();

        return Money.valueOf(amount, currency);
    }
}
