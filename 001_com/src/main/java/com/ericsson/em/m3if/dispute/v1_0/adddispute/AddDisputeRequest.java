/*
 * Models an add-dispute request: the transaction being disputed, a reason, and optional settings
 * for notification, amount blocking, expiry and an external reference. JAXB binds the fields
 * directly and writes them in propOrder sequence. Jakarta Validation checks the field constraints,
 * cascades into every nested value and applies two class-level constraints over the pair
 * financialTransactionId and preReservationId. The optional extras come back from their getters as
 * Optional, while the two identifiers and the reason are returned as plain references that may be
 * null.
 */
package com.ericsson.em.m3if.dispute.v1_0.adddispute;

import com.ericsson.em.m3if.dispute.v1_0.common.BlockAmount;
import com.ericsson.em.m3if.dispute.v1_0.common.ExternalDisputeReferenceId;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IsNotificationRequired;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.AtMostOnePropertySet;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * propOrder lists Java field names, not XML element names, so renaming a field without updating
 * this list makes JAXB reject the class when its context is built.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "adddisputerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "", propOrder = {
        "financialTransactionId",
        "preReservationId",
        "reason",
        "isNotificationRequired",
        "blockAmount",
        "expiryDate",
        "externalDisputeReferenceId" })
@NotAllNull(properties = { "financialTransactionId", "preReservationId" })
@AtMostOnePropertySet(properties = { "financialTransactionId", "preReservationId" })
public class AddDisputeRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Neither identifier is marked required or NotNull on its own, so either may be null at field
    // level; any rule that covers both is left to the class-level constraints above.
    @Valid
    @XmlElement(name = "financialtransactionid",
            type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "prereservationid", type = EntityId.class)
    private EntityId preReservationId;

    // The only field that is NotNull at field level. required = true only marks the element as
    // mandatory in the schema and is not enforced when unmarshalling, so a missing reason is
    // rejected by validation, not by JAXB.
    @Valid
    @NotNull
    @XmlElement(name = "reason",
            type = ReasonValue.class,
            required = true)
    private ReasonValue reason;

    @Valid
    @XmlElement(name = "isnotificationrequired",
            type = IsNotificationRequired.class)
    private IsNotificationRequired isNotificationRequired;

    @Valid
    @XmlElement(name = "blockamount", type = BlockAmount.class)
    private BlockAmount blockAmount;

    @Valid
    @XmlElement(name = "expirydate", type = Iso8601DateTime.class)
    private Iso8601DateTime expiryDate;

    @Valid
    @XmlElement(name = "externaldisputereferenceid",
            type = ExternalDisputeReferenceId.class)
    private ExternalDisputeReferenceId externalDisputeReferenceId;

    // Returns the raw field rather than an Optional, so callers must null-check it;
    // getPreReservationId below behaves the same way.
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public EntityId getPreReservationId()
    {
        return preReservationId;
    }

    public void setPreReservationId(final EntityId preReservationId)
    {
        this.preReservationId = preReservationId;
    }

    public ReasonValue getReason()
    {
        return reason;
    }

    public void setReason(final ReasonValue reason)
    {
        this.reason = reason;
    }

    // From here on, each optional extra is returned through Optional.ofNullable, which is empty
    // when its element was absent from the XML.
    public Optional<IsNotificationRequired> getIsNotificationRequired()
    {
        return Optional.ofNullable(isNotificationRequired);
    }

    public void setIsNotificationRequired(final IsNotificationRequired isNotificationRequired)
    {
        this.isNotificationRequired = isNotificationRequired;
    }

    public Optional<BlockAmount> getBlockAmount()
    {
        return Optional.ofNullable(blockAmount);
    }

    public void setBlockAmount(final BlockAmount blockAmount)
    {
        this.blockAmount = blockAmount;
    }

    public Optional<Iso8601DateTime> getExpiryDate()
    {
        return Optional.ofNullable(expiryDate);
    }

    public void setExpiryDate(final Iso8601DateTime expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public Optional<ExternalDisputeReferenceId> getExternalDisputeReferenceId()
    {
        return Optional.ofNullable(externalDisputeReferenceId);
    }

    public void setExternalDisputeReferenceId(final ExternalDisputeReferenceId externalDisputeReferenceId)
    {
        this.externalDisputeReferenceId = externalDisputeReferenceId;
    }
}
