/*
 * Maps the empty removepayeeresponse element of the payee namespace through JAXB; with no fields,
 * it marshals to an element with no content and signals only that the remove call returned.
 */
package com.ericsson.em.m3if.payee.v1_0.removepayee;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for anonymous complex type.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "removepayeeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/payee/v1_0", name = "")
public class RemovePayeeResponse implements Serializable {
    /**
     * Keeping this fixed lets serialized instances still deserialize after recompiling; changing
     * it makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
}
