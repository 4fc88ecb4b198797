/*
 * One entry in an account holder's identity change history: when the change happened, whose
 * identity it was, the action, the identity type, and the old and new values. The timestamp is
 * stored as a java.util.Date and written through DateAdapter as an XML dateTime. Java callers see
 * a Joda DateTime, because the getter and setter convert through DateHelper on every call. The
 * three @NotNull fields must be set for validation to pass, while the old and new identity are
 * optional.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.v1_0.common.AccountHolderBasicInfo;
import com.ericsson.em.m3if.v1_0.common.IdentityType;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountholderidentityhistoryentry", propOrder = {
        "changeTimestamp",
        "accountHolderBasicInfo",
        "action",
        "identityType",
        "oldIdentity",
        "newIdentity" })
public class AccountHolderIdentityHistoryEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    // JAXB reads this Date field directly, so the DateTime accessors never take part in
    // marshalling. The timestamp has no @NotNull and may be absent.
    @XmlElement(name = "changetimestamp")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date changeTimestamp;

    // @Valid cascades into the basic info and, below, into the action. @NotNull on each means an
    // entry missing either one fails validation.
    @NotNull
    @Valid
    @XmlElement(name = "accountholderbasicinfo")
    private AccountHolderBasicInfo accountHolderBasicInfo;

    @NotNull
    @Valid
    @XmlElement(name = "action")
    private IdentityHistoryAction action;

    // The identity type is required but has no @Valid, so only its presence is checked.
    @NotNull
    @XmlElement(name = "identitytype")
    private IdentityType identityType;

    // The old and new identity strings carry no @NotNull, so either may be null in a valid entry.
    // When present, each is checked by @IsRestrictedString.
    @IsRestrictedString
    @XmlElement(name = "oldidentity")
    private String oldIdentity;

    @IsRestrictedString
    @XmlElement(name = "newidentity")
    private String newIdentity;


    // Returns a value converted by DateHelper from the stored Date each time it is called.
    public DateTime getChangeTimestamp() {
        return DateHelper.fromDate(changeTimestamp);
    }

    // Converts the DateTime to a Date before storing it, since the field and its XML adapter work
    // on Date.
    public void setChangeTimestamp(final DateTime changeTimestamp) {
        this.changeTimestamp = DateHelper.toDate(changeTimestamp);
    }

    public AccountHolderBasicInfo getAccountHolderBasicInfo() {
        return accountHolderBasicInfo;
    }

    public void setAccountHolderBasicInfo(
            final AccountHolderBasicInfo accountHolderBasicInfo) {
        this.accountHolderBasicInfo = accountHolderBasicInfo;
    }

    public IdentityHistoryAction getAction() {
        return action;
    }

    public void setAction(final IdentityHistoryAction action) {
        this.action = action;
    }

    public IdentityType getIdentityType() {
        return identityType;
    }

    public void setIdentityType(final IdentityType identityType) {
        this.identityType = identityType;
    }

    public String getOldIdentity() {
        return oldIdentity;
    }

    public void setOldIdentity(final String oldIdentity) {
        this.oldIdentity = oldIdentity;
    }

    public String getNewIdentity() {
        return newIdentity;
    }

    public void setNewIdentity(final String newIdentity) {
        this.newIdentity = newIdentity;
    }
}
