/*
 * Local EJB contract for converting JSON text to an object of a given class and any object to JSON
 * text.
 */
package com.ericsson.em.emc.json;

import jakarta.ejb.Local;

@Local
public interface JsonSerializer {

  public <T> T fromJson(String string, Class<T> clazz);

  public String toJson(Object object);
}
