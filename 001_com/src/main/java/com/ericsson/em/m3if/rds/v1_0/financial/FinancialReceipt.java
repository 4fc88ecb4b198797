package com.ericsson.em.m3if.rds.v1_0.financial;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.ExternalInstrumentTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.TransactionId;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for FinancialReceipt complex type.
 * </p>
 */
public class FinancialReceipt implements Serializable {

    /**
     * Keep this value unchanged unless the serialized form is meant to become incompatible with
     * existing serialized receipts.
     */
    private static final long serialVersionUID = -7671193385961767355L;

    /**
     * The five commissioning fields are not final and each has a setter, so they can change after
     * validation in build() has run. New values set this way are not re-validated by this class.
     */
    @Valid
    private MoneyDetails fromServingCommissioning;

    @Valid
    private MoneyDetails fromIniatingCommissioning;

    @Valid
    private MoneyDetails recruiterCommissioning;

    @Valid
    private MoneyDetails toServingCommissioning;

    @Valid
    private MoneyDetails toIniatingCommissioning;

    @Valid
    private final IdentityValue initiatingUser;

    /**
     * Status is free text, limited only to 16 characters. No other rule on its content is enforced
     * here.
     */
    @Valid
    @Size(max = 16)
    private final String status;

    @Valid
    private final Iso8601DateTime finalizedTime;

    @Valid
    private final FinancialInstructionType financialInstructionType;

    @Valid
    private final TransferType transferType;

    @Valid
    private final Iso8601DateTime createdTime;

    @Valid
    private final Long sessionId;

    @Valid
    private final TransactionId transactionId;

    @Valid
    private final IdentityValue transferApproverUser;

    @Valid
    private final MoneyDetails amount;

    @Valid
    @IsIdentity
    @Size(max = 64)
    private final String recruiterId;

    @Valid
    @Size(max = 256)
    private final String reason;

    @Valid
    @Size(max = 32)
    private final String context;

    @Valid
    @Size(max = 256)
    private final String externalTransactionId;

    @Valid
    @IsRestrictedString
    @Size(max = 64)
    private final String externalServiceProviderTransactionId;

    @Valid
    @IsRestrictedString
    @Size(max = 512)
    private final String comment;

    @Valid
    @Size(max = 256)
    private final String fromFriValue;

    @Valid
    @Size(max = 64)
    private final String fromFriType;

    @Valid
    @Size(max = 256)
    private final String fromResolvedFriValue;

    @Valid
    @Size(max = 64)
    private final String fromResolvedFriType;

    /**
     * Null is allowed, and no range is enforced.
     */
    @Valid
    private final Long fromFroId;

    @Valid
    private final MsisdnValue fromFroMsisdn;

    @Valid
    private final UsernameValue fromAccountHolderUsername;

    @Valid
    private final UsernameValue fromFroUsername;

    @Valid
    private final ProfileName fromFroProfile;

    @Valid
    private final Long fromFroL1ParentId;

    @Valid
    private final ProfileName fromFroL1ParentProfile;

    @Valid
    private final FirstnameValue fromFroL1ParentFirstname;

    @Valid
    private final SurnameValue fromFroL1ParentLastname;

    @Valid
    @Size(max = 64)
    private final String fromFroL1ParentCity;

    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String fromFroL1ParentPostalCode;

    @Valid
    private final MsisdnValue fromFroL1ParentMsisdn;

    @Valid
    private final Long fromFroL2ParentId;

    @Valid
    private final ProfileName fromFroL2ParentProfile;

    @Valid
    private final FirstnameValue fromFroL2ParentFirstname;

    @Valid
    private final SurnameValue fromFroL2ParentLastname;

    @Valid
    @Size(max = 64)
    private final String fromFroL2ParentCity;

    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String fromFroL2ParentPostalCode;

    @Valid
    private final MsisdnValue fromFroL2ParentMsisdn;

    @Valid
    private final Long fromFroL3ParentId;

    @Valid
    private final ProfileName fromFroL3ParentProfile;

    @Valid
    private final FirstnameValue fromFroL3ParentFirstname;

    @Valid
    private final SurnameValue fromFroL3ParentLastname;

    @Valid
    @Size(max = 64)
    private final String fromFroL3ParentCity;

    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String fromFroL3ParentPostalCode;

    @Valid
    private final MsisdnValue fromFroL3ParentMsisdn;

    @Valid
    @Size(max = 64)
    private final String fromServiceProvider;

    @Valid
    @Size(max = 64)
    private final String fromServiceProviderCategory;

    /**
     * The rate is a plain BigDecimal with no range or scale constraint declared here.
     */
    @Valid
    private final BigDecimal fromRate;

    @Valid
    private final MoneyDetails fromAmount;

    @Valid
    private final MoneyDetails fromBalanceAfterTransaction;

    @Valid
    private final MoneyDetails fromTax;

    @Valid
    private final MoneyDetails fromTaxes;

    @Valid
    private final MoneyDetails fromTaxesRefund;

    @Valid
    private final MoneyDetails fromInternalFee;

    @Valid
    private final BankDomainNameValue fromBankDomainName;

    @Valid
    private final MoneyDetails fromExternalFee;

    @Valid
    private final MoneyDetails fromLoyFee;

    @Valid
    private final MoneyDetails fromLoyReward;

    @Valid
    private final MoneyDetails fromPromotion;

    @Valid
    private final MoneyDetails fromDiscount;

    /**
     * Offer identities are held as one string with a 1024-character limit. This class does not
     * split the string or check separators.
     */
    @Valid
    @Size(max = 1024)
    private final String fromOfferIdentities;

    @Valid
    private final Long fromAccountHolderId;

    @Valid
    private final MsisdnValue fromAccountHolderMsisdn;

    @Valid
    private final ProfileName fromAccountHolderProfile;

    @Valid
    @Size(max = 32)
    private final String fromPointOfSaleName;

    @Valid
    private final Long fromPointOfSaleOwnerId;

    @Valid
    private final MsisdnValue fromPointOfSaleMsisdn;

    @Valid
    private final Long fromPointOfSaleId;

    @Valid
    @Size(max = 256)
    private final String toFriValue;

    @Valid
    @Size(max = 64)
    private final String toFriType;

    @Valid
    @Size(max = 256)
    private final String toResolvedFriValue;

    @Valid
    @Size(max = 64)
    private final String toResolvedFriType;

    @Valid
    private final Long toFroId;

    @Valid
    private final MsisdnValue toFroMsisdn;

    @Valid
    private final UsernameValue toAccountHolderUsername;

    @Valid
    private final UsernameValue toFroUserName;

    @Valid
    private final ProfileName toFroProfile;

    @Valid
    private final Long toFroL1ParentId;

    @Valid
    private final ProfileName toFroL1ParentProfile;

    @Valid
    private final FirstnameValue toFroL1ParentFirstname;

    @Valid
    private final SurnameValue toFroL1ParentLastname;

    @Valid
    @Size(max = 64)
    private final String toFroL1ParentCity;

    /**
     * The 64-character length limit and the postal-code format apply to this field.
     */
    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String toFroL1ParentPostalCode;

    @Valid
    private final MsisdnValue toFroL1ParentMsisdn;

    @Valid
    private final Long toFroL2ParentId;

    @Valid
    private final ProfileName toFroL2ParentProfile;

    @Valid
    private final FirstnameValue toFroL2ParentFirstname;

    @Valid
    private final SurnameValue toFroL2ParentLastname;

    @Valid
    @Size(max = 64)
    private final String toFroL2ParentCity;

    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String toFroL2ParentPostalCode;

    @Valid
    private final MsisdnValue toFroL2ParentMsisdn;

    @Valid
    private final Long toFroL3ParentId;

    @Valid
    private final ProfileName toFroL3ParentProfile;

    @Valid
    private final FirstnameValue toFroL3ParentFirstname;

    @Valid
    private final SurnameValue toFroL3ParentLastname;

    @Valid
    @Size(max = 64)
    private final String toFroL3ParentCity;

    @Valid
    @Size(max = 64)
    @IsPostalCode
    private final String toFroL3ParentPostalCode;

    @Valid
    private final MsisdnValue toFroL3ParentMsisdn;

    @Valid
    @Size(max = 64)
    private final String toServiceProvider;

    @Valid
    @Size(max = 64)
    private final String toServiceProviderCategory;

    @Valid
    private final BigDecimal toRate;

    @Valid
    private final MoneyDetails toAmount;

    @Valid
    private final MoneyDetails toTax;

    @Valid
    private final MoneyDetails toTaxes;

    @Valid
    private final MoneyDetails toTaxesRefund;

    @Valid
    private final MoneyDetails toInternalFee;

    @Valid
    private final BankDomainNameValue toBankDomainName;

    @Valid
    private final MoneyDetails toExternalFee;

    @Valid
    private final MoneyDetails toLoyFee;

    @Valid
    private final MoneyDetails toLoyReward;

    @Valid
    private final MoneyDetails toPromotion;

    @Valid
    private final MoneyDetails toDiscount;

    /**
     * Offer identities are held as one string with a 1024-character limit. This class does not
     * split the string or check separators.
     */
    @Valid
    @Size(max = 1024)
    private final String toOfferIdentities;

    @Valid
    private final Long toAccountHolderId;

    @Valid
    private final MsisdnValue toAccountHolderMsisdn;

    @Valid
    private final ProfileName toAccountHolderProfile;

    @Valid
    @Size(max = 32)
    private final String toPointOfSaleName;

    @Valid
    private final Long toPointOfSaleOwnerId;

    @Valid
    private final MsisdnValue toPointOfSaleMsisdn;

    @Valid
    private final Long toPointOfSaleId;

    @Valid
    private final ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;

    @Valid
    private final IdentityValue fromExternalInstrumentProviderAccountHolder;

    @Valid
    private final ExternalInstrumentTransactionStatus fromExternalInstrumentTransactionStatus;

    @Valid
    private final ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;

    @Valid
    private final IdentityValue toExternalInstrumentProviderAccountHolder;

    @Valid
    private final ExternalInstrumentTransactionStatus toExternalInstrumentTransactionStatus;

    @Valid
    @NotNull
    @NoNullElements
    private final List<FinancialReceiptDetails> financialReceiptDetails;

    /**
     * A null value is allowed. No range is enforced on this identifier.
     */
    @Valid
    private final Long preReservationId;

    @Valid
    private final TransactionMetadata transactionMetadata;

    /**
     * Set the recruiterCommissioning
     *
     * @param recruiterCommissioning
     */
    public void setRecruiterCommissioning(MoneyDetails recruiterCommissioning) {
        // This changes the receipt in place after it has been built and validated. Builders
        // already made from this receipt keep the value they copied.
        this.recruiterCommissioning = recruiterCommissioning;
    }

    /**
     * Set the fromIniatingCommissioning
     *
     * @param fromIniatingCommissioning
     */

    public void setFromIniatingCommissioning(MoneyDetails fromIniatingCommissioning) {
        this.fromIniatingCommissioning = fromIniatingCommissioning;
    }

    /**
     * Set the toIniatingCommissioning
     *
     * @param toIniatingCommissioning
     */
    public void setToIniatingCommissioning(MoneyDetails toIniatingCommissioning) {
        this.toIniatingCommissioning = toIniatingCommissioning;
    }

    /**
     * Set the toServingCommissioning
     *
     * @param toServingCommissioning
     */
    public void setToServingCommissioning(MoneyDetails toServingCommissioning) {
        this.toServingCommissioning = toServingCommissioning;
    }

    /**
     * Set the fromServingCommissioning
     *
     * @param fromServingCommissioning
     */
    public void setFromServingCommissioning(MoneyDetails fromServingCommissioning) {
        this.fromServingCommissioning = fromServingCommissioning;
    }

    /**
     * The constructor is protected and performs no checks of its own; checking happens in
     * Builder.build. It keeps the builder's details list by reference rather than making a copy.
     */
    protected FinancialReceipt(Builder builder) {
        this.initiatingUser = builder.initiatingUser;
        this.status = builder.status;
        this.financialInstructionType = builder.financialInstructionType;
        this.transferType = builder.transferType;
        this.createdTime = builder.createdTime;
        this.finalizedTime = builder.finalizedTime;
        this.sessionId = builder.sessionId;
        this.transactionId = builder.transactionId;
        this.transferApproverUser = builder.transferApproverUser;
        this.amount = builder.amount;
        this.recruiterCommissioning = builder.recruiterCommissioning;
        this.recruiterId = builder.recruiterId;
        this.reason = builder.reason;
        this.context = builder.context;
        this.externalTransactionId = builder.externalTransactionId;
        this.externalServiceProviderTransactionId = builder.externalServiceProviderTransactionId;
        this.comment = builder.comment;
        this.fromFriValue = builder.fromFriValue;
        this.fromFriType = builder.fromFriType;
        this.fromResolvedFriValue = builder.fromResolvedFriValue;
        this.fromResolvedFriType = builder.fromResolvedFriType;
        this.fromFroId = builder.fromFroId;
        this.fromFroMsisdn = builder.fromFroMsisdn;
        this.fromAccountHolderUsername = builder.fromAccountHolderUsername;
        this.fromFroUsername = builder.fromFroUsername;
        this.fromFroProfile = builder.fromFroProfile;
        this.fromFroL1ParentId = builder.fromFroL1ParentId;
        this.fromFroL1ParentProfile = builder.fromFroL1ParentProfile;
        this.fromFroL1ParentFirstname = builder.fromFroL1ParentFirstname;
        this.fromFroL1ParentLastname = builder.fromFroL1ParentLastname;
        this.fromFroL1ParentCity = builder.fromFroL1ParentCity;
        this.fromFroL1ParentPostalCode = builder.fromFroL1ParentPostalCode;
        this.fromFroL1ParentMsisdn = builder.fromFroL1ParentMsisdn;
        this.fromFroL2ParentId = builder.fromFroL2ParentId;
        this.fromFroL2ParentProfile = builder.fromFroL2ParentProfile;
        this.fromFroL2ParentFirstname = builder.fromFroL2ParentFirstname;
        this.fromFroL2ParentLastname = builder.fromFroL2ParentLastname;
        this.fromFroL2ParentCity = builder.fromFroL2ParentCity;
        this.fromFroL2ParentPostalCode = builder.fromFroL2ParentPostalCode;
        this.fromFroL2ParentMsisdn = builder.fromFroL2ParentMsisdn;
        this.fromFroL3ParentId = builder.fromFroL3ParentId;
        this.fromFroL3ParentProfile = builder.fromFroL3ParentProfile;
        this.fromFroL3ParentFirstname = builder.fromFroL3ParentFirstname;
        this.fromFroL3ParentLastname = builder.fromFroL3ParentLastname;
        this.fromFroL3ParentCity = builder.fromFroL3ParentCity;
        this.fromFroL3ParentPostalCode = builder.fromFroL3ParentPostalCode;
        this.fromFroL3ParentMsisdn = builder.fromFroL3ParentMsisdn;
        this.fromServiceProvider = builder.fromServiceProvider;
        this.fromServiceProviderCategory = builder.fromServiceProviderCategory;
        this.fromRate = builder.fromRate;
        this.fromBalanceAfterTransaction = builder.fromBalanceAfterTransaction;
        this.fromAmount = builder.fromAmount;
        this.fromTax = builder.fromTax;
        this.fromTaxes = builder.fromTaxes;
        this.fromTaxesRefund = builder.fromTaxesRefund;
        this.fromInternalFee = builder.fromInternalFee;
        this.fromBankDomainName = builder.fromBankDomainName;
        this.fromExternalFee = builder.fromExternalFee;
        this.fromLoyFee = builder.fromLoyFee;
        this.fromLoyReward = builder.fromLoyReward;
        this.fromPromotion = builder.fromPromotion;
        this.fromDiscount = builder.fromDiscount;
        this.fromServingCommissioning = builder.fromServingCommissioning;
        this.fromIniatingCommissioning = builder.fromIniatingCommissioning;
        this.fromOfferIdentities = builder.fromOfferIdentities;
        this.fromAccountHolderId = builder.fromAccountHolderId;
        this.fromAccountHolderMsisdn = builder.fromAccountHolderMsisdn;
        this.fromAccountHolderProfile = builder.fromAccountHolderProfile;
        this.fromPointOfSaleName = builder.fromPointOfSaleName;
        this.fromPointOfSaleOwnerId = builder.fromPointOfSaleOwnerId;
        this.fromPointOfSaleMsisdn = builder.fromPointOfSaleMsisdn;
        this.fromPointOfSaleId = builder.fromPointOfSaleId;
        this.toFriValue = builder.toFriValue;
        this.toFriType = builder.toFriType;
        this.toResolvedFriValue = builder.toResolvedFriValue;
        this.toResolvedFriType = builder.toResolvedFriType;
        this.toFroId = builder.toFroId;
        this.toFroMsisdn = builder.toFroMsisdn;
        this.toAccountHolderUsername = builder.toAccountHolderUsername;
        this.toFroUserName = builder.toFroUserName;
        this.toFroProfile = builder.toFroProfile;
        this.toFroL1ParentId = builder.toFroL1ParentId;
        this.toFroL1ParentProfile = builder.toFroL1ParentProfile;
        this.toFroL1ParentFirstname = builder.toFroL1ParentFirstname;
        this.toFroL1ParentLastname = builder.toFroL1ParentLastname;
        this.toFroL1ParentCity = builder.toFroL1ParentCity;
        this.toFroL1ParentPostalCode = builder.toFroL1ParentPostalCode;
        this.toFroL1ParentMsisdn = builder.toFroL1ParentMsisdn;
        this.toFroL2ParentId = builder.toFroL2ParentId;
        this.toFroL2ParentProfile = builder.toFroL2ParentProfile;
        this.toFroL2ParentFirstname = builder.toFroL2ParentFirstname;
        this.toFroL2ParentLastname = builder.toFroL2ParentLastname;
        this.toFroL2ParentCity = builder.toFroL2ParentCity;
        this.toFroL2ParentPostalCode = builder.toFroL2ParentPostalCode;
        this.toFroL2ParentMsisdn = builder.toFroL2ParentMsisdn;
        this.toFroL3ParentId = builder.toFroL3ParentId;
        this.toFroL3ParentProfile = builder.toFroL3ParentProfile;
        this.toFroL3ParentFirstname = builder.toFroL3ParentFirstname;
        this.toFroL3ParentLastname = builder.toFroL3ParentLastname;
        this.toFroL3ParentCity = builder.toFroL3ParentCity;
        this.toFroL3ParentPostalCode = builder.toFroL3ParentPostalCode;
        this.toFroL3ParentMsisdn = builder.toFroL3ParentMsisdn;
        this.toServiceProvider = builder.toServiceProvider;
        this.toServiceProviderCategory = builder.toServiceProviderCategory;
        this.toRate = builder.toRate;
        this.toAmount = builder.toAmount;
        this.toTax = builder.toTax;
        this.toTaxes = builder.toTaxes;
        this.toTaxesRefund = builder.toTaxesRefund;
        this.toInternalFee = builder.toInternalFee;
        this.toBankDomainName = builder.toBankDomainName;
        this.toExternalFee = builder.toExternalFee;
        this.toLoyFee = builder.toLoyFee;
        this.toLoyReward = builder.toLoyReward;
        this.toPromotion = builder.toPromotion;
        this.toServingCommissioning = builder.toServingCommissioning;
        this.toIniatingCommissioning = builder.toIniatingCommissioning;
        this.toDiscount = builder.toDiscount;
        this.toOfferIdentities = builder.toOfferIdentities;
        this.toAccountHolderId = builder.toAccountHolderId;
        this.toAccountHolderMsisdn = builder.toAccountHolderMsisdn;
        this.toAccountHolderProfile = builder.toAccountHolderProfile;
        this.toPointOfSaleName = builder.toPointOfSaleName;
        this.toPointOfSaleOwnerId = builder.toPointOfSaleOwnerId;
        this.toPointOfSaleMsisdn = builder.toPointOfSaleMsisdn;
        this.toPointOfSaleId = builder.toPointOfSaleId;
        // This is the builder's own list object, so the receipt and that builder share it from
        // this point on.
        this.financialReceiptDetails = builder.financialReceiptDetails;
        this.fromExternalInstrumentProviderTransactionId = builder.fromExternalInstrumentProviderTransactionId;
        this.fromExternalInstrumentProviderAccountHolder = builder.fromExternalInstrumentProviderAccountHolder;
        this.fromExternalInstrumentTransactionStatus = builder.fromExternalInstrumentTransactionStatus;
        this.toExternalInstrumentProviderTransactionId = builder.toExternalInstrumentProviderTransactionId;
        this.toExternalInstrumentProviderAccountHolder = builder.toExternalInstrumentProviderAccountHolder;
        this.toExternalInstrumentTransactionStatus = builder.toExternalInstrumentTransactionStatus;
        this.preReservationId = builder.preReservationId;
        this.transactionMetadata = builder.transactionMetadata;
    }

    /**
     * Gets the value of the initiatingUser property.
     *
     * @return possible object is {@link IdentityValue}
     *
     */
    public IdentityValue getInitiatingUser() {
        return initiatingUser;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the financialInstructionType property.
     *
     * @return possible object is {@link FinancialInstructionType }
     *
     */
    public FinancialInstructionType getFinancialInstructionType() {
        return financialInstructionType;
    }

    /**
     * Gets the value of the transferType property.
     *
     * @return possible object is {@link TransferType }
     *
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Gets the value of the createdTime property.
     *
     * @return possible object is {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Gets the value of the finalizedTime property.
     *
     * @return possible object is {@link Iso8601DateTime }
     *
     */
    public Iso8601DateTime getFinalizedTime() {
        return finalizedTime;
    }

    /**
     * Gets the value of the sessionId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getSessionId() {
        return sessionId;
    }

    /**
     * Gets the value of the transactionId property.
     *
     * @return possible object is {@link TransactionId }
     *
     */
    public TransactionId getTransactionId() {
        return transactionId;
    }

    /**
     * Gets the value of the transferApproverUser property.
     *
     * @return possible object is {@link IdentityValue}
     *
     */
    public IdentityValue getTransferApproverUser() {
        return transferApproverUser;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Gets the value of the recruiterCommissioning property.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     */
    public MoneyDetails getRecruiterCommissioning() {
        return recruiterCommissioning;
    }

    /**
     * Gets the value of the recruiterId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRecruiterId() {
        return recruiterId;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReason() {
        return reason;
    }

    /**
     * Gets the value of the context property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContext() {
        return context;
    }

    /**
     * Gets the value of the externalTransactionId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Gets the value of the externalServiceProviderTransactionId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getExternalServiceProviderTransactionId() {
        return externalServiceProviderTransactionId;
    }

    /**
     * Gets the value of the comment property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComment() {
        return comment;
    }

    /**
     * Gets the value of the fromFriValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromFriValue() {
        return fromFriValue;
    }

    /**
     * Gets the value of the fromFriType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromFriType() {
        return fromFriType;
    }

    /**
     * Gets the value of the fromResolvedFriValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromResolvedFriValue() {
        return fromResolvedFriValue;
    }

    /**
     * Gets the value of the fromResolvedFriType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromResolvedFriType() {
        return fromResolvedFriType;
    }

    /**
     * Gets the value of the fromFroId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromFroId() {
        return fromFroId;
    }

    /**
     * Gets the value of the fromFroMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getFromFroMsisdn() {
        return fromFroMsisdn;
    }

    /**
     * Gets the value of the fromAccountHolderUsername property.
     *
     * @return possible object is {@link UsernameValue}
     *
     */
    public UsernameValue getFromAccountHolderUsername() {
        return fromAccountHolderUsername;
    }

    /**
     * Gets the value of the fromFroUsername property.
     *
     * @return possible object is {@link UsernameValue}
     *
     */
    public UsernameValue getFromFroUsername() {
        return fromFroUsername;
    }

    /**
     * Gets the value of the fromFroProfile property.
     *
     * @return possible object is {@link ProfileName}
     *
     */

    public ProfileName getFromFroProfile() {
        return fromFroProfile;
    }

    /**
     * Gets the value of the fromFroL1ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromFroL1ParentId() {
        return fromFroL1ParentId;
    }

    public ProfileName getFromFroL1ParentProfile() {
        return fromFroL1ParentProfile;
    }

    /**
     * Gets the value of the fromFroL1ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getFromFroL1ParentFirstname() {
        return fromFroL1ParentFirstname;
    }

    /**
     * Gets the value of the fromFroL1ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getFromFroL1ParentLastname() {
        return fromFroL1ParentLastname;
    }

    /**
     * Gets the value of the fromFroL1ParentCity property.
     *
     * @return possible object is {@link String}
     *
     */
    public String getFromFroL1ParentCity() {
        return fromFroL1ParentCity;
    }

    public String getFromFroL1ParentPostalCode() {
        return fromFroL1ParentPostalCode;
    }

    /**
     * Gets the value of the fromFroL1ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getFromFroL1ParentMsisdn() {
        return fromFroL1ParentMsisdn;
    }

    /**
     * Gets the value of the fromFroL2ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromFroL2ParentId() {
        return fromFroL2ParentId;
    }

    /**
     * Gets the value of the fromFroL2ParentProfile property.
     *
     * @return possible object is {@link ProfileName }
     *
     */

    public ProfileName getFromFroL2ParentProfile() {
        return fromFroL2ParentProfile;
    }

    /**
     * Gets the value of the fromFroL2ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getFromFroL2ParentFirstname() {
        return fromFroL2ParentFirstname;
    }

    /**
     * Gets the value of the fromFroL2ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getFromFroL2ParentLastname() {
        return fromFroL2ParentLastname;
    }

    /**
     * Gets the value of the fromFroL2ParentCity property.
     *
     * @return possible object is {@link String}
     *
     */
    public String getFromFroL2ParentCity() {
        return fromFroL2ParentCity;
    }

    public String getFromFroL2ParentPostalCode() {
        return fromFroL2ParentPostalCode;
    }

    /**
     * Gets the value of the fromFroL2ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getFromFroL2ParentMsisdn() {
        return fromFroL2ParentMsisdn;
    }

    /**
     * Gets the value of the fromFroL3ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromFroL3ParentId() {
        return fromFroL3ParentId;
    }

    /**
     * Gets the value of the fromFroL3ParentProfile property.
     *
     * @return possible object is {@link ProfileName}
     *
     */

    public ProfileName getFromFroL3ParentProfile() {
        return fromFroL3ParentProfile;
    }

    /**
     * Gets the value of the fromFroL3ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getFromFroL3ParentFirstname() {
        return fromFroL3ParentFirstname;
    }

    /**
     * Gets the value of the fromFroL3ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getFromFroL3ParentLastname() {
        return fromFroL3ParentLastname;
    }

    /**
     * Gets the value of the fromFroL3ParentCity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromFroL3ParentCity() {
        return fromFroL3ParentCity;
    }

    /**
     * Gets the value of the fromFroL3ParentPostalCode property.
     *
     * @return possible object is {@link String}
     *
     */
    public String getFromFroL3ParentPostalCode() {
        return fromFroL3ParentPostalCode;
    }

    /**
     * Gets the value of the fromFroL3ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getFromFroL3ParentMsisdn() {
        return fromFroL3ParentMsisdn;
    }

    /**
     * Gets the value of the fromServiceProvider property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromServiceProvider() {
        return fromServiceProvider;
    }

    /**
     * Gets the value of the fromServiceProviderCategory property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromServiceProviderCategory() {
        return fromServiceProviderCategory;
    }

    /**
     * Gets the value of the fromRate property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getFromRate() {
        return fromRate;
    }

    /**
     * Gets the value of the fromBalanceAfterTransaction property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromBalanceAfterTransaction() {
        return fromBalanceAfterTransaction;
    }

    /**
     * Gets the value of the fromAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    /**
     * Gets the value of the fromTax property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTax() {
        return fromTax;
    }

    /**
     * Gets the value of the fromTaxes property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxes() {
        return fromTaxes;
    }

    /**
     * Gets the value of the fromTaxesRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromTaxesRefund() {
        return fromTaxesRefund;
    }

    /**
     * Gets the value of the fromInternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromInternalFee() {
        return fromInternalFee;
    }

    /**
     * Gets the value of the fromBankDomainName property.
     *
     * @return possible object is {@link BankDomainNameValue}
     *
     */
    public BankDomainNameValue getFromBankDomainName() {
        return fromBankDomainName;
    }

    /**
     * Gets the value of the fromExternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromExternalFee() {
        return fromExternalFee;
    }

    /**
     * Gets the value of the fromLoyFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromLoyFee() {
        return fromLoyFee;
    }

    /**
     * Gets the value of the fromLoyReward property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromLoyReward() {
        return fromLoyReward;
    }

    /**
     * Gets the value of the fromPromotion property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromPromotion() {
        return fromPromotion;
    }

    /**
     * Gets the value of the fromDiscount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromDiscount() {
        return fromDiscount;
    }

    /**
     * Gets the value of the fromServingCommissioning property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromServingCommissioning() {
        return fromServingCommissioning;
    }

    /**
     * Gets the value of the fromIniatingCommissioning property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getFromIniatingCommissioning() {
        return fromIniatingCommissioning;
    }

    /**
     * Gets the value of the fromOfferIdentities property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromOfferIdentities() {
        return fromOfferIdentities;
    }

    /**
     * Gets the value of the fromAccountHolderId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromAccountHolderId() {
        return fromAccountHolderId;
    }

    /**
     * Gets the value of the fromAccountHolderMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getFromAccountHolderMsisdn() {
        return fromAccountHolderMsisdn;
    }

    public ProfileName getFromAccountHolderProfile() {
        return fromAccountHolderProfile;
    }

    /**
     * Gets the value of the fromPointOfSaleName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFromPointOfSaleName() {
        return fromPointOfSaleName;
    }

    /**
     * Gets the value of the fromPointOfSaleOwnerId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromPointOfSaleOwnerId() {
        return fromPointOfSaleOwnerId;
    }

    /**
     * Gets the value of the fromPointOfSaleMsisdn property.
     *
     * @return possible object is {@link MsisdnValue }
     *
     */
    public MsisdnValue getFromPointOfSaleMsisdn() {
        return fromPointOfSaleMsisdn;
    }

    /**
     * Gets the value of the fromPointOfSaleId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFromPointOfSaleId() {
        return fromPointOfSaleId;
    }

    /**
     * Gets the value of the toFriValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFriValue() {
        return toFriValue;
    }

    /**
     * Gets the value of the toFriType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFriType() {
        return toFriType;
    }

    /**
     * Gets the value of the toResolvedFriValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToResolvedFriValue() {
        return toResolvedFriValue;
    }

    /**
     * Gets the value of the toResolvedFriType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToResolvedFriType() {
        return toResolvedFriType;
    }

    /**
     * Gets the value of the toFroId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToFroId() {
        return toFroId;
    }

    /**
     * Gets the value of the toFroMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getToFroMsisdn() {
        return toFroMsisdn;
    }

    public UsernameValue getToAccountHolderUsername() {
        return toAccountHolderUsername;
    }

    /**
     * Gets the value of the toFroUserName property.
     *
     * @return possible object is {@link UsernameValue}
     *
     */
    public UsernameValue getToFroUserName() {
        return toFroUserName;
    }

    /**
     * Gets the value of the toFroProfile property.
     *
     * @return possible object is {@link ProfileName}
     *
     */
    public ProfileName getToFroProfile() {
        return toFroProfile;
    }

    /**
     * Gets the value of the toFroL1ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToFroL1ParentId() {
        return toFroL1ParentId;
    }

    /**
     * Gets the value of the toFroL1ParentProfile property.
     *
     * @return possible object is {@link ProfileName}
     *
     */
    public ProfileName getToFroL1ParentProfile() {
        return toFroL1ParentProfile;
    }

    /**
     * Gets the value of the toFroL1ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getToFroL1ParentFirstname() {
        return toFroL1ParentFirstname;
    }

    /**
     * Gets the value of the toFroL1ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getToFroL1ParentLastname() {
        return toFroL1ParentLastname;
    }

    /**
     * Gets the value of the toFroL1ParentCity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL1ParentCity() {
        return toFroL1ParentCity;
    }

    /**
     * Gets the value of the toFroL1ParentPostalCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL1ParentPostalCode() {
        return toFroL1ParentPostalCode;
    }

    /**
     * Gets the value of the toFroL1ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getToFroL1ParentMsisdn() {
        return toFroL1ParentMsisdn;
    }

    /**
     * Gets the value of the toFroL2ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToFroL2ParentId() {
        return toFroL2ParentId;
    }

    /**
     * Gets the value of the toFroL2ParentProfile property.
     *
     * @return possible object is {@link ProfileName }
     *
     */
    public ProfileName getToFroL2ParentProfile() {
        return toFroL2ParentProfile;
    }

    /**
     * Gets the value of the toFroL2ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getToFroL2ParentFirstname() {
        return toFroL2ParentFirstname;
    }

    /**
     * Gets the value of the toFroL2ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getToFroL2ParentLastname() {
        return toFroL2ParentLastname;
    }

    /**
     * Gets the value of the toFroL2ParentCity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL2ParentCity() {
        return toFroL2ParentCity;
    }

    /**
     * Gets the value of the toFroL2ParentPostalCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL2ParentPostalCode() {
        return toFroL2ParentPostalCode;
    }

    /**
     * Gets the value of the toFroL2ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getToFroL2ParentMsisdn() {
        return toFroL2ParentMsisdn;
    }

    /**
     * Gets the value of the toFroL3ParentId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToFroL3ParentId() {
        return toFroL3ParentId;
    }

    /**
     * Gets the value of the toFroL3ParentProfile property.
     *
     * @return possible object is {@link ProfileName}
     *
     */
    public ProfileName getToFroL3ParentProfile() {
        return toFroL3ParentProfile;
    }

    /**
     * Gets the value of the toFroL3ParentFirstname property.
     *
     * @return possible object is {@link FirstnameValue}
     *
     */
    public FirstnameValue getToFroL3ParentFirstname() {
        return toFroL3ParentFirstname;
    }

    /**
     * Gets the value of the toFroL3ParentLastname property.
     *
     * @return possible object is {@link SurnameValue}
     *
     */
    public SurnameValue getToFroL3ParentLastname() {
        return toFroL3ParentLastname;
    }

    /**
     * Gets the value of the toFroL3ParentCity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL3ParentCity() {
        return toFroL3ParentCity;
    }

    /**
     * Gets the value of the toFroL3ParentPostalCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToFroL3ParentPostalCode() {
        return toFroL3ParentPostalCode;
    }

    /**
     * Gets the value of the toFroL3ParentMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getToFroL3ParentMsisdn() {
        return toFroL3ParentMsisdn;
    }

    /**
     * Gets the value of the toServiceProvider property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToServiceProvider() {
        return toServiceProvider;
    }

    /**
     * Gets the value of the toServiceProviderCategory property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToServiceProviderCategory() {
        return toServiceProviderCategory;
    }

    /**
     * Gets the value of the toRate property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getToRate() {
        return toRate;
    }

    /**
     * Gets the value of the toAmount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToAmount() {
        return toAmount;
    }

    /**
     * Gets the value of the toTax property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTax() {
        return toTax;
    }

    /**
     * Gets the value of the toTaxes property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxes() {
        return toTaxes;
    }

    /**
     * Gets the value of the toTaxesRefund property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToTaxesRefund() {
        return toTaxesRefund;
    }

    /**
     * Gets the value of the toInternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToInternalFee() {
        return toInternalFee;
    }

    /**
     * Gets the value of the toBankDomainName property.
     *
     * @return possible object is {@link BankDomainNameValue}
     *
     */
    public BankDomainNameValue getToBankDomainName() {
        return toBankDomainName;
    }

    /**
     * Gets the value of the toExternalFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToExternalFee() {
        return toExternalFee;
    }

    /**
     * Gets the value of the toLoyFee property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToLoyFee() {
        return toLoyFee;
    }

    /**
     * Gets the value of the toLoyReward property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToLoyReward() {
        return toLoyReward;
    }

    /**
     * Gets the value of the toPromotion property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToPromotion() {
        return toPromotion;
    }

    /**
     * Gets the value of the toServingCommissioning property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToServingCommissioning() {
        return toServingCommissioning;
    }

    /**
     * Gets the value of the toIniatingCommissioning property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToIniatingCommissioning() {
        return toIniatingCommissioning;
    }

    /**
     * Gets the value of the toDiscount property.
     *
     * @return possible object is {@link MoneyDetails }
     *
     */
    public MoneyDetails getToDiscount() {
        return toDiscount;
    }

    /**
     * Gets the value of the toOfferIdentities property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToOfferIdentities() {
        return toOfferIdentities;
    }

    /**
     * Gets the value of the toAccountHolderId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToAccountHolderId() {
        return toAccountHolderId;
    }

    /**
     * Gets the value of the toAccountHolderMsisdn property.
     *
     * @return possible object is {@link MsisdnValue}
     *
     */
    public MsisdnValue getToAccountHolderMsisdn() {
        return toAccountHolderMsisdn;
    }

    /**
     * Gets the value of the toAccountHolderProfile property.
     *
     * @return possible object is {@link ProfileName }
     *
     */
    public ProfileName getToAccountHolderProfile() {
        return toAccountHolderProfile;
    }

    /**
     * Gets the value of the toPointOfSaleName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getToPointOfSaleName() {
        return toPointOfSaleName;
    }

    /**
     * Gets the value of the toPointOfSaleOwnerId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToPointOfSaleOwnerId() {
        return toPointOfSaleOwnerId;
    }

    /**
     * Gets the value of the toPointOfSaleMsisdn property.
     *
     * @return possible object is {@link MsisdnValue }
     *
     */
    public MsisdnValue getToPointOfSaleMsisdn() {
        return toPointOfSaleMsisdn;
    }

    /**
     * Gets the value of the toPointOfSaleId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getToPointOfSaleId() {
        return toPointOfSaleId;
    }

    /**
     * Gets the value of the financialReceiptDetails property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside this object.
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * List&lt;FinancialReceiptDetails&gt; financialReceiptDetails = obj.getFinancialReceiptDetails();
     * financialReceiptDetails.add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list {@link FinancialReceiptDetails}
     *
     *
     * @return result
     */
    public List<FinancialReceiptDetails> getFinancialReceiptDetails() {
        // The list returned here is the same object held by any builder made from this receipt
        // with buildUpon. Changes made through either side are visible to the other.
        return financialReceiptDetails;
    }

    public ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId() {
        return fromExternalInstrumentProviderTransactionId;
    }

    public IdentityValue getFromExternalInstrumentProviderAccountHolder() {
        return fromExternalInstrumentProviderAccountHolder;
    }

    public ExternalInstrumentTransactionStatus getFromExternalInstrumentTransactionStatus() {
        return fromExternalInstrumentTransactionStatus;
    }

    public ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId() {
        return toExternalInstrumentProviderTransactionId;
    }

    public IdentityValue getToExternalInstrumentProviderAccountHolder() {
        return toExternalInstrumentProviderAccountHolder;
    }

    public ExternalInstrumentTransactionStatus getToExternalInstrumentTransactionStatus() {
        return toExternalInstrumentTransactionStatus;
    }

    public Long getPreReservationId() {
        return preReservationId;
    }

    /**
     * @return transaction metadata
     */
    public TransactionMetadata getTransactionMetadata() {
        return transactionMetadata;
    }

    /**
     * The returned builder starts from this receipt's values and writes into this receipt's
     * details list. Copy the list first if this receipt must stay unchanged.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * The new builder begins with an empty details list. Every other field is null until it is
     * set.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fluent builder: each setter returns the same builder, and a later call to the same setter
     * overwrites the earlier value. The only exception is financialReceiptDetails, which appends.
     * A builder is mutable and has no synchronisation.
     */
    public static final class Builder {

        private IdentityValue initiatingUser;
        private String status;
        private FinancialInstructionType financialInstructionType;
        private TransferType transferType;
        private Iso8601DateTime createdTime;
        private Iso8601DateTime finalizedTime;
        private Long sessionId;
        private TransactionId transactionId;
        private IdentityValue transferApproverUser;
        private MoneyDetails amount;
        private MoneyDetails recruiterCommissioning;
        private String recruiterId;
        private String reason;
        private String context;
        private String externalTransactionId;
        private String externalServiceProviderTransactionId;
        private String comment;
        private String fromFriValue;
        private String fromFriType;
        private String fromResolvedFriValue;
        private String fromResolvedFriType;
        private Long fromFroId;
        private MsisdnValue fromFroMsisdn;
        private UsernameValue fromAccountHolderUsername;
        private UsernameValue fromFroUsername;
        private ProfileName fromFroProfile;
        private Long fromFroL1ParentId;
        private ProfileName fromFroL1ParentProfile;
        private FirstnameValue fromFroL1ParentFirstname;
        private SurnameValue fromFroL1ParentLastname;
        private String fromFroL1ParentCity;
        private String fromFroL1ParentPostalCode;
        private MsisdnValue fromFroL1ParentMsisdn;
        private Long fromFroL2ParentId;
        private ProfileName fromFroL2ParentProfile;
        private FirstnameValue fromFroL2ParentFirstname;
        private SurnameValue fromFroL2ParentLastname;
        private String fromFroL2ParentCity;
        private String fromFroL2ParentPostalCode;
        private MsisdnValue fromFroL2ParentMsisdn;
        private Long fromFroL3ParentId;
        private ProfileName fromFroL3ParentProfile;
        private FirstnameValue fromFroL3ParentFirstname;
        private SurnameValue fromFroL3ParentLastname;
        private String fromFroL3ParentCity;
        private String fromFroL3ParentPostalCode;
        private MsisdnValue fromFroL3ParentMsisdn;
        private String fromServiceProvider;
        private String fromServiceProviderCategory;
        private BigDecimal fromRate;
        private MoneyDetails fromBalanceAfterTransaction;
        private MoneyDetails fromAmount;
        private MoneyDetails fromTax;
        private MoneyDetails fromTaxes;
        private MoneyDetails fromTaxesRefund;
        private MoneyDetails fromInternalFee;
        private BankDomainNameValue fromBankDomainName;
        private MoneyDetails fromExternalFee;
        private MoneyDetails fromLoyFee;
        private MoneyDetails fromLoyReward;
        private MoneyDetails fromPromotion;
        private MoneyDetails fromDiscount;
        private MoneyDetails fromServingCommissioning;
        private MoneyDetails fromIniatingCommissioning;
        private String fromOfferIdentities;
        private Long fromAccountHolderId;
        private MsisdnValue fromAccountHolderMsisdn;
        private ProfileName fromAccountHolderProfile;
        private String fromPointOfSaleName;
        private Long fromPointOfSaleOwnerId;
        private MsisdnValue fromPointOfSaleMsisdn;
        private Long fromPointOfSaleId;
        private String toFriValue;
        private String toFriType;
        private String toResolvedFriValue;
        private String toResolvedFriType;
        private Long toFroId;
        private MsisdnValue toFroMsisdn;
        private UsernameValue toAccountHolderUsername;
        private UsernameValue toFroUserName;
        private ProfileName toFroProfile;
        private Long toFroL1ParentId;
        private ProfileName toFroL1ParentProfile;
        private FirstnameValue toFroL1ParentFirstname;
        private SurnameValue toFroL1ParentLastname;
        private String toFroL1ParentCity;
        private String toFroL1ParentPostalCode;
        private MsisdnValue toFroL1ParentMsisdn;
        private Long toFroL2ParentId;
        private ProfileName toFroL2ParentProfile;
        private FirstnameValue toFroL2ParentFirstname;
        private SurnameValue toFroL2ParentLastname;
        private String toFroL2ParentCity;
        private String toFroL2ParentPostalCode;
        private MsisdnValue toFroL2ParentMsisdn;
        private Long toFroL3ParentId;
        private ProfileName toFroL3ParentProfile;
        private FirstnameValue toFroL3ParentFirstname;
        private SurnameValue toFroL3ParentLastname;
        private String toFroL3ParentCity;
        private String toFroL3ParentPostalCode;
        private MsisdnValue toFroL3ParentMsisdn;
        private String toServiceProvider;
        private String toServiceProviderCategory;
        private BigDecimal toRate;
        private MoneyDetails toAmount;
        private MoneyDetails toTax;
        private MoneyDetails toTaxes;
        private MoneyDetails toTaxesRefund;
        private MoneyDetails toInternalFee;
        private BankDomainNameValue toBankDomainName;
        private MoneyDetails toExternalFee;
        private MoneyDetails toLoyFee;
        private MoneyDetails toLoyReward;
        private MoneyDetails toPromotion;
        private MoneyDetails toServingCommissioning;
        private MoneyDetails toIniatingCommissioning;
        private MoneyDetails toDiscount;
        private String toOfferIdentities;
        private Long toAccountHolderId;
        private MsisdnValue toAccountHolderMsisdn;
        private ProfileName toAccountHolderProfile;
        private String toPointOfSaleName;
        private Long toPointOfSaleOwnerId;
        private MsisdnValue toPointOfSaleMsisdn;
        private Long toPointOfSaleId;
        /**
         * This field is final, so the builder never swaps the list. It only adds to whichever list
         * it was created with.
         */
        private final List<FinancialReceiptDetails> financialReceiptDetails;
        private ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;
        private IdentityValue fromExternalInstrumentProviderAccountHolder;
        private ExternalInstrumentTransactionStatus fromExternalInstrumentTransactionStatus;
        private ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;
        private IdentityValue toExternalInstrumentProviderAccountHolder;
        private ExternalInstrumentTransactionStatus toExternalInstrumentTransactionStatus;
        private Long preReservationId;
        private TransactionMetadata transactionMetadata;

        public Builder() {

            financialReceiptDetails = new ArrayList<FinancialReceiptDetails>();
        }

        /**
         * Every field is copied by reference. The details list is not copied: this builder, the
         * source receipt and anything built from this builder all hold the same list object.
         */
        public Builder(FinancialReceipt copy) {

            initiatingUser = copy.initiatingUser;
            status = copy.status;
            financialInstructionType = copy.financialInstructionType;
            transferType = copy.transferType;
            createdTime = copy.createdTime;
            finalizedTime = copy.finalizedTime;
            sessionId = copy.sessionId;
            transactionId = copy.transactionId;
            transferApproverUser = copy.transferApproverUser;
            amount = copy.amount;
            recruiterCommissioning = copy.recruiterCommissioning;
            recruiterId = copy.recruiterId;
            reason = copy.reason;
            context = copy.context;
            externalTransactionId = copy.externalTransactionId;
            externalServiceProviderTransactionId = copy.externalServiceProviderTransactionId;
            comment = copy.comment;
            fromFriValue = copy.fromFriValue;
            fromFriType = copy.fromFriType;
            fromResolvedFriValue = copy.fromResolvedFriValue;
            fromResolvedFriType = copy.fromResolvedFriType;
            fromFroId = copy.fromFroId;
            fromFroMsisdn = copy.fromFroMsisdn;
            fromAccountHolderUsername = copy.fromAccountHolderUsername;
            fromFroUsername = copy.fromFroUsername;
            fromFroProfile = copy.fromFroProfile;
            fromFroL1ParentId = copy.fromFroL1ParentId;
            fromFroL1ParentProfile = copy.fromFroL1ParentProfile;
            fromFroL1ParentFirstname = copy.fromFroL1ParentFirstname;
            fromFroL1ParentLastname = copy.fromFroL1ParentLastname;
            fromFroL1ParentCity = copy.fromFroL1ParentCity;
            fromFroL1ParentPostalCode = copy.fromFroL1ParentPostalCode;
            fromFroL1ParentMsisdn = copy.fromFroL1ParentMsisdn;
            fromFroL2ParentId = copy.fromFroL2ParentId;
            fromFroL2ParentProfile = copy.fromFroL2ParentProfile;
            fromFroL2ParentFirstname = copy.fromFroL2ParentFirstname;
            fromFroL2ParentLastname = copy.fromFroL2ParentLastname;
            fromFroL2ParentCity = copy.fromFroL2ParentCity;
            fromFroL2ParentPostalCode = copy.fromFroL2ParentPostalCode;
            fromFroL2ParentMsisdn = copy.fromFroL2ParentMsisdn;
            fromFroL3ParentId = copy.fromFroL3ParentId;
            fromFroL3ParentProfile = copy.fromFroL3ParentProfile;
            fromFroL3ParentFirstname = copy.fromFroL3ParentFirstname;
            fromFroL3ParentLastname = copy.fromFroL3ParentLastname;
            fromFroL3ParentCity = copy.fromFroL3ParentCity;
            fromFroL3ParentPostalCode = copy.fromFroL3ParentPostalCode;
            fromFroL3ParentMsisdn = copy.fromFroL3ParentMsisdn;
            fromServiceProvider = copy.fromServiceProvider;
            fromServiceProviderCategory = copy.fromServiceProviderCategory;
            fromRate = copy.fromRate;
            fromBalanceAfterTransaction = copy.fromBalanceAfterTransaction;
            fromAmount = copy.fromAmount;
            fromTax = copy.fromTax;
            fromTaxes = copy.fromTaxes;
            fromTaxesRefund = copy.fromTaxesRefund;
            fromInternalFee = copy.fromInternalFee;
            fromBankDomainName = copy.fromBankDomainName;
            fromExternalFee = copy.fromExternalFee;
            fromLoyFee = copy.fromLoyFee;
            fromLoyReward = copy.fromLoyReward;
            fromPromotion = copy.fromPromotion;
            fromDiscount = copy.fromDiscount;
            fromServingCommissioning = copy.fromServingCommissioning;
            fromIniatingCommissioning = copy.fromIniatingCommissioning;
            fromOfferIdentities = copy.fromOfferIdentities;
            fromAccountHolderId = copy.fromAccountHolderId;
            fromAccountHolderMsisdn = copy.fromAccountHolderMsisdn;
            fromAccountHolderProfile = copy.fromAccountHolderProfile;
            fromPointOfSaleName = copy.fromPointOfSaleName;
            fromPointOfSaleOwnerId = copy.fromPointOfSaleOwnerId;
            fromPointOfSaleMsisdn = copy.fromPointOfSaleMsisdn;
            fromPointOfSaleId = copy.fromPointOfSaleId;
            toFriValue = copy.toFriValue;
            toFriType = copy.toFriType;
            toResolvedFriValue = copy.toResolvedFriValue;
            toResolvedFriType = copy.toResolvedFriType;
            toFroId = copy.toFroId;
            toFroMsisdn = copy.toFroMsisdn;
            toAccountHolderUsername = copy.toAccountHolderUsername;
            toFroUserName = copy.toFroUserName;
            toFroProfile = copy.toFroProfile;
            toFroL1ParentId = copy.toFroL1ParentId;
            toFroL1ParentProfile = copy.toFroL1ParentProfile;
            toFroL1ParentFirstname = copy.toFroL1ParentFirstname;
            toFroL1ParentLastname = copy.toFroL1ParentLastname;
            toFroL1ParentCity = copy.toFroL1ParentCity;
            toFroL1ParentPostalCode = copy.toFroL1ParentPostalCode;
            toFroL1ParentMsisdn = copy.toFroL1ParentMsisdn;
            toFroL2ParentId = copy.toFroL2ParentId;
            toFroL2ParentProfile = copy.toFroL2ParentProfile;
            toFroL2ParentFirstname = copy.toFroL2ParentFirstname;
            toFroL2ParentLastname = copy.toFroL2ParentLastname;
            toFroL2ParentCity = copy.toFroL2ParentCity;
            toFroL2ParentPostalCode = copy.toFroL2ParentPostalCode;
            toFroL2ParentMsisdn = copy.toFroL2ParentMsisdn;
            toFroL3ParentId = copy.toFroL3ParentId;
            toFroL3ParentProfile = copy.toFroL3ParentProfile;
            toFroL3ParentFirstname = copy.toFroL3ParentFirstname;
            toFroL3ParentLastname = copy.toFroL3ParentLastname;
            toFroL3ParentCity = copy.toFroL3ParentCity;
            toFroL3ParentPostalCode = copy.toFroL3ParentPostalCode;
            toFroL3ParentMsisdn = copy.toFroL3ParentMsisdn;
            toServiceProvider = copy.toServiceProvider;
            toServiceProviderCategory = copy.toServiceProviderCategory;
            toRate = copy.toRate;
            toAmount = copy.toAmount;
            toTax = copy.toTax;
            toTaxes = copy.toTaxes;
            toTaxesRefund = copy.toTaxesRefund;
            toInternalFee = copy.toInternalFee;
            toBankDomainName = copy.toBankDomainName;
            toExternalFee = copy.toExternalFee;
            toLoyFee = copy.toLoyFee;
            toLoyReward = copy.toLoyReward;
            toPromotion = copy.toPromotion;
            toServingCommissioning = copy.toServingCommissioning;
            toIniatingCommissioning = copy.toIniatingCommissioning;
            toDiscount = copy.toDiscount;
            toOfferIdentities = copy.toOfferIdentities;
            toAccountHolderId = copy.toAccountHolderId;
            toAccountHolderMsisdn = copy.toAccountHolderMsisdn;
            toAccountHolderProfile = copy.toAccountHolderProfile;
            toPointOfSaleName = copy.toPointOfSaleName;
            toPointOfSaleOwnerId = copy.toPointOfSaleOwnerId;
            toPointOfSaleMsisdn = copy.toPointOfSaleMsisdn;
            toPointOfSaleId = copy.toPointOfSaleId;
            // Because the list is shared, details added through this builder also appear in the
            // receipt this builder was created from.
            financialReceiptDetails = copy.financialReceiptDetails;
            fromExternalInstrumentProviderTransactionId = copy.fromExternalInstrumentProviderTransactionId;
            fromExternalInstrumentProviderAccountHolder = copy.fromExternalInstrumentProviderAccountHolder;
            fromExternalInstrumentTransactionStatus = copy.fromExternalInstrumentTransactionStatus;
            toExternalInstrumentProviderTransactionId = copy.toExternalInstrumentProviderTransactionId;
            toExternalInstrumentProviderAccountHolder = copy.toExternalInstrumentProviderAccountHolder;
            toExternalInstrumentTransactionStatus = copy.toExternalInstrumentTransactionStatus;
            preReservationId = copy.preReservationId;
            transactionMetadata = copy.transactionMetadata;
        }

        public Builder initiatingUser(IdentityValue value) {
            // As with every setter below, a null argument simply clears the field. Whether that is
            // accepted is decided by validation in build().
            this.initiatingUser = value;
            return this;
        }

        public Builder status(String value) {
            // Length is not checked when this value is set. The 16-character limit is enforced
            // only in build().
            this.status = value;
            return this;
        }

        public Builder financialInstructionType(FinancialInstructionType value) {
            this.financialInstructionType = value;
            return this;
        }

        public Builder transferType(TransferType value) {
            this.transferType = value;
            return this;
        }

        public Builder createdTime(Iso8601DateTime value) {
            this.createdTime = value;
            return this;
        }

        public Builder finalizedTime(Iso8601DateTime value) {
            this.finalizedTime = value;
            return this;
        }

        public Builder sessionId(Long value) {
            this.sessionId = value;
            return this;
        }

        public Builder transactionId(TransactionId value) {
            this.transactionId = value;
            return this;
        }

        public Builder transferApproverUser(IdentityValue value) {
            this.transferApproverUser = value;
            return this;
        }

        public Builder amount(MoneyDetails value) {
            this.amount = value;
            return this;
        }

        public Builder recruiterCommissioning(MoneyDetails value) {
            this.recruiterCommissioning = value;
            return this;
        }

        public Builder recruiterId(String value) {
            // The identity format and the 64-character limit are not checked when this value is
            // set. They are checked only in build().
            this.recruiterId = value;
            return this;
        }

        public Builder reason(String value) {
            this.reason = value;
            return this;
        }

        public Builder context(String value) {
            this.context = value;
            return this;
        }

        public Builder externalTransactionId(String value) {
            this.externalTransactionId = value;
            return this;
        }

        public Builder externalServiceProviderTransactionId(String value) {
            this.externalServiceProviderTransactionId = value;
            return this;
        }

        public Builder comment(String value) {
            // The restricted-string rule and the 512-character limit are applied only when build()
            // runs.
            this.comment = value;
            return this;
        }

        public Builder fromFriValue(String value) {
            this.fromFriValue = value;
            return this;
        }

        public Builder fromFriType(String value) {
            this.fromFriType = value;
            return this;
        }

        public Builder fromResolvedFriValue(String value) {
            this.fromResolvedFriValue = value;
            return this;
        }

        public Builder fromResolvedFriType(String value) {
            this.fromResolvedFriType = value;
            return this;
        }

        public Builder fromFroId(Long value) {
            this.fromFroId = value;
            return this;
        }

        public Builder fromFroMsisdn(MsisdnValue value) {
            this.fromFroMsisdn = value;
            return this;
        }

        public Builder fromAccountHolderUsername(UsernameValue value) {
            this.fromAccountHolderUsername = value;
            return this;
        }

        public Builder fromFroUsername(UsernameValue value) {
            this.fromFroUsername = value;
            return this;
        }

        public Builder fromFroProfile(ProfileName value) {
            this.fromFroProfile = value;
            return this;
        }

        public Builder fromFroL1ParentId(Long value) {
            this.fromFroL1ParentId = value;
            return this;
        }

        public Builder fromFroL1ParentProfile(ProfileName value) {
            this.fromFroL1ParentProfile = value;
            return this;
        }

        public Builder fromFroL1ParentFirstname(FirstnameValue value) {
            this.fromFroL1ParentFirstname = value;
            return this;
        }

        public Builder fromFroL1ParentLastname(SurnameValue value) {
            this.fromFroL1ParentLastname = value;
            return this;
        }

        public Builder fromFroL1ParentCity(String value) {
            this.fromFroL1ParentCity = value;
            return this;
        }

        public Builder fromFroL1ParentPostalCode(String value) {
            // The postal code is not checked when this value is set. It is checked only when
            // build() validates the receipt.
            this.fromFroL1ParentPostalCode = value;
            return this;
        }

        public Builder fromFroL1ParentMsisdn(MsisdnValue value) {
            this.fromFroL1ParentMsisdn = value;
            return this;
        }

        public Builder fromFroL2ParentId(Long value) {
            this.fromFroL2ParentId = value;
            return this;
        }

        public Builder fromFroL2ParentProfile(ProfileName value) {
            this.fromFroL2ParentProfile = value;
            return this;
        }

        public Builder fromFroL2ParentFirstname(FirstnameValue value) {
            this.fromFroL2ParentFirstname = value;
            return this;
        }

        public Builder fromFroL2ParentLastname(SurnameValue value) {
            this.fromFroL2ParentLastname = value;
            return this;
        }

        public Builder fromFroL2ParentCity(String value) {
            this.fromFroL2ParentCity = value;
            return this;
        }

        public Builder fromFroL2ParentPostalCode(String value) {
            this.fromFroL2ParentPostalCode = value;
            return this;
        }

        public Builder fromFroL2ParentMsisdn(MsisdnValue value) {
            this.fromFroL2ParentMsisdn = value;
            return this;
        }

        public Builder fromFroL3ParentId(Long value) {
            this.fromFroL3ParentId = value;
            return this;
        }

        public Builder fromFroL3ParentProfile(ProfileName value) {
            this.fromFroL3ParentProfile = value;
            return this;
        }

        public Builder fromFroL3ParentFirstname(FirstnameValue value) {
            this.fromFroL3ParentFirstname = value;
            return this;
        }

        public Builder fromFroL3ParentLastname(SurnameValue value) {
            this.fromFroL3ParentLastname = value;
            return this;
        }

        public Builder fromFroL3ParentCity(String value) {
            this.fromFroL3ParentCity = value;
            return this;
        }

        public Builder fromFroL3ParentPostalCode(String value) {
            this.fromFroL3ParentPostalCode = value;
            return this;
        }

        public Builder fromFroL3ParentMsisdn(MsisdnValue value) {
            this.fromFroL3ParentMsisdn = value;
            return this;
        }

        public Builder fromServiceProvider(String value) {
            this.fromServiceProvider = value;
            return this;
        }

        public Builder fromServiceProviderCategory(String value) {
            this.fromServiceProviderCategory = value;
            return this;
        }

        public Builder fromRate(BigDecimal value) {
            this.fromRate = value;
            return this;
        }

        public Builder fromBalanceAfterTransaction(MoneyDetails value) {
            this.fromBalanceAfterTransaction = value;
            return this;
        }

        public Builder fromAmount(MoneyDetails value) {
            this.fromAmount = value;
            return this;
        }

        public Builder fromTax(MoneyDetails value) {
            this.fromTax = value;
            return this;
        }

        public Builder fromTaxes(MoneyDetails value) {
            this.fromTaxes = value;
            return this;
        }

        public Builder fromTaxesRefund(MoneyDetails value) {
            this.fromTaxesRefund = value;
            return this;
        }

        public Builder fromInternalFee(MoneyDetails value) {
            this.fromInternalFee = value;
            return this;
        }

        public Builder fromBankDomainName(BankDomainNameValue value) {
            this.fromBankDomainName = value;
            return this;
        }

        public Builder fromExternalFee(MoneyDetails value) {
            this.fromExternalFee = value;
            return this;
        }

        public Builder fromLoyFee(MoneyDetails value) {
            this.fromLoyFee = value;
            return this;
        }

        public Builder fromLoyReward(MoneyDetails value) {
            this.fromLoyReward = value;
            return this;
        }

        public Builder fromPromotion(MoneyDetails value) {
            this.fromPromotion = value;
            return this;
        }

        public Builder fromDiscount(MoneyDetails value) {
            this.fromDiscount = value;
            return this;
        }

        public Builder fromServingCommissioning(MoneyDetails value) {
            this.fromServingCommissioning = value;
            return this;
        }

        public Builder fromIniatingCommissioning(MoneyDetails value) {
            this.fromIniatingCommissioning = value;
            return this;
        }

        public Builder fromOfferIdentities(String value) {
            this.fromOfferIdentities = value;
            return this;
        }

        public Builder fromAccountHolderId(Long value) {
            this.fromAccountHolderId = value;
            return this;
        }

        public Builder fromAccountHolderMsisdn(MsisdnValue value) {
            this.fromAccountHolderMsisdn = value;
            return this;
        }

        public Builder fromAccountHolderProfile(ProfileName value) {
            this.fromAccountHolderProfile = value;
            return this;
        }

        public Builder fromPointOfSaleName(String value) {
            this.fromPointOfSaleName = value;
            return this;
        }

        public Builder fromPointOfSaleOwnerId(Long value) {
            this.fromPointOfSaleOwnerId = value;
            return this;
        }

        public Builder fromPointOfSaleMsisdn(MsisdnValue value) {
            this.fromPointOfSaleMsisdn = value;
            return this;
        }

        public Builder fromPointOfSaleId(Long value) {
            this.fromPointOfSaleId = value;
            return this;
        }

        public Builder toFriValue(String value) {
            this.toFriValue = value;
            return this;
        }

        public Builder toFriType(String value) {
            this.toFriType = value;
            return this;
        }

        public Builder toResolvedFriValue(String value) {
            this.toResolvedFriValue = value;
            return this;
        }

        public Builder toResolvedFriType(String value) {
            this.toResolvedFriType = value;
            return this;
        }

        public Builder toFroId(Long value) {
            this.toFroId = value;
            return this;
        }

        public Builder toFroMsisdn(MsisdnValue value) {
            this.toFroMsisdn = value;
            return this;
        }

        public Builder toAccountHolderUsername(UsernameValue value) {
            this.toAccountHolderUsername = value;
            return this;
        }

        public Builder toFroUserName(UsernameValue value) {
            this.toFroUserName = value;
            return this;
        }

        public Builder toFroProfile(ProfileName value) {
            this.toFroProfile = value;
            return this;
        }

        public Builder toFroL1ParentId(Long value) {
            this.toFroL1ParentId = value;
            return this;
        }

        public Builder toFroL1ParentProfile(ProfileName value) {
            this.toFroL1ParentProfile = value;
            return this;
        }

        public Builder toFroL1ParentFirstname(FirstnameValue value) {
            this.toFroL1ParentFirstname = value;
            return this;
        }

        public Builder toFroL1ParentLastname(SurnameValue value) {
            this.toFroL1ParentLastname = value;
            return this;
        }

        public Builder toFroL1ParentCity(String value) {
            this.toFroL1ParentCity = value;
            return this;
        }

        public Builder toFroL1ParentPostalCode(String value) {
            this.toFroL1ParentPostalCode = value;
            return this;
        }

        public Builder toFroL1ParentMsisdn(MsisdnValue value) {
            this.toFroL1ParentMsisdn = value;
            return this;
        }

        public Builder toFroL2ParentId(Long value) {
            this.toFroL2ParentId = value;
            return this;
        }

        public Builder toFroL2ParentProfile(ProfileName value) {
            this.toFroL2ParentProfile = value;
            return this;
        }

        public Builder toFroL2ParentFirstname(FirstnameValue value) {
            this.toFroL2ParentFirstname = value;
            return this;
        }

        public Builder toFroL2ParentLastname(SurnameValue value) {
            this.toFroL2ParentLastname = value;
            return this;
        }

        public Builder toFroL2ParentCity(String value) {
            this.toFroL2ParentCity = value;
            return this;
        }

        public Builder toFroL2ParentPostalCode(String value) {
            this.toFroL2ParentPostalCode = value;
            return this;
        }

        public Builder toFroL2ParentMsisdn(MsisdnValue value) {
            this.toFroL2ParentMsisdn = value;
            return this;
        }

        public Builder toFroL3ParentId(Long value) {
            this.toFroL3ParentId = value;
            return this;
        }

        public Builder toFroL3ParentProfile(ProfileName value) {
            this.toFroL3ParentProfile = value;
            return this;
        }

        public Builder toFroL3ParentFirstname(FirstnameValue value) {
            this.toFroL3ParentFirstname = value;
            return this;
        }

        public Builder toFroL3ParentLastname(SurnameValue value) {
            this.toFroL3ParentLastname = value;
            return this;
        }

        public Builder toFroL3ParentCity(String value) {
            this.toFroL3ParentCity = value;
            return this;
        }

        public Builder toFroL3ParentPostalCode(String value) {
            this.toFroL3ParentPostalCode = value;
            return this;
        }

        public Builder toFroL3ParentMsisdn(MsisdnValue value) {
            this.toFroL3ParentMsisdn = value;
            return this;
        }

        public Builder toServiceProvider(String value) {
            this.toServiceProvider = value;
            return this;
        }

        public Builder toServiceProviderCategory(String value) {
            this.toServiceProviderCategory = value;
            return this;
        }

        public Builder toRate(BigDecimal value) {
            this.toRate = value;
            return this;
        }

        public Builder toAmount(MoneyDetails value) {
            this.toAmount = value;
            return this;
        }

        public Builder toTax(MoneyDetails value) {
            this.toTax = value;
            return this;
        }

        public Builder toTaxes(MoneyDetails value) {
            this.toTaxes = value;
            return this;
        }

        public Builder toTaxesRefund(MoneyDetails value) {
            this.toTaxesRefund = value;
            return this;
        }

        public Builder toInternalFee(MoneyDetails value) {
            this.toInternalFee = value;
            return this;
        }

        public Builder toBankDomainName(BankDomainNameValue value) {
            this.toBankDomainName = value;
            return this;
        }

        public Builder toExternalFee(MoneyDetails value) {
            this.toExternalFee = value;
            return this;
        }

        public Builder toLoyFee(MoneyDetails value) {
            this.toLoyFee = value;
            return this;
        }

        public Builder toLoyReward(MoneyDetails value) {
            this.toLoyReward = value;
            return this;
        }

        public Builder toPromotion(MoneyDetails value) {
            this.toPromotion = value;
            return this;
        }

        public Builder toServingCommissioning(MoneyDetails value) {
            this.toServingCommissioning = value;
            return this;
        }

        public Builder toIniatingCommissioning(MoneyDetails value) {
            this.toIniatingCommissioning = value;
            return this;
        }

        public Builder toDiscount(MoneyDetails value) {
            this.toDiscount = value;
            return this;
        }

        public Builder toOfferIdentities(String value) {
            this.toOfferIdentities = value;
            return this;
        }

        public Builder toAccountHolderId(Long value) {
            this.toAccountHolderId = value;
            return this;
        }

        public Builder toAccountHolderMsisdn(MsisdnValue value) {
            this.toAccountHolderMsisdn = value;
            return this;
        }

        public Builder toAccountHolderProfile(ProfileName value) {
            this.toAccountHolderProfile = value;
            return this;
        }

        public Builder toPointOfSaleName(String value) {
            this.toPointOfSaleName = value;
            return this;
        }

        public Builder toPointOfSaleOwnerId(Long value) {
            this.toPointOfSaleOwnerId = value;
            return this;
        }

        public Builder toPointOfSaleMsisdn(MsisdnValue value) {
            this.toPointOfSaleMsisdn = value;
            return this;
        }

        public Builder toPointOfSaleId(Long value) {
            this.toPointOfSaleId = value;
            return this;
        }

        /**
         * This appends to the accumulated list and does not replace it. Calling it twice with [a]
         * and then [b] leaves [a, b]. After buildUpon, it appends to the existing receipt's list
         * in place. A null argument fails inside List.addAll before anything is added.
         */
        public Builder financialReceiptDetails(List<FinancialReceiptDetails> value) {
            this.financialReceiptDetails.addAll(value);
            return this;
        }

        public Builder fromExternalInstrumentProviderTransactionId(ExternalTransactionIdValue value) {
            this.fromExternalInstrumentProviderTransactionId = value;
            return this;
        }

        public Builder fromExternalInstrumentProviderAccountHolder(IdentityValue value) {
            this.fromExternalInstrumentProviderAccountHolder = value;
            return this;
        }

        public Builder fromExternalInstrumentTransactionStatus(ExternalInstrumentTransactionStatus value) {
            this.fromExternalInstrumentTransactionStatus = value;
            return this;
        }

        public Builder toExternalInstrumentProviderTransactionId(ExternalTransactionIdValue value) {
            this.toExternalInstrumentProviderTransactionId = value;
            return this;
        }

        public Builder toExternalInstrumentProviderAccountHolder(IdentityValue value) {
            this.toExternalInstrumentProviderAccountHolder = value;
            return this;
        }

        public Builder toExternalInstrumentTransactionStatus(ExternalInstrumentTransactionStatus value) {
            this.toExternalInstrumentTransactionStatus = value;
            return this;
        }

        public Builder preReservationId(Long value) {
            this.preReservationId = value;
            return this;
        }

        public Builder transactionMetadata(TransactionMetadata value) {
            this.transactionMetadata = value;
            return this;
        }

        /**
         * Every instance made through the builder passes through Validation.validate before the
         * caller sees it. The caller gets whatever that call returns, so the field annotations
         * above take effect here and not in the constructor.
         */
        public FinancialReceipt build() {
            // The constructor copies field references from this builder, including the builder's
            // own details list. Adding to this builder after build() therefore also changes the
            // list inside the built receipt.
            FinancialReceipt resources = new FinancialReceipt(this);
            // Any constraint violation is detected at this point, after every setter has run. An
            // invalid field therefore surfaces here and not at the setter call.
            return Validation.validate(resources);
        }

    }

}
