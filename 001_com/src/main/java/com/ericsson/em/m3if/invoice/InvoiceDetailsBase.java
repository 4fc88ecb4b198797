/*
 * Declares the accessor contract for invoice detail objects: getter and setter pairs for the
 * invoice identifiers, the receiver and creator identities, the receiver's names, the amount, the
 * payment status and three timestamps. InvoiceDetails implements it by storing each value in a
 * JAXB-bound field, so code written against this type can read or fill an invoice without knowing
 * the concrete class. The intended-payer and description pairs have default bodies, so
 * implementers may leave them out; on a class that does not override them, values set through
 * these methods are dropped and the getters return null.
 */
package com.ericsson.em.m3if.invoice;

import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

public interface InvoiceDetailsBase {

	InvoiceIdValue getInvoiceId();

	void setInvoiceId(final InvoiceIdValue invoiceId);

	FinancialTransactionId getFinancialTransactionId();

	void setFinancialTransactionId(FinancialTransactionId financialTransactionId);

	ReferenceIdValue getReferenceId();

    void setReferenceId(ReferenceIdValue referenceId);

	ExternalTransactionIdValue getExternalTransactionId();

    void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId);

	IdentityValue getReceiver();

    void setReceiver(IdentityValue receiver);

	IdentityValue getCreator();

    void setCreator(IdentityValue creator);

	FirstnameValue getReceiverFirstName();

	void setReceiverFirstName(FirstnameValue receiverFirstName);

	SurnameValue getReceiverSurName();

	void setReceiverSurName(SurnameValue receiverSurName);

	MoneyDetails getAmount();

    void setAmount(MoneyDetails amount);

	InvoicePaymentStatus getStatus();

    void setStatus(InvoicePaymentStatus status);

	Iso8601DateTime getCreationDateTime();

    void setCreationDateTime(Iso8601DateTime creationDateTime);

	Iso8601DateTime getLastUpdateDateTime();

    void setLastUpdateDateTime(Iso8601DateTime lastUpdateDateTime);

	Iso8601DateTime getExpiryDateTime();

    void setExpiryDateTime(Iso8601DateTime expiryDateTime);

	PaymentReferenceValue getPaymentReference();

    void setPaymentReference(PaymentReferenceValue paymentReference);

	/**
	 * The default returns null, so callers must treat a missing intended payer as normal for
	 * implementations that do not override this.
	 */
	default IdentityValue getIntendedPayer() {
		return null;
	}

	/**
	 * The default body discards the argument, so a later getIntendedPayer on the same object still
	 * returns null.
	 */
	default void setIntendedPayer(final IdentityValue intendedPayer) {
	}

	default InvoiceDescriptionValue getDescription() {
		return null;
	}

	/**
	 * This is the same no-op default as setIntendedPayer; InvoiceDetails does not override it, so
	 * a description set on an InvoiceDetails is lost.
	 */
	default void setDescription(final InvoiceDescriptionValue description) {
	}
}
