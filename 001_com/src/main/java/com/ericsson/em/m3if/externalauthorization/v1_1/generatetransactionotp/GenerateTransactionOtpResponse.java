/*
 * Declares an empty JAXB root element in the v1_1 namespace whose anonymous type has no child
 * elements, so it marshals as a bare element and carries no data.
 */
package com.ericsson.em.m3if.externalauthorization.v1_1.generatetransactionotp;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * GenerateTransactionOtpResponse is returned upon successful generation of
 * One-Time Password (OTP) for privileged identities.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_1", name = "generatetransactionotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_1", name = "")
public class GenerateTransactionOtpResponse implements Serializable {

    /**
     * Keep this value fixed: changing it makes Java serialization reject previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

}
