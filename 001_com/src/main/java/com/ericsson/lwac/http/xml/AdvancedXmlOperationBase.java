package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.HttpOperationBase;

/**
 * To provide the types of request and response to be de-serialized and serialized respectively.
 */
public interface AdvancedXmlOperationBase extends HttpOperationBase {

    /**
     * This method is to be changed in case if extending class wants to add some
     * other serialization classes so that JAXBContext is able to analyze them.
     *
     * @return the request/response classes plus <code>typeOfRequest</code> and
     * <code>typeOfResponse</code>
     */
    default Class<?>[] getRequestResponseClasses() {
        // Implementers that need more JAXB-bound classes override this and must keep both the
        // request and response classes in the array.
        return new Class<?>[] { getRequestClass(), getResponseClass() };
    }

    /**
     * @return the request class
     */
    Class<?> getRequestClass();

    /**
     * @return the response class
     */
    Class<?> getResponseClass();
}
