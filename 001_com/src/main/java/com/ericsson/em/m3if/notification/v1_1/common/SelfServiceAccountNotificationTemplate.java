/*
 * Groups notification template details for one fri value into two lists: one of
 * SelfServiceAccountNotificationTemplateDetails entries and one of
 * SelfServiceAccountReferenceNotificationTemplateDetails entries. JAXB maps the fields directly,
 * writing fri first and then each list inside its own wrapper element. When bean validation runs,
 * it cascades into every list element. The accessors hand the lists over by reference, so this
 * object and its callers share the same list instances.
 */
package com.ericsson.em.m3if.notification.v1_1.common;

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

/**
 * The type for account self-service notification template
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/notification/v1_1/common", name = "selfserviceaccountnotificationtemplatetype", propOrder = {
		"fri", "selfServiceAccountNotificationTemplateDetailsList", "selfServiceAccountReferenceNotificationTemplateDetailsList" })
public class SelfServiceAccountNotificationTemplate implements Serializable {
	private static final long serialVersionUID = 1L;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri")
	private String fri;

    // Each entry is nested inside a selfserviceaccountnotificationtemplatedetailslist wrapper. A
    // null list leaves the wrapper out of the XML, while an empty list writes an empty wrapper.
    // NoNullElements and @Valid apply to the elements when the object is validated.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountnotificationtemplatedetailslist")
    @XmlElement(name = "selfserviceaccountnotificationtemplatedetails", type = SelfServiceAccountNotificationTemplateDetails.class)
    private List<SelfServiceAccountNotificationTemplateDetails> selfServiceAccountNotificationTemplateDetailsList;

    // Mirrors the list above for reference-based details. Because propOrder names every mapped
    // field, a new field in this class must also be added there, or JAXB rejects the class.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "selfserviceaccountreferencenotificationtemplatedetailslist")
    @XmlElement(name = "selfserviceaccountreferencenotificationtemplatedetails", type = SelfServiceAccountReferenceNotificationTemplateDetails.class)
    private List<SelfServiceAccountReferenceNotificationTemplateDetails> selfServiceAccountReferenceNotificationTemplateDetailsList;

    public String getFri() {
        return this.fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public List<SelfServiceAccountNotificationTemplateDetails> getSelfServiceAccountNotificationTemplateDetailsList() {
        return this.selfServiceAccountNotificationTemplateDetailsList;
    }

    public void setSelfServiceAccountNotificationTemplateDetailsList(List<SelfServiceAccountNotificationTemplateDetails> accountSelfServiceConfigDetailsList) {
        this.selfServiceAccountNotificationTemplateDetailsList = accountSelfServiceConfigDetailsList;
    }

    public List<SelfServiceAccountReferenceNotificationTemplateDetails> getSelfServiceAccountReferenceNotificationTemplateDetailsList() {
        return this.selfServiceAccountReferenceNotificationTemplateDetailsList;
    }

    public void setSelfServiceAccountReferenceNotificationTemplateDetailsList(List<SelfServiceAccountReferenceNotificationTemplateDetails> accountReferenceSelfServiceConfigDetailsList) {
        this.selfServiceAccountReferenceNotificationTemplateDetailsList = accountReferenceSelfServiceConfigDetailsList;
    }

}
