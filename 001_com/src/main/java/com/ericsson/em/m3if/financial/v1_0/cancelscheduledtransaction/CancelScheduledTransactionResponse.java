package com.ericsson.em.m3if.financial.v1_0.cancelscheduledtransaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CancelScheduledTransactionResponse">}
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes through the "M3Proxy" domain to the "Bx Svr" for processing. It is then passed to
 * the "IfProxy" during "Bx Svr" processing and gaining access to the 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelscheduledtransactionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "")
public class CancelScheduledTransactionResponse implements Serializable
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * This type has no fields, so an empty element is the whole success response; JAXB needs this
     * public no-argument constructor to create it.
     */
    public CancelScheduledTransactionResponse()
    {
    }

}
