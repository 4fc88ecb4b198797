/*
 * Carries the result of listing account event notification subscriptions: a total count followed
 * by the subscriptions, written in that order under one root element. JAXB binds the fields
 * directly, so the accessors serve the service code that fills the response before it is validated
 * and marshalled.
 */
package com.ericsson.em.m3if.accounteventnotification.v1_0.listaccounteventnotification;

import com.ericsson.em.m3if.accounteventnotification.v1_0.common.AccountEventSubscription;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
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
 * Java class for the listaccounteventnotificationresponse element.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
        name = "listaccounteventnotificationresponse"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( namespace = "http://www.ericsson.com/em/emm/accounteventnotification/v1_0",
          name = "",
          propOrder = { "totalCount", "accountEventSubscriptions" } )
public class ListAccountEventNotificationResponse implements Serializable
{
    // Has no default value, so a newly built response fails NotNull until setTotalCount is called.
    @Valid
    @NotNull
    @XmlElement(name = "totalcount", type = TotalCount.class, required = true)
    private TotalCount totalCount;

    // Marshalled as a required accounteventsubscriptions wrapper holding one
    // accounteventsubscription element per entry. The field starts as an empty ArrayList, so an
    // empty result still satisfies NotNull and produces an empty wrapper element.
    @NoNullElements
    @Valid
    @NotNull
    @XmlElementWrapper(name = "accounteventsubscriptions", required = true)
    @XmlElements(
            @XmlElement(
                    name = "accounteventsubscription",
                    type = AccountEventSubscription.class,
                    required = false
            )
    )
    private List<AccountEventSubscription> accountEventSubscriptions = new ArrayList<AccountEventSubscription>();

    public TotalCount getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount( TotalCount totalCount )
    {
        this.totalCount = totalCount;
    }

    // Returns the live list rather than a copy, so entries added through it appear directly in the
    // marshalled response.
    public List<AccountEventSubscription> getAccountEventSubscriptions()
    {
        return accountEventSubscriptions;
    }

    // Replaces the list reference itself. Passing null breaks the NotNull rule on this field.
    public void setAccountEventSubscriptions( List<AccountEventSubscription> accountEventSubscriptions )
    {
        this.accountEventSubscriptions = accountEventSubscriptions;
    }
}
