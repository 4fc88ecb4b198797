/*
 * Carries the fields needed to create an ASCA group as an XML-bound bean that Bean Validation
 * checks: a name, an optional description, a cycle end date and a currency. The initiating user
 * rides along outside the XML and has only a getter. It is therefore filled by code that can reach
 * the protected field, not by the payload.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.createascacommunitysavingsgroup;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for creating an ASCA community savings group.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "createascacommunitysavingsgrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "name", "description", "cycleEndDate", "currency" })
public class CreateAscaCommunitySavingsGroupRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Checked by NotEmpty, Length with max 32 and IsMultiWordString, which are imported from the
    // validators package rather than jakarta.
    @NotEmpty
    @Length(max = 32)
    @IsMultiWordString
    @XmlElement(name = "name", required = true)
    private String name;

    // Has no NotNull or NotEmpty and is not required in XML, so the element can be omitted; when
    // present, it is checked by Length with max 256 and IsRestrictedString.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "description")
    private String description;

    // NotNull comes first because Valid skips a null value, and the date would otherwise go
    // unchecked.
    @NotNull
    @Valid
    @XmlElement(name = "cycleenddate", required = true)
    private Iso8601Date cycleEndDate;

    @Valid
    @NotNull
    @XmlElement(name = "currency", required = true)
    private CurrencyCode currency;

    // XmlTransient keeps this out of the XML binding, which is why propOrder lists only the four
    // bound fields.
    @XmlTransient
    protected IdentityValue initiatingUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Iso8601Date getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(Iso8601Date cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

}
