/*
 * Holds the request for setting FRI priorities on an account holder, bound to XML by JAXB and
 * checked by Bean Validation. JAXB reads and writes the fields directly, emitting the account
 * holder first and then the priority list. Each list entry is a friprioritybycurrency element
 * nested under a required friprioritylist wrapper. The list starts empty and must be non-null with
 * no null elements to pass validation.
 */
package com.ericsson.em.m3if.financial.v1_0.setfripriority;

import com.ericsson.em.m3if.financial.v1_0.common.FRIPriorityByCurrency;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request for the setFRIPriority financial operation.
 * <p/>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "setfripriorityrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "accountHolderId", "friPriorityList"
})
public class SetFRIPriorityRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * A Default constructor required by JAX-B.
     */
    public SetFRIPriorityRequest()
    {
        //Required parameterless constructor
    }

    /**
     * The accountholder that friPriority will be set on.
     */
    @Valid
    @XmlElement(name = "accountholderid")
    private IdentityValue accountHolderId;

    /**
     * A List of FRIPriority values to be set.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist", required = true)
    @XmlElements(value = @XmlElement(name = "friprioritybycurrency", type = FRIPriorityByCurrency.class))
    private List<FRIPriorityByCurrency> friPriorityList = new ArrayList<FRIPriorityByCurrency>();

    // The account holder has no @NotNull, so it may be absent; @Valid cascades into it only when
    // it is set.
    public IdentityValue getAccountHolderId()
    {
        return accountHolderId;
    }

    public void setAccountHolderId(final IdentityValue accountHolderId)
    {
        this.accountHolderId = accountHolderId;
    }

    public List<FRIPriorityByCurrency> getFriPriorityList()
    {
        // Returns the field's own list rather than a copy, so callers adding entries change this
        // request directly.
        return friPriorityList;
    }

    public void setFriPriorityList(final List<FRIPriorityByCurrency> friPriorityList)
    {
        // A null argument is stored as given and is reported by the @NotNull constraint once the
        // request is validated.
        this.friPriorityList = friPriorityList;
    }
}
