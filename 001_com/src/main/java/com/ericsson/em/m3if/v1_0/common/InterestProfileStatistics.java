/*
 * Reports interest processing figures for one account profile: the average balance, the interest
 * calculated, counts of payouts already processed, still to process, succeeded, failed and
 * exempted, and the exempted and failed amounts. It is a mutable bean that JAXB marshals through
 * its fields in the propOrder sequence. Every field but calculatedInterest is marked @NotNull and
 * required in the XML. calculatedInterest alone may be absent, and its getter wraps it in
 * Optional. The setters store whatever they receive, including null, so the rules hold only once a
 * bean validator has run.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestprofilestatistics",
        propOrder = {
                "accountProfile",
                "averageBalance",
                "calculatedInterest",
                "alreadyProcessed",
                "totalToProcess",
                "numberOfSuccessful",
                "numberOfFailed",
                "numberOfExempted",
                "exemptedAmount",
                "failedAmount"
        })
public class InterestProfileStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    // Identifies the profile that the figures belong to, and is written first as accountprofile.
    @NotNull
    @Valid
    @XmlElement(name = "accountprofile", type = RegistrationProfileName.class, required = true)
    private RegistrationProfileName accountProfile;

    @NotNull
    @Valid
    @XmlElement(name = "averagebalance", type = AmountValue.class, required = true)
    private AmountValue averageBalance;

    // This element is optional: a null value is left out of the XML and read back as null.
    @Valid
    @XmlElement(name = "calculatedinterest", type = AmountValue.class, required = false)
    private AmountValue calculatedInterest;

    // alreadyProcessed and totalToProcess are separate counts. Nothing in this class checks how
    // they relate to each other or to the success, failure and exemption counts.
    @Valid
    @NotNull
    @XmlElement(name = "alreadyprocessed", type = NumberOfPayouts.class, required = true)
    private NumberOfPayouts alreadyProcessed;

    @Valid
    @NotNull
    @XmlElement(name = "totaltoprocess", type = NumberOfPayouts.class, required = true)
    private NumberOfPayouts totalToProcess;

    @Valid
    @NotNull
    @XmlElement(name = "numberofsuccessful", type = NumberOfPayouts.class, required = true)
    private NumberOfPayouts numberOfSuccessful;

    @Valid
    @NotNull
    @XmlElement(name = "numberoffailed", type = NumberOfPayouts.class, required = true)
    private NumberOfPayouts numberOfFailed;

    @Valid
    @NotNull
    @XmlElement(name = "numberofexempted", type = NumberOfPayouts.class, required = true)
    private NumberOfPayouts numberOfExempted;

    // The exempted and failed totals are AmountValue objects, like averageBalance, while the
    // matching counts above are NumberOfPayouts.
    @Valid
    @NotNull
    @XmlElement(name = "exemptedamount", type = AmountValue.class, required = true)
    private AmountValue exemptedAmount;

    @Valid
    @NotNull
    @XmlElement(name = "failedamount", type = AmountValue.class, required = true)
    private AmountValue failedAmount;


    public RegistrationProfileName getAccountProfile() {
        return accountProfile;
    }

    // Replaces the reference. Passing null is allowed here even though the field is @NotNull.
    public void setAccountProfile(final RegistrationProfileName accountProfile) {
        this.accountProfile = accountProfile;
    }

    public AmountValue getAverageBalance() {
        return averageBalance;
    }

    public void setAverageBalance(final AmountValue averageBalance) {
        this.averageBalance = averageBalance;
    }

    // Returns Optional.empty() when the field is null, so callers handle the missing interest
    // without a null check. The setter still takes a plain, nullable AmountValue.
    public Optional<AmountValue> getCalculatedInterest() {
        return Optional.ofNullable(calculatedInterest);
    }

    public void setCalculatedInterest(final AmountValue calculatedInterest) {
        this.calculatedInterest = calculatedInterest;
    }

    public NumberOfPayouts getAlreadyProcessed() {
        return alreadyProcessed;
    }

    public void setAlreadyProcessed(final NumberOfPayouts alreadyProcessed) {
        this.alreadyProcessed = alreadyProcessed;
    }

    public NumberOfPayouts getTotalToProcess() {
        return totalToProcess;
    }

    public void setTotalToProcess(final NumberOfPayouts totalToProcess) {
        this.totalToProcess = totalToProcess;
    }

    public NumberOfPayouts getNumberOfSuccessful() {
        return numberOfSuccessful;
    }

    public void setNumberOfSuccessful(final NumberOfPayouts numberOfSuccessful) {
        this.numberOfSuccessful = numberOfSuccessful;
    }

    public NumberOfPayouts getNumberOfFailed() {
        return numberOfFailed;
    }

    public void setNumberOfFailed(final NumberOfPayouts numberOfFailed) {
        this.numberOfFailed = numberOfFailed;
    }

    public NumberOfPayouts getNumberOfExempted() {
        return numberOfExempted;
    }

    public void setNumberOfExempted(final NumberOfPayouts numberOfExempted) {
        this.numberOfExempted = numberOfExempted;
    }

    public AmountValue getExemptedAmount() {
        return exemptedAmount;
    }

    public void setExemptedAmount(final AmountValue exemptedAmount) {
        this.exemptedAmount = exemptedAmount;
    }

    public AmountValue getFailedAmount() {
        return failedAmount;
    }

    public void setFailedAmount(final AmountValue failedAmount) {
        this.failedAmount = failedAmount;
    }
}
