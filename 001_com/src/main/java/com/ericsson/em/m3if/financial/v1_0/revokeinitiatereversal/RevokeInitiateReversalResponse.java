/*
 * An empty response for revoking an initiated reversal. It has no fields, so it marshals to a bare
 * root element, and JAXB creates it through the implicit no-argument constructor.
 */
package com.ericsson.em.m3if.financial.v1_0.revokeinitiatereversal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "revokeinitiatereversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class RevokeInitiateReversalResponse implements Serializable {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

}
