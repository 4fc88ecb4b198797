/*
 * Empty acknowledgement for a completed manual payment. Its only content is the constant version
 * attribute, so the marshalled root element carries no child elements.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.manualpaymentcompleted;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ManualPaymentCompletedResponse Type
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "manualpaymentcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "")
public class ManualPaymentCompletedResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Static final, so every response reports version "1.0" and the class holds no instance state.
     */
    @XmlAttribute
    public static final String version = "1.0";
}
