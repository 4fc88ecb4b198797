/*
 * Wraps a list of LimitDetails as a JAXB root element, writing each entry as a limit element
 * inside a required limits wrapper. The list starts empty, not null, so a new response writes an
 * empty wrapper and passes @NotNull.
 */
package com.ericsson.em.m3if.limit.v1_1.getaccountreferencelimits;

import com.ericsson.em.m3if.limit.v1_1.common.LimitDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object model for this response.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "getaccountreferencelimitsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1", name = "", propOrder =
        { "limits" })
public class GetAccountReferenceLimitsResponse implements Serializable
{
    // Validation rejects a null list or any null entry, and checks each entry's own constraints.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits", required = true)
    @XmlElements(@XmlElement(name = "limit", type = LimitDetails.class) )
    private List<LimitDetails> limits = new ArrayList<LimitDetails>();

    // Returns the live list, so callers can add entries to it directly.
    public List<LimitDetails> getLimits()
    {
        return limits;
    }
    // Replaces the list reference; passing null drops the empty default and then fails @NotNull.
    public void setLimits( final List<LimitDetails> aLimits )
    {
        limits = aLimits;
    }

}
