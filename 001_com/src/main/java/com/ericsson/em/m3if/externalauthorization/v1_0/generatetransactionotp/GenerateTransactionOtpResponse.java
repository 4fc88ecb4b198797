/*
 * An empty root element that answers a transaction one-time password request. It has no fields, so
 * a marshalled instance is just the bare namespaced element.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.generatetransactionotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0",
        name = "generatetransactionotpresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0",
        name = "")
public class GenerateTransactionOtpResponse implements Serializable {

    /**
     * A fixed serial version keeps Java serialization of this empty class stable.
     */
    private static final long serialVersionUID = 1L;

}
