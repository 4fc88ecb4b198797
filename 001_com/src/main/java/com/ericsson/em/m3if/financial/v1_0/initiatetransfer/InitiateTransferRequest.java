package com.ericsson.em.m3if.financial.v1_0.initiatetransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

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
 * transferRequest class, contains the sending account holder identity and details about the transfer.<br/>
 * The (MoneyDetails) amount, a possible message for the transfer(max length 256 characters)
 * and a possible quote id.<br/>
 **/

@Deprecated
@Getter
@Setter
@Accessors(prefix = "")
@NoArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "initiatetransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = {
             "accountHolderIdentity",
             "amount",
             "message",
             "quoteId" })
public class InitiateTransferRequest implements Serializable, QuoteRequest
{

    // The serial version is fixed at 1; changing the fields without raising it lets old serialized
    // forms load into the new shape.
    private static final long serialVersionUID = 1L;

    /**
     * Version attribute
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The sending account holder identity
     **/
    @NotNull
    @IsIdentity
    // make sure accountHolderId is a valid identity
    @XmlElement(name = "accountholderidentity",
                required = true)
    private String accountHolderIdentity;

    /**
     * The {@link MoneyDetails} amount
     **/
    @NotNull
    @Valid
    @XmlElement(type = MoneyDetails.class,
                name = "amount",
                required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * A message sent to the receiver [OPTIONAL]
     */
    @IsRestrictedString
    @Length(max = 256)
    @XmlElement(name = "message")
    private String message;

    /**
     * The {@link QuoteId}
     **/
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

}
