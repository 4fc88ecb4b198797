package com.ericsson.lwac.http.xml;

import jakarta.ejb.Local;

/**
 * An XML operation that takes one request object and answers with one response object.
 *
 * @param <Rq> the request class
 * @param <Rs> the response class
 */
@Local
public interface XmlOperation<Rq, Rs> extends AdvancedXmlOperation {

    Rs handle(Rq request) throws Exception;

    /**
     * These narrow the inherited class getters to the Rq and Rs type parameters.
     */
    @Override
    Class<Rq> getRequestClass();

    @Override
    Class<Rs> getResponseClass();
}
