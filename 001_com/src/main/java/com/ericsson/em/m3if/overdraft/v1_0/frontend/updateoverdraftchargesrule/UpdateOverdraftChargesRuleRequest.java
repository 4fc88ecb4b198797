/*
 * Binds the request that replaces an overdraft charges rule: a rule id and name, the access fee,
 * the interest rate and the user profiles the rule applies to. JAXB reads and writes the fields
 * directly in propOrder order. Bean Validation rejects the request if any of the five is null, and
 * it cascades into each nested value.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.updateoverdraftchargesrule;

import com.ericsson.em.m3if.overdraft.v1_0.common.AccessFee;
import com.ericsson.em.m3if.overdraft.v1_0.common.Interest;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "updateoverdraftchargesrulerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "ruleId", "ruleName", "accessFee", "interestRate", "userProfiles" })
public class UpdateOverdraftChargesRuleRequest {

    // required = true only marks the element as required in a generated schema, and JAXB does not
    // refuse a missing element when unmarshalling. The @NotNull here is what turns an absent
    // ruleid into a validation failure.
    @XmlElement(name = "ruleid", required = true, type = EntityId.class)
    @NotNull
    @Valid
    private EntityId ruleId;

    @XmlElement(name = "rulename", required = true, type = NameValue.class)
    @NotNull
    @Valid
    private NameValue ruleName;

    @Valid
    @XmlElement(name = "accessfee", required = true, type = AccessFee.class)
    @NotNull
    private AccessFee accessFee;

    @Valid
    @XmlElement(name = "interestrate", required = true, type = Interest.class)
    @NotNull
    private Interest interestRate;

    // The list must be non-null, hold at least one entry and pass @NoNullElements. It is written
    // as a userprofiles wrapper with one userprofile element per entry; for example, two ids give
    // <userprofiles> with two <userprofile> children.
    @Valid
    @Size(min = 1)
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "userprofiles", required = true)
    @XmlElements({@XmlElement(name = "userprofile", type = EntityId.class)})
    private List<EntityId> userProfiles;

    public EntityId getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(final EntityId ruleId) {
        this.ruleId = ruleId;
    }

    public NameValue getRuleName() {
        return this.ruleName;
    }

    public void setRuleName(final NameValue ruleName) {
        this.ruleName = ruleName;
    }

    public AccessFee getAccessFee() {
        return this.accessFee;
    }

    public void setAccessFee(final AccessFee accessFee) {
        this.accessFee = accessFee;
    }

    public Interest getInterestRate() {
        return this.interestRate;
    }

    public void setInterestRate(final Interest interestRate) {
        this.interestRate = interestRate;
    }

    // Returns the stored list itself, so a caller that adds or removes entries changes this
    // request.
    public List<EntityId> getUserProfiles() {
        return this.userProfiles;
    }

    public void setUserProfiles(final List<EntityId> userProfiles) {
        this.userProfiles = userProfiles;
    }
}
