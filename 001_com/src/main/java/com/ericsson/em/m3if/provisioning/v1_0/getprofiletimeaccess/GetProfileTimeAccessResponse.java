/*
 * Binds the getprofiletimeaccessresponse root element through JAXB field access, holding one
 * child, maxlogintime, as an Iso8601DateTime. It is filled through the setter before marshalling,
 * or read through the getter after unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofiletimeaccess;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * POJO representing soap body element getprofiletimeaccessresponse
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofiletimeaccessresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = "maxLoginTime")
public class GetProfileTimeAccessResponse implements Serializable
{
    private static final long serialVersionUID = 7283947129948712645L;
    @Valid
    @XmlElement(name = "maxlogintime", type = Iso8601DateTime.class)
    private Iso8601DateTime maxLoginTime;

    public Iso8601DateTime getMaxLoginTime()
    {
        return maxLoginTime;
    }

    /**
     * Stores the reference as given. A null value leaves the element out when marshalled.
     */
    public void setMaxLoginTime(Iso8601DateTime value)
    {
        this.maxLoginTime = value;
    }
}
