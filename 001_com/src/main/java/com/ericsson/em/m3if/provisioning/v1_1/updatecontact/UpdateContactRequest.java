/*
 * Holds an XML-bound request that replaces the name and details of a contact, which is keyed by a
 * string fri. Field-level constraints make fri and contactName mandatory, while the details and
 * identity are optional nested values whose contents are validated when present.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updatecontact;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_1.common.ContactDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "updatecontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "",
         propOrder = {"fri", "contactName", "contactDetails", "identity"})
public class UpdateContactRequest implements Serializable {
    // Instances serialized under this explicit value can no longer be read back if it is changed.
    private static final long serialVersionUID = -6373459956104448915L;

    // Fri must be non-null and must also pass the project's NotBlank and
    // IsFinancialResourceIdentifier constraints.
    @NotBlank
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    @NotBlank
    @NotNull
    @IsPersonalName
    @XmlElement(name = "contactname", required = true)
    private String contactName;

    // The field starts as an empty ContactDetails, so an unmarshalled request without this element
    // still returns a non-null object. A new request therefore also writes this element unless the
    // setter is given null.
    @Valid
    @XmlElement(name = "contactdetails")
    private ContactDetails contactDetails = new ContactDetails();

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }
}
