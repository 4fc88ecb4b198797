/*
 * Exposes JsonMapperWrapper as a service and passes each conversion to the mapper from the
 * injected provider. It calls get() on every call and never keeps a mapper.
 */
package com.ericsson.em.emc.m3externallog.json;

import com.ericsson.em.emc.externallog.json.JsonMapperWrapper;
import com.ericsson.lwac.deployer.service.Service;

import jakarta.ejb.EJB;

/**
 * Bean for the JSON Mapper Wrapper
 */
@Service(serviceInterface = JsonMapperWrapper.class)
public class JsonMapperWrapperBean implements JsonMapperWrapper {

    @EJB
    private JsonMapperProvider jsonMapperProvider;


    @Override
    public <T> T fromJson(final String json, final Class<T> clazz) {
        return jsonMapperProvider.get().fromJson(json, clazz);
    }

    @Override
    public String toJson(final Object src) {
        return jsonMapperProvider.get().toJson(src);
    }

}
