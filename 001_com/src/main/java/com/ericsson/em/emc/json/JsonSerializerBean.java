/*
 * Singleton holding one Gson instance configured with custom adapters for Money and FRI, shared by
 * every fromJson and toJson call.
 */
package com.ericsson.em.emc.json;

import com.ericsson.em.emc.financial.FRI;
import com.ericsson.em.emc.financial.FriTypeRegister;
import com.ericsson.em.emc.util.Money;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class JsonSerializerBean implements JsonSerializer {

  @EJB
  private FriTypeRegister friTypeRegister;

  private Gson gson;

  @PostConstruct
  public void postConstruct() {
    gson = new GsonBuilder()
        .registerTypeAdapter(Money.class, new MoneyJsonAdaptor())
        .registerTypeAdapter(FRI.class, new FRIJsonAdapter(friTypeRegister))
        .create();
  }

  @Override
  public <T> T fromJson(String string, Class<T> clazz) {
    return gson.fromJson(string, clazz);
  }

  @Override
  public String toJson(Object object) {
    return gson.toJson(object);
  }
}
