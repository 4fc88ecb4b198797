package com.ericsson.em.emc.m3externallog.json.converters;

import com.ericsson.em.emc.financial.FRI;

import jakarta.ejb.Local;

/**
 * A class implementing this interface will be able to convert FRI instances to and from Json.
 */
@Local
public interface FRIConverter extends Converter<FRI> {
}
