/*
 * Deprecated, empty JAXB root element answering an unlink request; it carries no data and marshals
 * to the bare element. Any use of it draws a deprecation warning from the compiler.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.unlinkfinancialresourceinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UnlinkFinancialResourceInformationResponse
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "unlinkfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
public class UnlinkFinancialResourceInformationResponse implements Serializable {

    /**
     * Fixed serialization version; keep it stable so serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

}
