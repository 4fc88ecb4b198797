package com.ericsson.em.m3if.voucher.v3_0.createvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SecretValue;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherUser;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definitions: * CreateVoucherRequest : Request element for the create voucher operation * * Constraints: * amount :
 * Amount for the cash voucher. * receiver : The user parameters for Charge Party. * fri: Parameter used by EM to
 * generate callback if it is an asynchronous interface. * secret: Secret text that could be used as password to redeem
 * the voucher. * message: Optional message for the voucher. * quoteid: Quote id used for the transaction.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "createvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = {"fri",
        "receiver",
        "amount",
        "secret",
        "message",
        "quoteId"})
public class CreateVoucherRequest implements Serializable, QuoteRequest, Assistable {

    // Instances are Java-serialized; changing this value makes previously serialized requests
    // unreadable, so keep it fixed unless the field layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Setter for <code>fri</code>. Parameter used by EM to generate callback if it is an asynchronous interface.
     *
     * @param fri new value for <code>fri</code>
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    /**
     * Getter for <code>fri</code>. Parameter used by EM to generate callback if it is an asynchronous interface.
     *
     * @return value for <code>fri</code>
     */
    public FRIValue getFri() {
        return fri;
    }


    /**
     * Getter for <code>receiver</code>. The user parameters for Charge Party.
     *
     * @return value for <code>receiver</code>
     */
    public VoucherUser getReceiver() {
        return receiver;
    }

    /**
     * Setter for <code>receiver</code>. The user parameters for Charge Party.
     *
     * @param receiver new value for <code>receiver</code>
     */
    public void setReceiver(VoucherUser receiver) {
        this.receiver = receiver;
    }

    /**
     * Setter for <code>amount</code>. Amount for the cash voucher.
     *
     * @param amount new value for <code>amount</code>
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Getter for <code>amount</code>. Amount for the cash voucher.
     *
     * @return value for <code>amount</code>
     */
    public MoneyDetails getAmount() {
        return amount;
    }


    /**
     * Getter for <code>secret</code>. Secret text that could be used as password to redeem the voucher.
     *
     * @return value for <code>secret</code>
     */
    public SecretValue getSecret() {
        return secret;
    }

    /**
     * Setter for <code>secret</code>. Secret text that could be used as password to redeem the voucher.
     *
     * @param secret new value for <code>secret</code>
     */
    public void setSecret(SecretValue secret) {
        this.secret = secret;
    }

    /**
     * Getter for <code>message</code>. Optional message for the voucher.
     *
     * @return value for <code>message</code>
     */
    public MessageValue getMessage() {
        return message;
    }

    /**
     * Setter for <code>message</code>.
     * Optional message for the voucher.
     *
     * @param message new value for <code>message</code>
     */
    public void setMessage(MessageValue message) {
        this.message = message;
    }

    /**
     * Getter for <code>quoteId</code>. QuoteId parameter.
     *
     * @return value for <code>quoteId</code>
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Setter for <code>quoteId</code>. QuoteId parameter.
     *
     * @param quoteId new value for <code>quoteId</code>
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Optional on the wire; when absent, the field stays null and @Valid skips cascading into it.
    @Valid
    @XmlElement(name = "fri",
                type = FRIValue.class,
                required = false)
    private FRIValue fri;

    // Both JAXB required=true and @NotNull are set because JAXB does not reject a missing element
    // on unmarshal; the bean validator is what refuses a request without a receiver.
    @Valid
    @NotNull
    @XmlElement(name = "receiver",
                type = VoucherUser.class,
                required = true)
    private VoucherUser receiver;

    // Must be present and pass IsPositiveAmount; @Valid also cascades into MoneyDetails' own
    // constraints, so an amount fails either on its own rules or on its sign.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount",
                type = MoneyDetails.class,
                required = true)
    private MoneyDetails amount;

    // Optional; when sent, its own constraints are checked through @Valid.
    @Valid
    @XmlElement(name = "secret",
                type = SecretValue.class,
                required = false)
    private SecretValue secret;

    // Optional voucher message, validated only when present.
    @Valid
    @XmlElement(name = "message",
                type = MessageValue.class,
                required = false)
    private MessageValue message;

    // XML element name is lowercase "quoteid" while propOrder uses the Java field name quoteId;
    // renaming the field must update propOrder, or JAXB context creation fails.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;
}
