/*
 * Serves as the root element getaccountrequest and carries only an account FRI.
 */
package com.ericsson.em.m3if.provisioning.v1_6.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_6", name = "", propOrder = {"fri"})
public class GetAccountRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // It has no @NotNull, so a request without an FRI passes validation, and @Valid checks the FRI
    // only when it is present.
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // JAXB needs this no-argument constructor to create the object before filling its field during
    // unmarshalling.
    public GetAccountRequest()
    {
    }

    public GetAccountRequest( FRIValue fri )
    {
        this.fri = fri;
    }

    public void setFri( FRIValue fri )
    {
        this.fri = fri;
    }

    public FRIValue getFri()
    {
        return fri;
    }

}
