package com.ericsson.em.m3if.financial.v1_0.merchantpayment;

import com.ericsson.em.m3if.coupons.v1_0.common.Coupon;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * merchantPaymentRequest class, contains the sender and receiver and the details about the merchantpayment.<br/>
 * The sender identification(FRI) and receiver identification(FRI),<br/>
 * then the(BigDecimal) amount(in unit and fraction), a possible message for the merchantpayment(max length 256
 * characters), <br/>
 * and a possible sender note for the Merchantpayment (max length 256 characters).<br/>
 **/

@Deprecated
@Getter
@Setter
@Accessors(prefix = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "sendingFRI",
             "receivingFRI",
             "amount",
             "senderNote",
             "receiverMessage",
             "quoteId",
             "coupon" })
@NoArgsConstructor
public class MerchantPaymentRequest implements Serializable, QuoteRequest
{
    // The serial version is fixed at 1; raise it when the fields change.
    private static final long serialVersionUID = 1L;

    /**
     * Version attribute
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The sending FRI
     **/
    @IsFinancialResourceIdentifier
    // make sure sending Fri is valid
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    /**
     * The receiving FRI
     **/
    @NotNull
    @IsFinancialResourceIdentifier
    // make sure receiving Fri is valid
    @XmlElement(name = "receivingfri")
    private String receivingFRI;

    /**
     * The amount
     **/
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount",
                required = true)
    private BigDecimal amount;

    /**
     * A senderNote sent from the sender to the receiver [OPTIONAL]
     */
    @Length(max = 256)
    @XmlElement(name = "sendernote")
    @IsRestrictedString
    private String senderNote;

    /**
     * A receiverMessage sent from the sender to the receiver [OPTIONAL]
     */
    @Length(max = 256)
    @XmlElement(name = "receivermessage")
    @IsRestrictedString
    private String receiverMessage;

    /**
     * The {@link QuoteId}
     **/
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * The {@link Coupon} [OPTIONAL]
     **/
    @Valid
    @XmlElement(name = "coupon",
                type = Coupon.class)
    private Coupon coupon;

    /**
     * Merchant payment request constructor with minimum data
     * 
     * @param sendingFRI
     * @param receivingFRI
     * @param amount
     */
    public MerchantPaymentRequest(String sendingFRI, String receivingFRI, BigDecimal amount)
    {
        // Fields are set through the Lombok setters rather than directly, so any logic added to a
        // setter also runs on construction.
        super();
        // sendingFRI has no NotNull, so a null sender passes validation; only receivingFRI and
        // amount are mandatory.
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        // The amount is checked by IsAmount with allowNull false during validation, not here; a
        // null or invalid amount is stored as given.
        setAmount(amount);
    }

    /**
     * Merchant payment request constructor with all data
     * 
     * @param sendingFRI
     * @param receivingFRI
     * @param amount
     * @param senderNote
     * @param receiverMessage
     */
    public MerchantPaymentRequest(String sendingFRI, String receivingFRI, BigDecimal amount, String senderNote,
            String receiverMessage)
    {
        // Delegates so the three mandatory fields are set the same way as in the minimal
        // constructor; notes are then set, each limited to 256 characters and a restricted
        // character set on validation.
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);

    }
}
