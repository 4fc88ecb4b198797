/*
 * Reports the outcome of a merchant payment: the sender's fee, discount and balance after the
 * payment, plus loyalty details and offer identities, written in propOrder sequence rather than
 * field order. Only loyalty and the offer list cascade validation; the three BigDecimal amounts
 * are unconstrained, and a null one is left out of the XML.
 */
package com.ericsson.em.m3if.financial.v1_0.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * MerchantPaymentResponse class, contains the result details of the merchantpayment.<br/>
 * The sender fee, the sender balance after the payment, the loyalty, the sender discount<br/>
 * and the offer identities.<br/>
 **/

@Deprecated
@Getter
@Setter
@Accessors(prefix = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "senderFee",
             "senderBalanceAfter",
             "loyalty",
             "senderDiscount",
             "offerIdentities" })
@NoArgsConstructor
public class MerchantPaymentResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // No constraint applies, so null is allowed and drops the senderfee element.
    @XmlElement(name = "senderfee")
    private BigDecimal senderFee;

    /**
     * the amount the sending fri will contain after this transfer
     **/
    @XmlElement(name = "senderbalanceafter")
    private BigDecimal senderBalanceAfter;

    // When present, @Valid checks the Loyalty object's own constraints.
    @XmlElement(name = "loyalty",
                type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    // Unconstrained, like senderFee.
    @XmlElement(name = "senderdiscount")
    private BigDecimal senderDiscount;

    /**
     * OfferIdentity
     **/
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity",
                             required = true,
                             type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    // Parameter order differs from the XML order: the first BigDecimal becomes senderBalanceAfter
    // and the second senderFee, so swapping them at a call site silently swaps the two elements.
    public MerchantPaymentResponse(BigDecimal senderBalanceAfter, BigDecimal senderFee, Loyalty loyalty,
            BigDecimal senderDiscount, List<OfferIdentity> offerIdentities)
    {
        super();
        setSenderBalanceAfter(senderBalanceAfter);
        setSenderFee(senderFee);
        setLoyalty(loyalty);
        setSenderDiscount(senderDiscount);
        // Stored by reference through the setter, so later changes to the caller's list show in
        // this response.
        setOfferIdentities(offerIdentities);
    }
}
