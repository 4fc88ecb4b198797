/*
 * Holds the general settings of an account profile: synchronization type, negative balance check,
 * statistics and three boolean flags. The three object parts and two of the flags are mandatory,
 * while externalRating may be absent. Validation cascades into the negative balance check and the
 * statistics part, so their own rules are checked whenever these settings are validated.
 */
package com.ericsson.em.m3if.admin.account.common;

import com.ericsson.em.m3if.admin.common.ProfileStatistics;
import com.ericsson.em.m3if.admin.common.SynchronizationType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/account/common", name = "accountprofilesettings", propOrder = {
        "synchronizationType",
        "negativeBalanceCheck",
        "isInterestBearing",
        "statistics",
        "externalAccountMirroring",
        "externalRating"
})
public class AccountProfileSettings implements Serializable {
    private static final long serialVersionUID = 1397862686076131095L;

    // Starts null, so it must be set before validation passes.
    @Valid
    @NotNull
    @XmlElement(name = "synchronizationtype", type = SynchronizationType.class, required = true)
    private SynchronizationType synchronizationType;

    @Valid
    @NotNull
    @XmlElement(name = "negativebalancecheck", type = AccountProfileNegativeBalanceCheck.class, required = true)
    private AccountProfileNegativeBalanceCheck negativeBalanceCheck;

    // Defaults to false, so an instance that never calls the setter still passes @NotNull. The
    // field is named isInterestBearing but its accessors are getInterestBearing and
    // setInterestBearing; with field access, the XML name comes from the annotation rather than
    // from either.
    @NotNull
    @XmlElement(name = "isinterestbearing", required = true)
    private Boolean isInterestBearing = Boolean.FALSE;

    @Valid
    @NotNull
    @XmlElement(name = "statistics", type = ProfileStatistics.class, required = true)
    private ProfileStatistics statistics;

    @Valid
    @NotNull
    @XmlElement(name = "externalaccountmirroring", required = true)
    private Boolean externalAccountMirroring = Boolean.FALSE;

    // Unlike the other flags, this one has no @NotNull and uses required = false. It may therefore
    // be set to null, in which case its element is omitted from the XML output, though it still
    // starts as false.
    @Valid
    @XmlElement(name = "externalrating", required = false)
    private Boolean externalRating = Boolean.FALSE;

    public SynchronizationType getSynchronizationType() {
        return synchronizationType;
    }

    public void setSynchronizationType(SynchronizationType synchronizationType) {
        this.synchronizationType = synchronizationType;
    }

    public AccountProfileNegativeBalanceCheck getNegativeBalanceCheck() {
        return negativeBalanceCheck;
    }

    public void setNegativeBalanceCheck(AccountProfileNegativeBalanceCheck negativeBalanceCheck) {
        this.negativeBalanceCheck = negativeBalanceCheck;
    }

    public Boolean getInterestBearing() {
        return isInterestBearing;
    }

    // Setting null here makes the next validation fail on @NotNull.
    public void setInterestBearing(Boolean interestBearing) {
        isInterestBearing = interestBearing;
    }

    public ProfileStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(ProfileStatistics statistics) {
        this.statistics = statistics;
    }

    public Boolean getExternalAccountMirroring() {
        return externalAccountMirroring;
    }

    public void setExternalAccountMirroring(Boolean externalAccountMirroring) {
        this.externalAccountMirroring = externalAccountMirroring;
    }

    public Boolean getExternalRating() {
        return externalRating;
    }

    public void setExternalRating(Boolean externalRating) {
        this.externalRating = externalRating;
    }
}
