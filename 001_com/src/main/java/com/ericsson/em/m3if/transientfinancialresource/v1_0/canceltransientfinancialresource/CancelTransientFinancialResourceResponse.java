/*
 * Empty JAXB root element answering a cancel transient financial resource request; with no fields,
 * it marshals to an element with no children in its namespace.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.canceltransientfinancialresource;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v1_0",
        name = "canceltransientfinancialresourceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v1_0", name = "")
public class CancelTransientFinancialResourceResponse implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

}
