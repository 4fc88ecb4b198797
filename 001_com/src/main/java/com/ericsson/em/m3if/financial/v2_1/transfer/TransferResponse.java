/*
 * A JAXB-bound result of a transfer: the transaction identifier, the identifier of a scheduled
 * transaction, the sender's balance and fee, loyalty data and an extension. Every field is
 * optional, with no @NotNull and required=false, so an empty response both validates and marshals.
 * Without a declared constructor it is built through the implicit no-argument constructor and
 * filled with setters or by JAXB.
 */
package com.ericsson.em.m3if.financial.v2_1.transfer;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Result of a transfer of an amount of electronic money
 * between two entities.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "transferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1",
		name = "",
		propOrder = { "financialTransactionId", "scheduledTransactionId", "senderBalanceAfter", "senderFee", "loyalty", "extension" })
@Deprecated
public class TransferResponse implements Serializable {

	// Fixed serialization version; changing it breaks deserialization of earlier serialized
	// instances.
	private static final long serialVersionUID = 1L;

	// Optional here, unlike in MerchantPaymentResponse, so callers must allow for null.
	@Valid
	@XmlElement(name = "financialtransactionid", required = false)
	private FinancialTransactionId financialTransactionId;

	// A separate optional identifier of type ScheduledTransactionIdValue; nothing here ties
	// whether it is set to whether financialTransactionId is set.
	@Valid
	@XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
	private ScheduledTransactionIdValue scheduledTransactionId;

	// Balance and fee share the type MoneyDetails, and propOrder writes the balance before the
	// fee, the reverse of MerchantPaymentResponse.
	@Valid
	@XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
	private MoneyDetails senderBalanceAfter;

	@Valid
	@XmlElement(name = "senderfee", type = MoneyDetails.class, required = false)
	private MoneyDetails senderFee;

	@Valid
	@XmlElement(name = "loyalty", type = Loyalty.class, required = false)
	private Loyalty loyalty;

	// Optional extension, written last in the XML as propOrder sets.
	@Valid
	@XmlElement(name = "extension", type = ExtensionType.class, required = false)
	private ExtensionType extension;

	public FinancialTransactionId getFinancialTransactionId() {
		return this.financialTransactionId;
	}

	public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public MoneyDetails getSenderFee() {
		return this.senderFee;
	}

	// Stores the given fee as the sender fee; null clears it.
	public void setSenderFee(final MoneyDetails fee) {
        this.senderFee = fee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return this.senderBalanceAfter;
    }

    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

	public ScheduledTransactionIdValue getScheduledTransactionId() {
		return this.scheduledTransactionId;
	}

	public void setScheduledTransactionId(final ScheduledTransactionIdValue scheduledTransactionId) {
		this.scheduledTransactionId = scheduledTransactionId;
	}

	public Loyalty getLoyalty() {
		return this.loyalty;
	}

	public void setLoyalty(final Loyalty loyalty) {
		this.loyalty = loyalty;
	}

}
