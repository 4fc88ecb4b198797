/*
 * Response returning the default notification MSISDN as a single optional string element under a
 * JAXB root element. Field access binds the value directly, and unmarshalling creates the object
 * through the no-argument constructor.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdefaultnotificationmsisdn;

import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdefaultnotificationmsisdnresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "msisdn" })
public class GetAccountHolderDefaultNotificationMsisdnResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Nothing here requires a value, and a null MSISDN is left out of the XML. A present value is
    // held to @IsMSISDN and to @Length with a maximum of 17.
    @XmlElement(name = "msisdn")
    @IsMSISDN
    @Length(max = 17)
    private String msisdn;

    public GetAccountHolderDefaultNotificationMsisdnResponse()
    {

    }

    public GetAccountHolderDefaultNotificationMsisdnResponse(final String msisdn)
    {
        this.msisdn = msisdn;
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public void setMsisdn(final String msisdn)
    {
        this.msisdn = msisdn;
    }
}
