/*
 * Deprecated account notification template: an fri string plus two separately typed lists of
 * template details, one for the account and one for account references, written in that order
 * after fri. Unlike SelfServiceAccountNotification, these lists have no initial value. A new
 * instance therefore returns null from both list getters and marshals without either wrapper until
 * the setters supply lists.
 */
package com.ericsson.em.m3if.notification.v1_0.common;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notification/v1_0/common",
        name = "selfserviceaccountnotificationtemplatetype",
        propOrder =
        { "fri",
          "selfServiceAccountNotificationTemplateDetailsList",
          "selfServiceAccountReferenceNotificationTemplateDetailsList" } )
public class SelfServiceAccountNotificationTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    // This element is not marked required, unlike the ids in the detail types.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // @Valid runs each template detail's own constraints; this element type carries an accountid,
    // while the second list's type carries a frireferenceid instead.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountnotificationtemplatedetailslist")
    @XmlElement(
            type = SelfServiceAccountNotificationTemplateDetails.class,
            name = "selfserviceaccountnotificationtemplatedetails")
    private List<SelfServiceAccountNotificationTemplateDetails> selfServiceAccountNotificationTemplateDetailsList;

    // Null by default; once an empty list is set it writes an empty wrapper, while null writes
    // none.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountreferencenotificationtemplatedetailslist")
    @XmlElement(
            type = SelfServiceAccountReferenceNotificationTemplateDetails.class,
            name = "selfserviceaccountreferencenotificationtemplatedetails")
    private List<SelfServiceAccountReferenceNotificationTemplateDetails> selfServiceAccountReferenceNotificationTemplateDetailsList;

    public String getFri()
    {
        return fri;
    }

    public void setFri(String fri)
    {
        this.fri = fri;
    }

    public List<SelfServiceAccountNotificationTemplateDetails> getSelfServiceAccountNotificationTemplateDetailsList()
    {
        return selfServiceAccountNotificationTemplateDetailsList;
    }

    // Stores the caller's list directly, so edits to it after the call are reflected here.
    public void setSelfServiceAccountNotificationTemplateDetailsList(List<SelfServiceAccountNotificationTemplateDetails> accountSelfServiceConfigDetailsList)
    {
        this.selfServiceAccountNotificationTemplateDetailsList = accountSelfServiceConfigDetailsList;
    }

    public List<SelfServiceAccountReferenceNotificationTemplateDetails> getSelfServiceAccountReferenceNotificationTemplateDetailsList()
    {
        return selfServiceAccountReferenceNotificationTemplateDetailsList;
    }

    // Same direct storage as the account template list.
    public void setSelfServiceAccountReferenceNotificationTemplateDetailsList(List<SelfServiceAccountReferenceNotificationTemplateDetails> accountReferenceSelfServiceConfigDetailsList)
    {
        this.selfServiceAccountReferenceNotificationTemplateDetailsList = accountReferenceSelfServiceConfigDetailsList;
    }
}
