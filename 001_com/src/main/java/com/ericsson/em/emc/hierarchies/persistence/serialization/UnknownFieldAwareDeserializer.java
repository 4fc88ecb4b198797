/*
 * Builds UnknownFieldAware objects from JSON objects by hand. It creates the target through its
 * no-arg constructor, matches each JSON key against the fields of the class and its superclasses,
 * and sets each match reflectively. A key with no matching field goes to handleUnknownField as a
 * string instead of being dropped. Field values still pass through the Gson context, so converters
 * registered on the surrounding Gson apply to them.
 */
package com.ericsson.em.emc.hierarchies.persistence.serialization;

import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class UnknownFieldAwareDeserializer implements JsonDeserializer<UnknownFieldAware> {

    /*
     * Return all fields that are declared in the type and in super classes,
     * this enables handling inheritance
     */
    private Set<Field> getAllDeclaredFields(final Class<?> targetClass) {
        // Recursion ends at Object. Fields of the concrete class come first in the linked set, so
        // a name declared in both a subclass and a superclass resolves to the subclass field.
        if (targetClass == Object.class) {
            return Collections.emptySet();
        }

        final Set<Field> fields = Sets.newLinkedHashSet(Arrays.asList(targetClass.getDeclaredFields()));
        fields.addAll(getAllDeclaredFields(targetClass.getSuperclass()));
        return fields;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UnknownFieldAware deserialize(final JsonElement json,
                                         final Type typeOfT,
                                         final JsonDeserializationContext context) throws JsonParseException {

        // Expects a JSON object, and typeOfT must be a concrete Class.
        final JsonObject jsonObject = (JsonObject) json;
        try {
            final Class<? extends UnknownFieldAware> targetClass = (Class<? extends UnknownFieldAware>) typeOfT;
            // Fields missing from the JSON keep whatever this constructor set.
            final UnknownFieldAware target = targetClass.newInstance();
            for (final Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                final Optional<Field> field = getAllDeclaredFields(targetClass).stream()
                                                                               .filter(f -> f.getName().equals(entry.getKey()))
                                                                               .findFirst();
                // If the field does not exist, handle it using the handler
                // method
                if (!field.isPresent()) {
                    if (entry.getValue() instanceof JsonNull) {
                        target.handleUnknownField(entry.getKey(), null);
                    } else {
                        // getAsString suits primitives. For example, {"limit": 5, "extra": "x"} on
                        // a class whose only field is limit sets limit to 5 and calls
                        // handleUnknownField("extra", "x").
                        target.handleUnknownField(entry.getKey(), entry.getValue().getAsString());
                    }
                    continue;
                }
                // Decoding with the field's generic type keeps the element types of collections.
                // Fields matched here are set whatever Gson's exclusion strategies say.
                final Object propertyValue = context.deserialize(entry.getValue(), field.get().getGenericType());
                field.get().setAccessible(true);
                field.get().set(target, propertyValue);
            }
            return target;
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException ex) {
            // Reflection failures are rethrown unchecked, since this method declares only
            // JsonParseException.
            throw Throwables.propagate(ex);
        }
    }

}
