/*
 * Carries one change to the settlement configuration as a JAXB root element: an optional before
 * and after snapshot plus the custody account ids to remove. Fields are bound directly through
 * field access. They are written in the order before, after, removecustodyaccountids, as set by
 * propOrder. @Valid on each field makes a validator check both snapshots and every id against
 * their own constraints.
 */
package com.ericsson.em.m3if.internal.settlement.configuration;

import com.ericsson.em.m3if.v1_0.common.CustodyAccountId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * xsd
 * 
 * <pre>
 * 
 * &lt;xs:element name="updatesettlementconfigurationrequest">
 *                   &lt;xs:complexType>
 *                      &lt;xs:sequence>
 *                              &lt;xs:element name="before" type="becs:SettlementConfiguration" minOccurs="0" maxOccurs="1" />
 *                              &lt;xs:element name="after" type="becs:SettlementConfiguration" minOccurs="0" maxOccurs="1" />
 *                              &lt;xs:element name="removecustodyaccountids" type="m3if:CustodyAccountIds" minOccurs="1" maxOccurs="1" />
 *                      &lt;/xs:sequence>
 *                  &lt;/xs:complexType>
 * &lt;/xs:element>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/internal/settlement",
name = "updatesettlementconfigurationrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/internal/settlement",
name = "", propOrder = { "before", "after", "removeCustodyAccountIds" })
public class UpdateSettlementConfigurationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Either snapshot may be null, since the schema allows zero occurrences; the @Valid cascade
    // skips a null value.
    @Valid
    @XmlElement(name = "before")
    private SettlementConfiguration before;

    @Valid
    @XmlElement(name = "after")
    private SettlementConfiguration after;

    // required = true makes a generated schema demand the wrapper. The empty LinkedList default
    // keeps the list non-null when JAXB finds no wrapper or the no-argument constructor is used.
    @Valid
    @NoNullElements
    @XmlElementWrapper(
        name = "removecustodyaccountids",
        required = true)
    @XmlElements(@XmlElement(name = "id", type = CustodyAccountId.class))
    private List<CustodyAccountId> removeCustodyAccountIds = new LinkedList<>();

    // JAXB needs this no-argument constructor to create the object before filling its fields;
    // declaring the other constructor would otherwise remove it.
    public UpdateSettlementConfigurationRequest() {
        super();
    }

    // Stores all three references as given, without copying. Passing null for the list replaces
    // the empty default, so getRemoveCustodyAccountIds then returns null.
    public UpdateSettlementConfigurationRequest(SettlementConfiguration before, SettlementConfiguration after,
            List<CustodyAccountId> removeCustodyAccountIds) {
        super();
        this.before = before;
        this.after = after;
        this.removeCustodyAccountIds = removeCustodyAccountIds;
    }

    /**
     * @return the before
     */
    public SettlementConfiguration getBefore() {
        return before;
    }

    /**
     * @param before
     *            the before to set
     */
    public void setBefore(SettlementConfiguration before) {
        this.before = before;
    }

    /**
     * @return the after
     */
    public SettlementConfiguration getAfter() {
        return after;
    }

    /**
     * @param settlementConfiguration
     *            the after to set
     */
    public void setAfter(SettlementConfiguration settlementConfiguration) {
        this.after = settlementConfiguration;
    }

    /**
     * @return the removeCustodyAccountIds
     */
    public List<CustodyAccountId> getRemoveCustodyAccountIds() {
        // Returns the stored list itself, so caller changes alter this request.
        return removeCustodyAccountIds;
    }

    /**
     * @param removeCustodyAccountIds
     *            the removeCustodyAccountIds to set
     */
    public void setRemoveCustodyAccountIds(List<CustodyAccountId> removeCustodyAccountIds) {
        this.removeCustodyAccountIds = removeCustodyAccountIds;
    }

}
