/*
 * Notification entry for one account, identified by its fri string, holding two lists of
 * SelfServiceNotificationDetails: one for the account and one for account references. Both lists
 * share the same details type and differ only in their wrapper and element names in XML, with
 * propOrder placing fri first. The lists start empty, so the getters return a usable list until a
 * setter replaces it. The setters keep the passed list itself rather than a copy.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notification/v1_0/common",
        name = "selfserviceaccountnotificationtype",
        propOrder =
        { "fri",
          "selfServiceAccountNotificationDetailsList",
          "selfServiceAccountReferenceNotificationDetailsList" } )
public class SelfServiceAccountNotification implements Serializable
{
    private static final long serialVersionUID = 1L;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // Starts as an empty LinkedList, so marshalling a fresh object writes an empty wrapper rather
    // than omitting it; @Valid runs each element's own constraints.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountnotificationdetailslist")
    @XmlElement(
            type = SelfServiceNotificationDetails.class,
            name = "selfserviceaccountnotificationdetails")
    private List<SelfServiceNotificationDetails> selfServiceAccountNotificationDetailsList = new LinkedList<SelfServiceNotificationDetails>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountreferencenotificationdetailslist")
    @XmlElement(
            type = SelfServiceNotificationDetails.class,
            name = "selfserviceaccountreferencenotificationdetails")
    private List<SelfServiceNotificationDetails> selfServiceAccountReferenceNotificationDetailsList = new LinkedList<SelfServiceNotificationDetails>();

    public SelfServiceAccountNotification()
    {
        
    }
    
    // Sets only fri; both lists keep their empty defaults.
    public SelfServiceAccountNotification(String fri)
    {
        this.fri = fri;
    }
    
    public String getFri()
    {
        return fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    public List<SelfServiceNotificationDetails> getSelfServiceAccountNotificationDetailsList()
    {
        return selfServiceAccountNotificationDetailsList;
    }

    // Passing null removes this wrapper element from the XML and makes the getter return null.
    public void setSelfServiceAccountNotificationDetailsList(List<SelfServiceNotificationDetails> accountSelfServiceConfigDetailsList)
    {
        this.selfServiceAccountNotificationDetailsList = accountSelfServiceConfigDetailsList;
    }

    public List<SelfServiceNotificationDetails> getSelfServiceAccountReferenceNotificationDetailsList()
    {
        return selfServiceAccountReferenceNotificationDetailsList;
    }

    // Same storage rule as the account list: the given list is kept as is, and null drops its
    // wrapper.
    public void setSelfServiceAccountReferenceNotificationDetailsList(List<SelfServiceNotificationDetails> accountReferenceSelfServiceConfigDetailsList)
    {
        this.selfServiceAccountReferenceNotificationDetailsList = accountReferenceSelfServiceConfigDetailsList;
    }
}
