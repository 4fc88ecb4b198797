/*
 * v1_1 request for fetching a contact list. It keeps the item limit and contact name filters and
 * adds an identity filter string, which is checked by its identity constraint when validated.
 * Elements are ordered identity, limit, contactname. Any filter left null is omitted, and each one
 * can be set independently through its setter.
 */
package com.ericsson.em.m3if.contactlist.v1_1.getcontactlist;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPersonalName;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class used to retrieve the contact list. Contains an identity parameter for
 * filtering purpose.
 *
 */
@XmlRootElement(name = "getcontactlistrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "identity", "limit",
        "contactName" })
public class GetContactListRequest implements Serializable {
    /** Serial version id. */
    private static final long serialVersionUID = 1L;

    /** Identity filter. */
    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    /** Limit of items to be fetched. */
    @XmlElement(name = "limit")
    private Integer limit;

    /** Contact name filter (optional). */
    @IsPersonalName
    @XmlElement(name = "contactname")
    private String contactName;

    // JAXB needs a no-argument constructor to unmarshal, and declaring the identity constructor
    // removes the implicit one, so this must stay; it leaves all three filters null.
    public GetContactListRequest() {
    }

    /**
     * Constructor.
     * 
     * @param identity
     *            identity filter.
     */
    public GetContactListRequest(final String identity) {
        // Only the identity is set here, so limit and contactName stay null until their setters
        // are called.
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    // Null when no limit was set or sent, so callers must check before unboxing.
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
}
