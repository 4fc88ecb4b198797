/*
 * Carries the unresolved-remittance reply as a list of UnresolvedRemittanceDetails. Each entry is
 * written as an unresolvedremittancedetails element inside a wrapper element of the same name. The
 * no-argument constructor starts with an empty list, and the getter replaces a null list with an
 * empty one, so callers that read through the getter never see null.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.getunresolvedremittances;

import com.ericsson.em.m3if.externalprovider.v1_0.common.UnresolvedRemittanceDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "", propOrder = {
        "unresolvedRemittanceDetails"
})
@XmlRootElement(name = "getunresolvedremittancesresponse", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class GetUnresolvedRemittancesResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @Valid cascades into each entry, and @NoNullElements applies to the list as a whole. The
    // wrapper and its items share one element name, so the name appears at two nesting levels in
    // the XML.
    @XmlElementWrapper(name = "unresolvedremittancedetails", required = true)
    @XmlElements({ @XmlElement(name = "unresolvedremittancedetails", type = UnresolvedRemittanceDetails.class) })
    @Valid
    @NoNullElements
    private List<UnresolvedRemittanceDetails> unresolvedRemittanceDetails;


    public GetUnresolvedRemittancesResponse()
    {
        super();
        unresolvedRemittanceDetails = new ArrayList<>();
    }

    // Stores the given list by reference without copying it, so later changes by the caller show
    // up in the response. Null is accepted here and left for the getter to replace.
    public GetUnresolvedRemittancesResponse(List<UnresolvedRemittanceDetails> unresolvedRemittanceDetails)
    {
        this.unresolvedRemittanceDetails = unresolvedRemittanceDetails;
    }

    public List<UnresolvedRemittanceDetails> getUnresolvedRemittanceDetails()
    {
        // This is a lazy fallback for a null set through the constructor or the setter. For
        // example, new GetUnresolvedRemittancesResponse(null).getUnresolvedRemittanceDetails()
        // returns a new empty ArrayList, which is then kept in the field.
        if (unresolvedRemittanceDetails == null)
        {
            unresolvedRemittanceDetails = new ArrayList<>();
        }
        return unresolvedRemittanceDetails;
    }

    // Replaces the list reference without copying it. Passing null is allowed, and the getter
    // turns it into an empty list on the next read.
    public void setUnresolvedRemittanceDetails(List<UnresolvedRemittanceDetails> unresolvedRemittanceDetails)
    {
        this.unresolvedRemittanceDetails = unresolvedRemittanceDetails;
    }
}
