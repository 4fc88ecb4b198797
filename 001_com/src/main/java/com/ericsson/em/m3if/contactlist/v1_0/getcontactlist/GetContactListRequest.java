/*
 * Request payload for fetching a contact list in the v1_0 contact list namespace, carrying an
 * optional item limit and an optional contact name filter. With field access, the XML binding
 * reads and writes the private fields directly, and propOrder emits limit before contactname. The
 * class is marked deprecated.
 */
package com.ericsson.em.m3if.contactlist.v1_0.getcontactlist;

import com.ericsson.em.validators.IsPersonalName;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class used to retrieve the contact list.
 *
 */
@Deprecated
@XmlRootElement(name = "getcontactlistrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0", name = "", propOrder = { "limit",
        "contactName" })
public class GetContactListRequest implements Serializable {
    /** Serial version id. */
    private static final long serialVersionUID = 1L;
    /** Interface version. */
    @XmlAttribute
    public static final String version = "1.0";

    /** Limit of items to be fetched. */
    @XmlElement(name = "limit")
    private Integer limit;
    /** Contact name filter (optional). */
    @IsPersonalName
    @XmlElement(name = "contactname")
    private String contactName;

    // Returns null when no limit was set or sent, because the boxed Integer has no default, so
    // callers must check before unboxing.
    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getContactName() {
        return contactName;
    }

    // Stores the name as given with no check here; the personal-name constraint on the field
    // applies only when a validator is run on this object.
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
