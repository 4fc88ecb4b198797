package com.ericsson.em.emc.externallog.json;

import jakarta.ejb.Local;

/**
 * JSON conversion through the external log's JSON mapper: fields marked sensitive or not mapped are left out.
 */
@Local
public interface JsonMapperWrapper {

    <T> T fromJson(String json, Class<T> clazz);

    /**
     * Sensitive fields are left out, so fromJson of this text need not give back an equal object.
     */
    String toJson(Object src);
}
