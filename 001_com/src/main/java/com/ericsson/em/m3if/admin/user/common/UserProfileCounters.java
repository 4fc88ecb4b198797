package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.counter.common.ProfileTransferCounter;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Profile counters specification class for EM M3IF Admin.
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userprofilecounters", namespace = "http://www.ericsson.com/em/emm/admin/user/common", propOrder = { "loginCounters",
        "transferCounters", "cardCounters", "communitySavingsCounters", "billCollectionCounters", "ratingCounters", "sharedCounters" })
public class UserProfileCounters implements Serializable {

    // Altering this id breaks deserialization of previously serialized counter sets.
    private static final long serialVersionUID = 1L;

    // Each list starts empty rather than null so a fresh object already satisfies NotNull, and
    // NoNullElements rejects a list holding null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "logincounters", required = true)
    @XmlElements(@XmlElement(name = "logincounter", type = UserProfileLoginCounter.class))
    private List<UserProfileLoginCounter> loginCounters = new ArrayList<>();

    // The wrapper element is required, so it is written even when the list is empty; propOrder
    // fixes where it appears.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transfercounters", required = true)
    @XmlElements(@XmlElement(name = "transfercounter", type = ProfileTransferCounter.class))
    private List<ProfileTransferCounter> transferCounters = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "cardcounters", required = true)
    @XmlElements(@XmlElement(name = "cardcounter", type = UserProfileCardCounter.class))
    private List<UserProfileCardCounter> cardCounters = new ArrayList<>();

    // Valid cascades into each entry, so every community savings counter must carry its own
    // non-null common block.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "communitysavingscounters", required = true)
    @XmlElements(@XmlElement(name = "communitysavingscounter", type = UserProfileCommunitySavingsCounter.class))
    private List<UserProfileCommunitySavingsCounter> communitySavingsCounters = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "billcollectioncounters", required = true)
    @XmlElements(@XmlElement(name = "billcollectioncounter", type = UserProfileBillCollectionCounter.class))
    private List<UserProfileBillCollectionCounter> billCollectionCounters = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "ratingcounters", required = true)
    @XmlElements(@XmlElement(name = "ratingcounter", type = UserProfileRatingCounter.class))
    private List<UserProfileRatingCounter> ratingCounters = new ArrayList<>();

    // The shared counters come last in propOrder; reordering the fields does not change XML order,
    // but editing propOrder does.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "sharedcounters", required = true)
    @XmlElements(@XmlElement(name = "sharedcounter", type = UserProfileSharedCounter.class))
    private List<UserProfileSharedCounter> sharedCounters = new ArrayList<>();

    /**
     * Getter for TransferCounters
     *
     * @return List<ProfileTransferCounter> list profile transfer counter
     */
    public List<ProfileTransferCounter> getTransferCounters() {
        // Returns the live list, so changes made through it alter this object directly.
        return transferCounters;
    }

    /**
     * Getter for LoginCounters
     *
     * @return List<UserProfileLoginCounter> list user profile login counter
     */
    public List<UserProfileLoginCounter> getLoginCounters() {
        return loginCounters;
    }

    /**
     * Getter for CardCounters
     *
     * @return List<UserProfileCardCounter> list user profile card counter
     */
    public List<UserProfileCardCounter> getCardCounters() {
        return cardCounters;
    }

    /**
     * Getter for CommunitySavingsCounters
     *
     * @return List<UserProfileCommunitySavingsCounter> list user profile community savings counter
     */
    public List<UserProfileCommunitySavingsCounter> getCommunitySavingsCounters() {
        return communitySavingsCounters;
    }

    /**
     * Getter for BillCollectionCounters
     *
     * @return List<UserProfileBillCollectionCounter> list user profile bill collection counter
     */
    public List<UserProfileBillCollectionCounter> getBillCollectionCounters() {
        return billCollectionCounters;
    }

    /**
     * Getter for RatingCounters
     *
     * @return List<UserProfileRatingCounter> list user profile rating counter
     */
    public List<UserProfileRatingCounter> getRatingCounters() {
        return ratingCounters;
    }

    /**
     * Setter for LoginCounters
     *
     * @param loginCounters
     *            list user profile login counter
     */
    public void setLoginCounters(final List<UserProfileLoginCounter> loginCounters) {
        // Stores the caller's list as given; passing null replaces the empty default and then
        // fails NotNull on validation.
        this.loginCounters = loginCounters;
    }

    /**
     * Setter for TransferCounters
     *
     * @param transferCounters
     *            list of profile transfer counter
     */
    public void setTransferCounters(final List<ProfileTransferCounter> transferCounters) {
        this.transferCounters = transferCounters;
    }

    /**
     * Setter for CardCounters
     *
     * @param cardCounters
     *            list of user profile card counter
     */
    public void setCardCounters(final List<UserProfileCardCounter> cardCounters) {
        this.cardCounters = cardCounters;
    }

    /**
     * Setter for CommunitySavingsCounters
     *
     * @param communitySavingsCounters
     *            list of user profile community savings counter
     */
    public void setCommunitySavingsCounters(final List<UserProfileCommunitySavingsCounter> communitySavingsCounters) {
        this.communitySavingsCounters = communitySavingsCounters;
    }

    /**
     * Setter for BillCollectionCounters
     *
     * @param billCollectionCounters
     *            list of user profile bill collection counter
     */
    public void setBillCollectionCounters(final List<UserProfileBillCollectionCounter> billCollectionCounters) {
        this.billCollectionCounters = billCollectionCounters;
    }

    /**
     * Setter for RatingCounters
     *
     * @param ratingCounters
     *            list of user profile rating counter
     */
    public void setRatingCounters(final List<UserProfileRatingCounter> ratingCounters) {
        this.ratingCounters = ratingCounters;
    }

    /**
     * @param sharedCounters the sharedCounters to set
     */
    public void setSharedCounters(List<UserProfileSharedCounter> sharedCounters) {
        // Unlike the other setters the parameter is not final, but it behaves the same way and
        // also accepts null.
        this.sharedCounters = sharedCounters;
    }

    /**
     * @return the sharedCounters
     */
    public List<UserProfileSharedCounter> getSharedCounters() {
        return sharedCounters;
    }

}
