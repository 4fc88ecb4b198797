/*
 * Holds the auto-refill settings returned for a get-auto-refill request: the balance threshold
 * that starts a refill, the refill amount, an ordered FRI priority list and a flag for the default
 * priority scheme. JAXB maps the fields straight to XML elements in propOrder order, wrapping the
 * list in a friprioritylist element with one frivalue per entry. Bean Validation requires both
 * money values to be present and positive, and the list to exist without null entries. It also
 * cascades into each nested object. A new instance starts with an empty list and the flag set to
 * false.
 */
package com.ericsson.em.m3if.serviceprovider.v1_2.frontend.getautorefill;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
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
 * Field access means JAXB reads and writes the private fields directly, so the getters and setters
 * play no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "getautorefillresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_2/frontend", name = "", propOrder = { "balanceThreshold", "amount", "friPriorityList", "isDefaultFriPriorityToBeUsed" })
public class GetAutoRefillResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Balance threshold, the amount of money left in the account balance when
     * the automatic refill process should be initiated. Compulsory.
     */
    @XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails balanceThreshold;

    /**
     * Amount to refill. Compulsory.
     */
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * List of FRI (Funds Related Identity) indexes to be used by the ME during
     * automatic refill, in order of priority.
     */
    @Valid
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "friprioritylist", required = true)
    @XmlElements({ @XmlElement(name = "frivalue", type = FRIValue.class, required = false) })
    private List<FRIValue> friPriorityList = new ArrayList<>();

    /**
     * Flag which says that the ME shall use the default automatic refill FRI
     * priority scheme when performing automatic refill.
     */
    @Valid
    @XmlElement(name = "isdefaultfriprioritytobeused", required = false, type = IsDefaultFriPriorityToBeUsed.class)
    private IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed = IsDefaultFriPriorityToBeUsed.fromBoolean(false);

    /**
     * @param balanceThreshold
     *            balance threshold
     * @param amount
     *            amount to refill
     */
    public GetAutoRefillResponse(final MoneyDetails balanceThreshold,
                                 final MoneyDetails amount) {
        // Only the two money values are set here; the list stays the empty ArrayList and the flag
        // stays false from the field initialisers.
        this.balanceThreshold = balanceThreshold;
        this.amount = amount;
    }

    // Public no-argument constructor for JAXB unmarshalling; both money fields stay null until
    // set, which @NotNull rejects if the object is validated as is.
    public GetAutoRefillResponse() {
        super();
    }

    public MoneyDetails getBalanceThreshold() {
        return balanceThreshold;
    }

    public void setBalanceThreshold(final MoneyDetails balanceThreshold) {
        this.balanceThreshold = balanceThreshold;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    // Returns the stored list itself, not a copy, so entries added through it change this response
    // directly.
    public List<FRIValue> getFriPriorityList() {
        return friPriorityList;
    }

    // Stores the reference as given; a null list fails @NotNull and a list holding nulls fails
    // @NoNullElements at validation.
    public void setFriPriorityList(final List<FRIValue> friPriorityList) {
        this.friPriorityList = friPriorityList;
    }

    public IsDefaultFriPriorityToBeUsed getIsDefaultFriPriorityToBeUsed() {
        return isDefaultFriPriorityToBeUsed;
    }

    // The flag has no @NotNull, so passing null is allowed and JAXB leaves the optional element
    // out of the XML.
    public void setIsDefaultFriPriorityToBeUsed(final IsDefaultFriPriorityToBeUsed isDefaultFriPriorityToBeUsed) {
        this.isDefaultFriPriorityToBeUsed = isDefaultFriPriorityToBeUsed;
    }


}
