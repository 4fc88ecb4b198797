package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emm.ns.v2_0.common.Parameter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collections;

/**
 * Parameter serialiser for masking sensitive values
 * 
 */
public class ParameterSerializer implements JsonSerializer<Parameter> {

    /**
     * Output has Name always and Value only when the parameter has one.
     */
    private final static String NAME = "Name";
    private final static String VALUE = "Value";

    @Override
    public final JsonElement serialize(Parameter src, Type srcType, JsonSerializationContext context) {

        JsonObject object = new JsonObject();

        // getName must not be null; a parameter without a name throws here.
        object.addProperty(NAME, src.getName().getValueAsString());
        if (src.getValue() != null) { // it is common for parameter not to have a value
            // Sensitive values keep their first 4 characters, so "secret99" becomes "secr****".
            object.addProperty(VALUE, src.getValue().isSensitive() ? maskString(src.getValue().getValueAsString(), 4) : src.getValue().getValueAsString());
        }

        return object;
    }

    /**
     * compute a masked String by indicating number of characters to not mask with respect to
     * the original String length, e.g. if string to mask is 'abcd1234' and the charactersToNotMask
     * is 2, then the final masked string would be: 'ab******'.
     * 
     * @param value
     *            string to mask
     * @param charactersToNotMask
     *            number of leading characters left visible
     * 
     * @return maskedString
     */
    private String maskString(String value, int charactersToNotMask) {

        if (value == null) {
            return null;
        }

        // A negative count is treated as 0, so the whole value is masked.
        int maskingLength = value.length() - Math.max(0, charactersToNotMask);

        // if the String is not longer than the number of characters to not mask,
        // mask all of its characters, keeping its original length
        if (maskingLength < 1) {
            // Values of 4 characters or fewer are fully masked, so "abc" becomes "***" and shows
            // nothing of the original.
            return String.join("", Collections.nCopies((value.length()), "*"));
        }

        // build mask that size minus number of characters to not mask
        String masking = String.join("", Collections.nCopies((maskingLength), "*"));

        // Prefix length equals charactersToNotMask here, and output length always equals input
        // length.
        return value.substring(0, value.length() - maskingLength) + masking;
    }

}
