/*
 * Request for the details of one payment, identified by its transaction id and bound to XML as a
 * root element with a single required transactionid element.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpaymentinfo;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getpaymentinforequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {"transactionId"})
public class GetPaymentInfoRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A static constant shared by all instances; with no setter, it cannot be changed per request.
    @XmlAttribute
    public static final String version = "1.0";

    // A boxed Long, so an absent element stays null and is reported by @NotNull instead of turning
    // into 0.
    @XmlElement(name = "transactionid", required = true)
    @NotNull
    private Long transactionId;

    public GetPaymentInfoRequest() {

    }

    public void setTransactionId(final Long transactionId) {
        this.transactionId = transactionId;
    }

    public Long getTransactionId() {
        return transactionId;
    }
}
