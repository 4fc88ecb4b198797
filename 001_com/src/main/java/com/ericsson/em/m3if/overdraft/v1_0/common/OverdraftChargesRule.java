/*
 * Defines an overdraft charges rule: an id, a name, one access fee, one interest rate and at least
 * one user profile. Application code builds it through Builder, and the rule constructor wraps the
 * builder's raw Long and String as EntityId and NameValue. build passes the finished rule through
 * Validation.validate before returning it. buildUpon works the other way, unwrapping a rule into a
 * new Builder so a copy can be changed and rebuilt. The fee, the interest and the profile list
 * pass by reference in both directions, so rules and builders can share them.
 */
package com.ericsson.em.m3if.overdraft.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.Profile;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/common", name = "overdraftchargesrule",
        propOrder = {
                "ruleId",
                "ruleName",
                "accessFee",
                "interestRate",
                "userProfiles"
        }
)
public class OverdraftChargesRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "ruleid", type = EntityId.class, required = true)
    private EntityId ruleId;

    @Valid
    @NotNull
    @XmlElement(name = "rulename", type = NameValue.class, required = true)
    private NameValue ruleName;

    @Valid
    @NotNull
    @XmlElement(name = "accessfee", type = AccessFee.class, required = true)
    private AccessFee accessFee;

    @Valid
    @NotNull
    @XmlElement(name = "interestrate", type = Interest.class, required = true)
    private Interest interestRate;

    // Required and non-empty: Size(min = 1) rejects an empty list, NoNullElements covers its
    // entries, and @Valid validates each Profile. In XML, each entry is a userprofile element
    // inside a userprofiles wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "userprofiles", required = true)
    @XmlElements(value = {@XmlElement(name = "userprofile", type = Profile.class)})
    @Size(min = 1)
    private List<Profile> userProfiles;

    // No-arg constructor that JAXB uses when unmarshalling; it leaves every field null.
    OverdraftChargesRule() {
    }

    // Wraps the builder's raw id and name through EntityId.from and NameValue.fromString. The
    // other three fields take the builder's objects as they are.
    OverdraftChargesRule(Builder builder) {
        ruleId = EntityId.from(builder.ruleId);
        ruleName = NameValue.fromString(builder.ruleName);
        accessFee = builder.accessFee;
        interestRate = builder.interest;
        userProfiles = builder.userProfiles;
    }

    public EntityId getRuleId() {
        return ruleId;
    }

    public NameValue getRuleName() {
        return ruleName;
    }

    public AccessFee getAccessFee() {
        return accessFee;
    }

    public Interest getInterestRate() {
        return interestRate;
    }

    public List<Profile> getUserProfiles() {
        return userProfiles;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "OverdraftChargesRule{" +
                "ruleId=" + (ruleId == null ? "null" : ruleId.getValue()) +
                ", ruleName=" + ruleName +
                ", accessFee=" + accessFee +
                ", interestRate=" + interestRate +
                ", userProfiles=" + userProfiles +
                '}';
    }

    public static final class Builder {

        private Long ruleId;
        private String ruleName;
        private AccessFee accessFee;
        private Interest interest;
        private List<Profile> userProfiles;

        Builder() {
        }

        /**
         * Unwraps the id and name back to raw form. The name goes through NameValue.toString, so
         * the rebuilt name is whatever that method returns.
         */
        Builder(OverdraftChargesRule overdraftChargesRule) {
            this.ruleId = overdraftChargesRule.ruleId.getValue();
            this.ruleName = overdraftChargesRule.ruleName.toString();
            this.accessFee = overdraftChargesRule.accessFee;
            this.interest = overdraftChargesRule.interestRate;
            this.userProfiles = overdraftChargesRule.userProfiles;
        }

        public Builder ruleId(Long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder ruleName(String ruleName) {
            this.ruleName = ruleName;
            return this;
        }

        public Builder accessFee(AccessFee accessFee) {
            this.accessFee = accessFee;
            return this;
        }

        public Builder interestRate(Interest interest) {
            this.interest = interest;
            return this;
        }

        public Builder userProfiles(List<Profile> userProfiles) {
            this.userProfiles = userProfiles;
            return this;
        }

        /**
         * The builder setters accept any value, including null. This is the one place where the
         * new rule is handed to Validation.validate, and the caller receives what that call
         * returns.
         */
        public OverdraftChargesRule build() {
            return Validation.validate(new OverdraftChargesRule(this));
        }
    }
}
