/*
 * Gson adapter that writes an FRI as a single JSON string taken from its toString and reads it
 * back by parsing that string with the builder from FriTypeRegister. A round trip works only as
 * far as toString yields text the register's builder accepts.
 */
package com.ericsson.em.emc.json;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public class FRIJsonAdapter implements JsonDeserializer<FRI>, com.google.gson.JsonSerializer<FRI> {

  private final FriTypeRegister friTypeRegister;

  public FRIJsonAdapter(FriTypeRegister friTypeRegister) {
    this.friTypeRegister = friTypeRegister;
  }

  @Override
  public JsonElement serialize(FRI src, Type typeOfSrc, JsonSerializationContext context) {
    // A null FRI produces a null element, which Gson writes as JSON null.
    if (src == null) {
      return null;
    }

    return new JsonPrimitive(src.toString());
  }

  @Override
  public FRI deserialize(JsonElement jsonelement, Type type, JsonDeserializationContext context)
      throws JsonParseException {
    // The JSON value is expected to be a string; its text is handed to the register, which picks
    // the builder that creates the FRI.
    return friTypeRegister.createFriBuilder(jsonelement.getAsString()).create();
  }

}
