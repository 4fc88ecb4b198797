/*
 * Query for a contact list, bound to XML by JAXB field access and checked by Bean Validation.
 * Every field is optional, so a request with no elements still passes validation. Identity carries
 * the IsIdentity constraint and contactname carries IsPersonalName. Contactcategory is checked
 * through the constraints of its own type.
 */
package com.ericsson.em.m3if.contactlist.v1_2.getcontactlist;

import com.ericsson.em.m3if.v1_0.common.ContactCategoryValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPersonalName;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "getcontactlistrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "", propOrder = { "identity", "limit", "contactName",
        "contactCategory" })
public class GetContactListRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    // Integer rather than int, so an absent limit stays null. No range constraint is declared, so
    // zero or negative values pass validation here.
    @XmlElement(name = "limit")
    private Integer limit;

    @IsPersonalName
    @XmlElement(name = "contactname")
    private String contactName;

    @Valid
    @XmlElement(name = "contactcategory", type = ContactCategoryValue.class)
    private ContactCategoryValue contactCategory;

    // No-argument constructor that JAXB needs to create the object before it fills the fields from
    // XML.
    public GetContactListRequest() {
    }

    // Sets only identity; the other three fields stay null.
    public GetContactListRequest(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public ContactCategoryValue getContactCategory() {
        return contactCategory;
    }

    public void setContactCategory(ContactCategoryValue contactCategory) {
        this.contactCategory = contactCategory;
    }
}
