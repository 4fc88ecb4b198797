/*
 * Reports the outcome of issuing an offer as an optional fee, balance and loyalty value,
 * marshalled through JAXB field access in that order. None of the three fields is required or
 * @NotNull, so any of them may be left null, and each cascades Bean Validation into its value when
 * set.
 */
package com.ericsson.em.m3if.coupons.v1_0.issueoffer;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "", propOrder = {"fee", "balance", "loyalty"})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/coupons/v1_0", name = "issueofferresponse")
public class IssueOfferResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    // Both money fields carry @IsPositiveAmount alongside @Valid. Because neither is required, a
    // response with no fee or balance set still marshals and simply omits those elements.
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails fee;
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails balance;
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    public MoneyDetails getFee() {
        return this.fee;
    }

    public void setFee(MoneyDetails value) {
        this.fee = value;
    }

    public MoneyDetails getBalance() {
        return this.balance;
    }

    public Loyalty getLoyalty() {
        return this.loyalty;
    }

    public void setLoyalty(Loyalty value) {
        this.loyalty = value;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }
}
