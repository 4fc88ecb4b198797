/*
 * Carries a request for the status of a pickup, identified only by its pickup code. JAXB binds it
 * under the getpickupstatusrequest root with a fixed version attribute.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.getpickupstatus;

import com.ericsson.em.validators.IsExternalReferenceString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "pickupCode"
})
@XmlRootElement(name = "getpickupstatusrequest", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class GetPickupStatusRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // This is the one mandatory element, and @NotNull rejects a missing code.
    // @IsExternalReferenceString is the same constraint placed on pickup codes in the pickup
    // request and the confirm-remittance response.
    @XmlElement(name = "pickupcode", required = true)
    @NotNull
    @IsExternalReferenceString
    protected String pickupCode;


    public String getPickupCode()
    {
        return pickupCode;
    }

    public void setPickupCode(String pickupCode)
    {
        this.pickupCode = pickupCode;
    }
}
