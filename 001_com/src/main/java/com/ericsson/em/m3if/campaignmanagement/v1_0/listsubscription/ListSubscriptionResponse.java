/*
 * Carries the result of a subscription listing as XML: a subscriptiondetailslist wrapper element
 * holding one subscriptiondetails element per entry. The list starts empty rather than null, so a
 * response built without calling the setter still writes the wrapper and satisfies @NotNull.
 * Validation cascades into each entry, and equals and hashCode depend only on the list.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.listsubscription;

import com.ericsson.em.m3if.campaignmanagement.v1_0.common.SubscriptionDetails;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "listsubscriptionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "subscriptionDetails" })
public class ListSubscriptionResponse {

    // Because the field starts as an empty list, the wrapper element is written even when there
    // are no entries.
    @XmlElementWrapper(name = "subscriptiondetailslist", required = true)
    @XmlElements({ @XmlElement(name = "subscriptiondetails", type = SubscriptionDetails.class) })
    @Valid
    @NotNull
    @NoNullElements
    private List<SubscriptionDetails> subscriptionDetails = new ArrayList<>();

    // Returns the stored list itself, so callers can add entries to it directly.
    public List<SubscriptionDetails> getSubscriptionDetails() {
        return this.subscriptionDetails;
    }

    // Passing null replaces the default empty list, and the object then fails @NotNull when
    // validated.
    public void setSubscriptionDetails(List<SubscriptionDetails> subscriptionDetails) {
        this.subscriptionDetails = subscriptionDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ListSubscriptionResponse that = (ListSubscriptionResponse) other;
            // List equality depends on order, so the same entries in a different order make the
            // two responses unequal.
            return Objects.equals(this.subscriptionDetails, that.subscriptionDetails);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.subscriptionDetails);
    }

}
