package com.ericsson.em.m3if.v2_9.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CommunicationChannel;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MetadataValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.PreApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.PurposeCodeValue;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RestrictedTextValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_0.common.ServiceProviderId;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is deprecated.
 * <ul>
 * <li>
 * financialtransactionid(FinancialTransactionId): Id of the financial
 * transaction.</li>
 * <li>
 * transactionstatus(FinancialTransactionStatus): Status of the financial
 * transaction.</li>
 * <li>
 * transfertype(TransferType): Type of the FinancialTransaction.</li>
 * <li>
 * transactiontext(RestrictedTextValue): Text that occurs on the receiver's printed
 * statement.</li>
 * <li>
 * startdate(Iso8601DateTime): Time when the transaction was started.</li>
 * <li>
 * commitdate(Iso8601DateTime): Time when the transaction was committed.</li>
 * <li>
 * fxrate(BigDecimal): Fx rate between source amount and target amount.</li>
 * <li>
 * externalfxrate(FxRate): External Fx rate between source amount and target
 * amount.</li>
 * <li>
 * initiatinguser(IdentityValue): User that initiated the financial transaction
 * (may be a system identity).</li>
 * <li>
 * realuser(IdentityValue): User that caused the financial transaction (e.g.
 * sender of funds to FRI of multiple principals).</li>
 * <li>
 * reviewinguser(IdentityValue): Optional user that reviewed the financial
 * transaction (embedded in the instruction).</li>
 * <li>
 * initiatingaccountholder(IdentityValue): Identity of the initiating account
 * holder.</li>
 * <li>
 * realaccountholder(IdentityValue): Identity of the real account holder.</li>
 * <li>
 * providercategory(ProviderCategory): Category of the provider of the financial
 * transaction.</li>
 * <li>
 * preapprovalid(PreApprovalIdValue): ID of the preapproval.</li>
 * <li>
 * from(FRI): From name.</li>
 * <li>
 * fromaccount(FRI): From account.</li>
 * <li>
 * fromamount(MoneyDetails): From amount.</li>
 * <li>
 * fromfee(MoneyDetails): From fee.</li>
 * <li>
 * fromexternalfee(MoneyDetails): Fee deducted from the sender.</li>
 * <li>
 * fromdiscount(MoneyDetails): From discount.</li>
 * <li>
 * frompromotion(MoneyDetails): From promotion.</li>
 * <li>
 * fromloyfee(LoyaltyPoints): Amount of fee deducted from the sender.</li>
 * <li>
 * fromloyreward(LoyaltyPoints): Reward to the sender.</li>
 * <li>
 * frompromotionrefund(MoneyDetails): From promotion refund.</li>
 * <li>
 * fromnote(SenderNoteValue): Sender note in a send funds.
 * </li>
 * <li>
 * fromavailablebalance(MoneyDetails): Available balance after debiting the from
 * amount on the fromaccount.</li>
 * <li>
 * fromtotalbalance(MoneyDetails): Total balance after debiting the from amount
 * on the fromaccount.</li>
 * <li>
 * fromcommittedbalance(MoneyDetails): Committed balance after debiting the from
 * amount on the fromaccount.</li>
 * <li>
 * fromaccountholder(IdentityValue): Account holder identity.</li>
 * <li>
 * originalamount(MoneyDetails): Original amount.</li>
 * <li>
 * externalamount(MoneyDetails): The amount specified from the sender in an
 * external account transfer.</li>
 * <li>
 * amount(MoneyDetails): Amount.</li>
 * <li>
 * fromcouponvalue(MoneyDetails): Coupon value.</li>
 * <li>
 * to(FRI): To name.</li>
 * <li>
 * toaccount(FRI): To account.</li>
 * <li>
 * toamount(MoneyDetails): To amount.</li>
 * <li>
 * tofee(MoneyDetails): To fee.</li>
 * <li>
 * toexternalfee(MoneyDetails): To external fee.</li>
 * <li>
 * topromotion(MoneyDetails): To promotion.</li>
 * <li>
 * toloyfee(LoyaltyPoints): Loyalty fee to the receiver.</li>
 * <li>
 * toloyreward(LoyaltyPoints): Reward to the receiver.</li>
 * <li>
 * topromotionrefund(MoneyDetails): Refund from receiver back to campaign.</li>
 * <li>
 * todiscountrefund(MoneyDetails): Refund from a merchant to the receiver.</li>
 * <li>
 * tomessage(ReceiverMessage): Message to receiver in a send funds.</li>
 * <li>
 * toavailablebalance(MoneyDetails): Available balance after crediting the to
 * amount on the toaccount.</li>
 * <li>
 * tototalbalance(MoneyDetails): Total balance after crediting the to amount on
 * the toaccount.</li>
 * <li>
 * tocommittedbalance(MoneyDetails): Committed balance after crediting the to
 * amount on the toaccount.</li>
 * <li>
 * maininstructionid(FinancialTransactionId): Id of the main financial
 * instruction.</li>
 * <li>
 * instructionid(FinancialTransactionId): Id of the financial instruction.</li>
 * <li>
 * externaltransactionid(ExternalTransactionId): External transaction ID.
 * </li>
 * <li>
 * tofeerefund(MoneyDetails): Refund from a merchant or other to the receiver
 * of fees paid by the sender.</li>
 * <li>
 * fromfeerefund(MoneyDetails): Refund from a merchant or other initiator to
 * the sender of fees paid by the receiver.</li>
 * <li>
 * toaccountholder(IdentityValue): Account holder identity.</li>
 * <li>
 * fromfirstname(Firstname): Sender's first name.</li>
 * <li>
 * fromlastname(Surname): Sender's last name.</li>
 * <li>
 * fromhandlerfirstname(Firstname): Handler sender's first name.</li>
 * <li>
 * fromhandlerlastname(Surname): Handler sender's last name.</li>
 * <li>
 * tofirstname(Firstname): Recipient's first name.</li>
 * <li>
 * tolastname(Surname): Recipient's last name.</li>
 * <li>
 * tohandlerfirstname(Firstname): Handler recipient's first name.</li>
 * <li>
 * tohandlerlastname(Surname): Handler recipient's last name.</li>
 * <li>
 * fromposmsisdn(MSISDN): From POS msisdn.</li>
 * <li>
 * toposmsisdn(MSISDN): To POS msisdn.</li>
 * <li>
 * originaltransactionid(FinancialTransactionId): Id of the original financial
 * transaction.</li>
 * <li>
 * communicationchannel(CommunicationChannel): Channel information for a
 * financial transaction.</li>
 * <li>
 * externalserviceprovider(ServiceProviderId): Service provider ID for an
 * external source.</li>
 * <li>
 * externalserviceprovidertransactionid(ExternalTransactionId): Service
 * provider transaction ID in service provider.</li>
 * <li>
 * fromexternalinstrumentprovidertransactionid(ExternalTransactionIdValue):
 * External instrument provider transaction ID in secondary financial
 * institution.</li>
 * <li>
 * toexternalinstrumentprovidertransactionid(ExternalTransactionIdValue):
 * External instrument provider transaction ID in secondary financial
 * institution.</li>
 * <li>
 * fromexternalinstrumentprovideraccountholder(IdentityValue): External
 * instrument provider account holder in secondary financial institution.</li>
 * <li>
 * toexternalinstrumentprovideraccountholder(IdentityValue): External
 * instrument provider account holder in secondary financial institution.</li>
 * <li>
 * fitype(FinancialInstructionType): Type of the instruction to execute the
 * financial transaction.</li>
 * <li>
 * purposecode(PurposeCodeValue): Purpose code for remittances.</li>
 * <li>
 * metadata(MetadataValue): Metadata set by the requesting party.</li>
 * <li>
 * tonetamount(MoneyDetails): Net amount.</li>
 * <li>
 * totaxes(MoneyDetails): Amount received by the receiver as taxes.</li>
 * <li>
 * totaxesrefund(MoneyDetails): Taxes to be refunded out of toamount.</li>
 * <li>
 * fromtaxes(MoneyDetails): Amount paid by the sender as taxes.</li>
 * <li>
 * fromtaxesrefund(MoneyDetails): Taxes to be refunded out of fromamount.</li>
 * </ul>
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v2_9/common",
    name = "gettransactionhistoryentrytype",
    propOrder = {"financialTransactionId", "transactionStatus", "transferType",
                 "startDate", "commitDate", "fxRate", "externalFxRate", "initiatingUser",
                 "realUser", "reviewingUser", "initiatingAccountHolder", "realAccountHolder",
                 "providerCategory", "preapprovalId", "from", "fromAccount", "fromAmount",
                 "fromFee", "fromExternalFee", "fromDiscount", "fromPromotion",
                 "fromLoyFee", "fromLoyReward", "fromPromotionRefund", "fromNote",
                 "fromAvailableBalance", "fromTotalBalance", "fromCommittedBalance",
                 "fromAccountHolder", "originalAmount", "externalAmount", "amount",
                 "fromCouponValue", "fromTaxes", "fromTaxesRefund", "to", "toAccount",
                 "toAmount", "toNetAmount", "toFee", "toExternalFee", "toPromotion", "toLoyFee",
                 "toLoyReward", "toPromotionRefund", "toDiscountRefund", "toMessage",
                 "toAvailableBalance", "toTotalBalance", "toCommittedBalance",
                 "mainInstructionId", "instructionId", "externalTransactionId",
                 "transactionText", "toFeeRefund", "fromFeeRefund", "toAccountHolder",
                 "toTaxes", "toTaxesRefund", "fromFirstName", "fromLastName",
                 "fromHandlerFirstName", "fromHandlerLastName", "toFirstName",
                 "toLastName", "toHandlerFirstName", "toHandlerLastName", "fromPosMsisdn",
                 "toPosMsisdn", "originalTransactionId", "communicationChannel",
                 "externalServiceProvider",
                 "externalServiceProviderTransactionId",
                 "fromExternalInstrumentProviderTransactionId",
                 "toExternalInstrumentProviderTransactionId",
                 "fromExternalInstrumentProviderAccountHolder",
                 "toExternalInstrumentProviderAccountHolder",
                 "fiType", "purposeCode", "metadata"})

public class GetTransactionHistoryEntry implements Serializable {
  // The Java serialization identifier stays fixed at 1L. Adding, removing or retyping a field
  // changes the serialized form without changing this number, so streams written before such a
  // change may fail or lose data when read after it.
  private static final long serialVersionUID = 1L;

  // With XmlAccessType.FIELD, JAXB binds these private fields directly and ignores the getters and
  // setters. The element order in the XML comes from propOrder in the class annotation, not from
  // the order in which fields are declared here. Every bound field must appear in propOrder under
  // its exact Java field name, or JAXB rejects the class when it builds the context. Renaming a
  // field therefore means updating propOrder in the same change.
  @Valid
  @XmlElement(name = "financialtransactionid")
  private FinancialTransactionId financialTransactionId = null;

  @Valid
  @XmlElement(name = "transactionstatus")
  private FinancialTransactionStatus transactionStatus;

  @Valid
  @XmlElement(name = "transfertype")
  private TransferType transferType;

  @Valid
  @XmlElement(name = "startdate")
  private Iso8601DateTime startDate;

  @Valid
  @XmlElement(name = "commitdate")
  private Iso8601DateTime commitDate;

  // fxRate is a plain BigDecimal, so it has neither @Valid nor an amount constraint. No range is
  // enforced by this class, and the value is written to XML exactly as set, null included.
  @XmlElement(name = "fxrate")
  private BigDecimal fxRate;

  // externalFxRate is a separate FxRate value from fxRate. The two are independent, and neither is
  // derived from the other here.
  @Valid
  @XmlElement(name = "externalfxrate")
  private FxRate externalFxRate;

  @Valid
  @XmlElement(name = "initiatinguser")
  private IdentityValue initiatingUser;

  @Valid
  @XmlElement(name = "realuser")
  private IdentityValue realUser;

  // reviewingUser is often absent, so expect null here on read paths.
  @Valid
  @XmlElement(name = "reviewinguser")
  private IdentityValue reviewingUser;

  @Valid
  @XmlElement(name = "initiatingaccountholder")
  private IdentityValue initiatingAccountHolder;

  @Valid
  @XmlElement(name = "realaccountholder")
  private IdentityValue realAccountHolder;

  @Valid
  @XmlElement(name = "providercategory")
  private ProviderCategory providerCategory;

  // The field is named preapprovalId, with a lowercase a, while its accessors use PreApprovalId.
  // propOrder and the field must keep the lowercase spelling, because JAXB matches field names and
  // does not use the accessor names here.
  @Valid
  @XmlElement(name = "preapprovalid")
  private PreApprovalIdValue preapprovalId;

  // from and fromAccount are both FRIValue and are set independently. Nothing here keeps them
  // consistent with each other.
  @Valid
  @XmlElement(name = "from")
  private FRIValue from;

  @Valid
  @XmlElement(name = "fromaccount")
  private FRIValue fromAccount;

  // @Valid cascades Bean Validation into the MoneyDetails value, and @IsPositiveAmount adds a
  // check on the amount itself. Both take effect only when a validator runs on this object. The
  // setters perform no checks, so any value can be stored and the constraints apply only during
  // validation. A null field is skipped by @Valid.
  @Valid
  @XmlElement(name = "fromamount")
  @IsPositiveAmount
  private MoneyDetails fromAmount;

  @Valid
  @XmlElement(name = "fromfee")
  @IsPositiveAmount
  private MoneyDetails fromFee;

  @Valid
  @XmlElement(name = "fromexternalfee")
  @IsPositiveAmount
  private MoneyDetails fromExternalFee;

  @Valid
  @XmlElement(name = "fromdiscount")
  @IsPositiveAmount
  private MoneyDetails fromDiscount;

  @Valid
  @XmlElement(name = "frompromotion")
  @IsPositiveAmount
  private MoneyDetails fromPromotion;

  // Loyalty point values carry only @Valid and not @IsPositiveAmount. Any range check on them
  // depends on the LoyaltyPoints type itself.
  @Valid
  @XmlElement(name = "fromloyfee")
  private LoyaltyPoints fromLoyFee;

  @Valid
  @XmlElement(name = "fromloyreward")
  private LoyaltyPoints fromLoyReward;

  @Valid
  @XmlElement(name = "frompromotionrefund")
  @IsPositiveAmount
  private MoneyDetails fromPromotionRefund;

  @Valid
  @XmlElement(name = "fromnote")
  private SenderNoteValue fromNote;

  // The balance fields carry the same @IsPositiveAmount constraint as the transfer amounts. Any
  // balance reported after debiting the from account is therefore subject to that check whenever
  // this entry is validated.
  @Valid
  @XmlElement(name = "fromavailablebalance")
  @IsPositiveAmount
  private MoneyDetails fromAvailableBalance;

  @Valid
  @XmlElement(name = "fromtotalbalance")
  @IsPositiveAmount
  private MoneyDetails fromTotalBalance;

  @Valid
  @XmlElement(name = "fromcommittedbalance")
  @IsPositiveAmount
  private MoneyDetails fromCommittedBalance;

  @Valid
  @XmlElement(name = "fromaccountholder")
  private IdentityValue fromAccountHolder;

  // originalAmount and externalAmount carry the same positive-amount constraint as amount.
  @Valid
  @XmlElement(name = "originalamount")
  @IsPositiveAmount
  private MoneyDetails originalAmount;

  // fiType is declared here, between originalAmount and externalAmount. It is still marshalled
  // near the end of the element, after toExternalInstrumentProviderAccountHolder and before
  // purposeCode, because propOrder sets its position. Moving this declaration does not change the
  // XML. Changing propOrder does, and that affects any consumer that reads the elements in
  // sequence.
  @Valid
  @XmlElement(name = "fitype")
  private FinancialInstructionType fiType;

  @Valid
  @XmlElement(name = "externalamount")
  @IsPositiveAmount
  private MoneyDetails externalAmount;

  @Valid
  @XmlElement(name = "amount")
  @IsPositiveAmount
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "fromcouponvalue")
  @IsPositiveAmount
  private MoneyDetails fromCouponValue;

  // propOrder writes fromTaxes and fromTaxesRefund directly after fromCouponValue and before the
  // to-side fields. toTaxes and toTaxesRefund follow toAccountHolder. So the taxes are not grouped
  // with the other fees in the output.
  @Valid
  @XmlElement(name = "fromtaxes")
  @IsPositiveAmount
  private MoneyDetails fromTaxes;

  @Valid
  @XmlElement(name = "fromtaxesrefund")
  @IsPositiveAmount
  private MoneyDetails fromTaxesRefund;

  // to and toAccount mirror from and fromAccount, and are likewise not checked against each other.
  @Valid
  @XmlElement(name = "to")
  private FRIValue to;

  @Valid
  @XmlElement(name = "toaccount")
  private FRIValue toAccount;

  @Valid
  @XmlElement(name = "toamount")
  @IsPositiveAmount
  private MoneyDetails toAmount;

  // In the XML, toNetAmount comes right after toAmount, as propOrder fixes. Its accessors are
  // placed last in the class, which has no effect on marshalling.
  @Valid
  @XmlElement(name = "tonetamount")
  @IsPositiveAmount
  private MoneyDetails toNetAmount;

  @Valid
  @XmlElement(name = "tofee")
  @IsPositiveAmount
  private MoneyDetails toFee;

  @Valid
  @XmlElement(name = "toexternalfee")
  @IsPositiveAmount
  private MoneyDetails toExternalFee;

  @Valid
  @XmlElement(name = "topromotion")
  @IsPositiveAmount
  private MoneyDetails toPromotion;

  @Valid
  @XmlElement(name = "toloyfee")
  private LoyaltyPoints toLoyFee;

  @Valid
  @XmlElement(name = "toloyreward")
  private LoyaltyPoints toLoyReward;

  @Valid
  @XmlElement(name = "topromotionrefund")
  @IsPositiveAmount
  private MoneyDetails toPromotionRefund;

  @Valid
  @XmlElement(name = "todiscountrefund")
  @IsPositiveAmount
  private MoneyDetails toDiscountRefund;

  @Valid
  @XmlElement(name = "tomessage")
  private ReceiverMessageValue toMessage;

  // The to-side balances are constrained in the same way as the from-side balances.
  @Valid
  @XmlElement(name = "toavailablebalance")
  @IsPositiveAmount
  private MoneyDetails toAvailableBalance;

  @Valid
  @XmlElement(name = "tototalbalance")
  @IsPositiveAmount
  private MoneyDetails toTotalBalance;

  @Valid
  @XmlElement(name = "tocommittedbalance")
  @IsPositiveAmount
  private MoneyDetails toCommittedBalance;

  // mainInstructionId, instructionId and originalTransactionId share the FinancialTransactionId
  // type with financialTransactionId. Only the field name tells them apart, so be careful not to
  // swap setters when mapping.
  @Valid
  @XmlElement(name = "maininstructionid")
  private FinancialTransactionId mainInstructionId;

  @Valid
  @XmlElement(name = "instructionid")
  private FinancialTransactionId instructionId;

  // externalTransactionId and externalServiceProviderTransactionId share a type but are written as
  // distinct elements.
  @Valid
  @XmlElement(name = "externaltransactionid")
  private ExternalTransactionIdValue externalTransactionId;

  @Valid
  @XmlElement(name = "transactiontext")
  private RestrictedTextValue transactionText;

  @Valid
  @XmlElement(name = "tofeerefund")
  @IsPositiveAmount
  private MoneyDetails toFeeRefund;

  @Valid
  @XmlElement(name = "fromfeerefund")
  @IsPositiveAmount
  private MoneyDetails fromFeeRefund;

  @Valid
  @XmlElement(name = "toaccountholder")
  private IdentityValue toAccountHolder;

  @Valid
  @XmlElement(name = "totaxes")
  @IsPositiveAmount
  private MoneyDetails toTaxes;

  @Valid
  @XmlElement(name = "totaxesrefund")
  @IsPositiveAmount
  private MoneyDetails toTaxesRefund;

  // The name fields use value types with @Valid, so any length or format rules come from those
  // types.
  @Valid
  @XmlElement(name = "fromfirstname")
  private FirstnameValue fromFirstName;

  @Valid
  @XmlElement(name = "fromlastname")
  private SurnameValue fromLastName;

  @Valid
  @XmlElement(name = "fromhandlerfirstname")
  private FirstnameValue fromHandlerFirstName;

  @Valid
  @XmlElement(name = "fromhandlerlastname")
  private SurnameValue fromHandlerLastName;

  @Valid
  @XmlElement(name = "tofirstname")
  private FirstnameValue toFirstName;

  @Valid
  @XmlElement(name = "tolastname")
  private SurnameValue toLastName;

  @Valid
  @XmlElement(name = "tohandlerfirstname")
  private FirstnameValue toHandlerFirstName;

  @Valid
  @XmlElement(name = "tohandlerlastname")
  private SurnameValue toHandlerLastName;

  // The point-of-sale MSISDN values are validated by MsisdnValue through @Valid.
  @Valid
  @XmlElement(name = "fromposmsisdn")
  private MsisdnValue fromPosMsisdn;

  @Valid
  @XmlElement(name = "toposmsisdn")
  private MsisdnValue toPosMsisdn;

  @Valid
  @XmlElement(name = "originaltransactionid")
  private FinancialTransactionId originalTransactionId;

  // The communication channel is validated through @Valid whenever a validator runs on this entry.
  @Valid
  @XmlElement(name = "communicationchannel")
  private CommunicationChannel communicationChannel;

  @Valid
  @XmlElement(name = "externalserviceprovider")
  private ServiceProviderId externalServiceProvider;

  @Valid
  @XmlElement(name = "externalserviceprovidertransactionid")
  private ExternalTransactionIdValue externalServiceProviderTransactionId;

  // The six fields from here to the end are marked @Nullable, which documents that absence is
  // expected. The other fields are not annotated, but nothing in this class prevents them from
  // being null either.
  @Nullable
  @Valid
  @XmlElement(name = "fromexternalinstrumentprovidertransactionid")
  private ExternalTransactionIdValue fromExternalInstrumentProviderTransactionId;

  @Nullable
  @Valid
  @XmlElement(name = "toexternalinstrumentprovidertransactionid")
  private ExternalTransactionIdValue toExternalInstrumentProviderTransactionId;

  @Nullable
  @Valid
  @XmlElement(name = "fromexternalinstrumentprovideraccountholder")
  private IdentityValue fromExternalInstrumentProviderAccountHolder;

  @Nullable
  @Valid
  @XmlElement(name = "toexternalinstrumentprovideraccountholder")
  private IdentityValue toExternalInstrumentProviderAccountHolder;

  @Nullable
  @Valid
  @XmlElement(name = "purposecode")
  private PurposeCodeValue purposeCode;

  @Nullable
  @Valid
  @XmlElement(name = "metadata")
  private MetadataValue metadata;

  // Each getter returns the stored reference directly, with no defensive copy.
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  // Each setter stores the reference it is given without copying it. A caller that mutates the
  // object afterwards also changes this entry.
  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  public FinancialTransactionStatus getTransactionStatus() {
    return transactionStatus;
  }

  public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  public TransferType getTransferType() {
    return transferType;
  }

  public void setTransferType(TransferType transferType) {
    this.transferType = transferType;
  }

  public Iso8601DateTime getStartDate() {
    return startDate;
  }

  public void setStartDate(Iso8601DateTime startDate) {
    this.startDate = startDate;
  }

  public Iso8601DateTime getCommitDate() {
    return commitDate;
  }

  public void setCommitDate(Iso8601DateTime commitDate) {
    this.commitDate = commitDate;
  }

  public BigDecimal getFxRate() {
    return fxRate;
  }

  public void setFxRate(BigDecimal fxRate) {
    this.fxRate = fxRate;
  }

  public FxRate getExternalFxRate() {
    return externalFxRate;
  }

  public void setExternalFxRate(FxRate externalFxRate) {
    this.externalFxRate = externalFxRate;
  }

  public IdentityValue getInitiatingUser() {
    return initiatingUser;
  }

  public void setInitiatingUser(IdentityValue initiatingUser) {
    this.initiatingUser = initiatingUser;
  }

  public IdentityValue getRealUser() {
    return realUser;
  }

  public void setRealUser(IdentityValue realUser) {
    this.realUser = realUser;
  }

  public IdentityValue getReviewingUser() {
    return reviewingUser;
  }

  public void setReviewingUser(IdentityValue reviewingUser) {
    this.reviewingUser = reviewingUser;
  }

  public IdentityValue getInitiatingAccountHolder() {
    return initiatingAccountHolder;
  }

  public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
    this.initiatingAccountHolder = initiatingAccountHolder;
  }

  public IdentityValue getRealAccountHolder() {
    return realAccountHolder;
  }

  public void setRealAccountHolder(IdentityValue realAccountHolder) {
    this.realAccountHolder = realAccountHolder;
  }

  public ProviderCategory getProviderCategory() {
    return providerCategory;
  }

  public void setProviderCategory(ProviderCategory providerCategory) {
    this.providerCategory = providerCategory;
  }

  public PreApprovalIdValue getPreApprovalId() {
    return preapprovalId;
  }

  public void setPreApprovalId(PreApprovalIdValue preapprovalId) {
    this.preapprovalId = preapprovalId;
  }

  public FRIValue getFrom() {
    return from;
  }

  public void setFrom(FRIValue from) {
    this.from = from;
  }

  public FRIValue getFromAccount() {
    return fromAccount;
  }

  public void setFromAccount(FRIValue fromAccount) {
    this.fromAccount = fromAccount;
  }

  public MoneyDetails getFromAmount() {
    return fromAmount;
  }

  public void setFromAmount(MoneyDetails fromAmount) {
    this.fromAmount = fromAmount;
  }

  public MoneyDetails getFromFee() {
    return fromFee;
  }

  public void setFromFee(MoneyDetails fromFee) {
    this.fromFee = fromFee;
  }

  public MoneyDetails getFromExternalFee() {
    return fromExternalFee;
  }

  public void setFromExternalFee(MoneyDetails fromExternalFee) {
    this.fromExternalFee = fromExternalFee;
  }

  public MoneyDetails getFromDiscount() {
    return fromDiscount;
  }

  public void setFromDiscount(MoneyDetails fromDiscount) {
    this.fromDiscount = fromDiscount;
  }

  public MoneyDetails getFromPromotion() {
    return fromPromotion;
  }

  public void setFromPromotion(MoneyDetails fromPromotion) {
    this.fromPromotion = fromPromotion;
  }

  // These single-line accessors behave the same as the multi-line ones. XML output is unaffected,
  // because field access is in use.
  public MoneyDetails getFromTaxes() { return fromTaxes; }

  public void setFromTaxes(MoneyDetails fromTaxes) { this.fromTaxes = fromTaxes; }

  public MoneyDetails getFromTaxesRefund() { return fromTaxesRefund; }

  public void setFromTaxesRefund(MoneyDetails fromTaxesRefund) {
    this.fromTaxesRefund = fromTaxesRefund;
  }

  public LoyaltyPoints getFromLoyFee() {
    return fromLoyFee;
  }

  public void setFromLoyFee(LoyaltyPoints fromLoyFee) {
    this.fromLoyFee = fromLoyFee;
  }

  public LoyaltyPoints getFromLoyReward() {
    return fromLoyReward;
  }

  public void setFromLoyReward(LoyaltyPoints fromLoyReward) {
    this.fromLoyReward = fromLoyReward;
  }

  public MoneyDetails getFromPromotionRefund() {
    return fromPromotionRefund;
  }

  public void setFromPromotionRefund(MoneyDetails fromPromotionRefund) {
    this.fromPromotionRefund = fromPromotionRefund;
  }

  public SenderNoteValue getFromNote() {
    return fromNote;
  }

  public void setFromNote(SenderNoteValue fromNote) {
    this.fromNote = fromNote;
  }

  public MoneyDetails getFromAvailableBalance() {
    return fromAvailableBalance;
  }

  public void setFromAvailableBalance(MoneyDetails fromAvailableBalance) {
    this.fromAvailableBalance = fromAvailableBalance;
  }

  public MoneyDetails getFromTotalBalance() {
    return fromTotalBalance;
  }

  public void setFromTotalBalance(MoneyDetails fromTotalBalance) {
    this.fromTotalBalance = fromTotalBalance;
  }

  public MoneyDetails getFromCommittedBalance() {
    return fromCommittedBalance;
  }

  public void setFromCommittedBalance(MoneyDetails fromCommittedBalance) {
    this.fromCommittedBalance = fromCommittedBalance;
  }

  public IdentityValue getFromAccountHolder() {
    return fromAccountHolder;
  }

  public void setFromAccountHolder(IdentityValue fromAccountHolder) {
    this.fromAccountHolder = fromAccountHolder;
  }

  public MoneyDetails getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(MoneyDetails originalAmount) {
    this.originalAmount = originalAmount;
  }

  public MoneyDetails getExternalAmount() {
    return externalAmount;
  }

  public void setExternalAmount(MoneyDetails externalAmount) {
    this.externalAmount = externalAmount;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public MoneyDetails getFromCouponValue() {
    return fromCouponValue;
  }

  public void setFromCouponValue(MoneyDetails fromCouponValue) {
    this.fromCouponValue = fromCouponValue;
  }

  public FRIValue getTo() {
    return to;
  }

  public void setTo(FRIValue to) {
    this.to = to;
  }

  public FRIValue getToAccount() {
    return toAccount;
  }

  public void setToAccount(FRIValue toAccount) {
    this.toAccount = toAccount;
  }

  public MoneyDetails getToAmount() {
    return toAmount;
  }

  public void setToAmount(MoneyDetails toAmount) {
    this.toAmount = toAmount;
  }

  public MoneyDetails getToFee() {
    return toFee;
  }

  public void setToFee(MoneyDetails toFee) {
    this.toFee = toFee;
  }

  public MoneyDetails getToExternalFee() {
    return toExternalFee;
  }

  public void setToExternalFee(MoneyDetails toExternalFee) {
    this.toExternalFee = toExternalFee;
  }

  public MoneyDetails getToPromotion() {
    return toPromotion;
  }

  public void setToPromotion(MoneyDetails toPromotion) {
    this.toPromotion = toPromotion;
  }

  public MoneyDetails getToTaxes() { return toTaxes; }

  public void setToTaxes(MoneyDetails toTaxes) { this.toTaxes = toTaxes; }

  public MoneyDetails getToTaxesRefund() { return toTaxesRefund; }

  public void setToTaxesRefund(MoneyDetails toTaxesRefund) { this.toTaxesRefund = toTaxesRefund; }

  public LoyaltyPoints getToLoyFee() {
    return toLoyFee;
  }

  public void setToLoyFee(LoyaltyPoints toLoyFee) {
    this.toLoyFee = toLoyFee;
  }

  public LoyaltyPoints getToLoyReward() {
    return toLoyReward;
  }

  public void setToLoyReward(LoyaltyPoints toLoyReward) {
    this.toLoyReward = toLoyReward;
  }

  public MoneyDetails getToPromotionRefund() {
    return toPromotionRefund;
  }

  public void setToPromotionRefund(MoneyDetails toPromotionRefund) {
    this.toPromotionRefund = toPromotionRefund;
  }

  public MoneyDetails getToDiscountRefund() {
    return toDiscountRefund;
  }

  public void setToDiscountRefund(MoneyDetails toDiscountRefund) {
    this.toDiscountRefund = toDiscountRefund;
  }

  public ReceiverMessageValue getToMessage() {
    return toMessage;
  }

  public void setToMessage(ReceiverMessageValue toMessage) {
    this.toMessage = toMessage;
  }

  public MoneyDetails getToAvailableBalance() {
    return toAvailableBalance;
  }

  public void setToAvailableBalance(MoneyDetails toAvailableBalance) {
    this.toAvailableBalance = toAvailableBalance;
  }

  public MoneyDetails getToTotalBalance() {
    return toTotalBalance;
  }

  public void setToTotalBalance(MoneyDetails toTotalBalance) {
    this.toTotalBalance = toTotalBalance;
  }

  public MoneyDetails getToCommittedBalance() {
    return toCommittedBalance;
  }

  public void setToCommittedBalance(MoneyDetails toCommittedBalance) {
    this.toCommittedBalance = toCommittedBalance;
  }

  public FinancialTransactionId getMainInstructionId() {
    return mainInstructionId;
  }

  public void setMainInstructionId(FinancialTransactionId mainInstructionId) {
    this.mainInstructionId = mainInstructionId;
  }

  public FinancialTransactionId getInstructionId() {
    return instructionId;
  }

  public void setInstructionId(FinancialTransactionId instructionId) {
    this.instructionId = instructionId;
  }

  public ExternalTransactionIdValue getExternalTransactionId() {
    return externalTransactionId;
  }

  public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }

  public RestrictedTextValue getTransactionText() {
    return transactionText;
  }

  public void setTransactionText(RestrictedTextValue transactionText) {
    this.transactionText = transactionText;
  }

  public MoneyDetails getToFeeRefund() {
    return toFeeRefund;
  }

  public void setToFeeRefund(MoneyDetails toFeeRefund) {
    this.toFeeRefund = toFeeRefund;
  }

  public MoneyDetails getFromFeeRefund() {
    return fromFeeRefund;
  }

  public void setFromFeeRefund(MoneyDetails fromFeeRefund) {
    this.fromFeeRefund = fromFeeRefund;
  }

  public IdentityValue getToAccountHolder() {
    return toAccountHolder;
  }

  public void setToAccountHolder(IdentityValue toAccountHolder) {
    this.toAccountHolder = toAccountHolder;
  }

  public FirstnameValue getFromFirstName() {
    return fromFirstName;
  }

  public void setFromFirstName(FirstnameValue fromFirstName) {
    this.fromFirstName = fromFirstName;
  }

  public SurnameValue getFromLastName() {
    return fromLastName;
  }

  public void setFromLastName(SurnameValue fromLastName) {
    this.fromLastName = fromLastName;
  }

  public FirstnameValue getFromHandlerFirstName() {
    return fromHandlerFirstName;
  }

  public void setFromHandlerFirstName(FirstnameValue fromHandlerFirstName) {
    this.fromHandlerFirstName = fromHandlerFirstName;
  }

  public SurnameValue getFromHandlerLastName() {
    return fromHandlerLastName;
  }

  public void setFromHandlerLastName(SurnameValue fromHandlerLastName) {
    this.fromHandlerLastName = fromHandlerLastName;
  }

  public FirstnameValue getToFirstName() {
    return toFirstName;
  }

  public void setToFirstName(FirstnameValue toFirstName) {
    this.toFirstName = toFirstName;
  }

  public SurnameValue getToLastName() {
    return toLastName;
  }

  public void setToLastName(SurnameValue toLastName) {
    this.toLastName = toLastName;
  }

  public FirstnameValue getToHandlerFirstName() {
    return toHandlerFirstName;
  }

  public void setToHandlerFirstName(FirstnameValue toHandlerFirstName) {
    this.toHandlerFirstName = toHandlerFirstName;
  }

  public SurnameValue getToHandlerLastName() {
    return toHandlerLastName;
  }

  public void setToHandlerLastName(SurnameValue toHandlerLastName) {
    this.toHandlerLastName = toHandlerLastName;
  }

  public MsisdnValue getFromPosMsisdn() {
    return fromPosMsisdn;
  }

  public void setFromPosMsisdn(MsisdnValue fromPosMsisdn) {
    this.fromPosMsisdn = fromPosMsisdn;
  }

  public MsisdnValue getToPosMsisdn() {
    return toPosMsisdn;
  }

  public void setToPosMsisdn(MsisdnValue toPosMsisdn) {
    this.toPosMsisdn = toPosMsisdn;
  }

  public FinancialTransactionId getOriginalTransactionId() {
    return originalTransactionId;
  }

  public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
    this.originalTransactionId = originalTransactionId;
  }

  public CommunicationChannel getCommunicationChannel() {
    return communicationChannel;
  }

  public void setCommunicationChannel(CommunicationChannel communicationChannel) {
    this.communicationChannel = communicationChannel;
  }

  public ServiceProviderId getExternalServiceProvider() {
    return externalServiceProvider;
  }

  public void setExternalServiceProvider(ServiceProviderId externalServiceProvider) {
    this.externalServiceProvider = externalServiceProvider;
  }

  public ExternalTransactionIdValue getExternalServiceProviderTransactionId() {
    return externalServiceProviderTransactionId;
  }

  public void setExternalServiceProviderTransactionId(ExternalTransactionIdValue
                                                      externalServiceProviderTransactionId) {
    this.externalServiceProviderTransactionId = externalServiceProviderTransactionId;
  }

  // @Nullable on the getter tells callers to handle an absent value, since this element may be
  // missing from the XML.
  @Nullable
  public ExternalTransactionIdValue getFromExternalInstrumentProviderTransactionId() {
    return fromExternalInstrumentProviderTransactionId;
  }

  // Passing null clears the value, and the element is then omitted from marshalled XML.
  public void setFromExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue
      fromExternalInstrumentProviderTransactionId) {
    this.fromExternalInstrumentProviderTransactionId = fromExternalInstrumentProviderTransactionId;
  }

  @Nullable
  public ExternalTransactionIdValue getToExternalInstrumentProviderTransactionId() {
    return toExternalInstrumentProviderTransactionId;
  }

  public void setToExternalInstrumentProviderTransactionId(@Nullable ExternalTransactionIdValue
      toExternalInstrumentProviderTransactionId) {
    this.toExternalInstrumentProviderTransactionId = toExternalInstrumentProviderTransactionId;
  }

  @Nullable
  public IdentityValue getFromExternalInstrumentProviderAccountHolder() {
    return fromExternalInstrumentProviderAccountHolder;
  }

  public void setFromExternalInstrumentProviderAccountHolder(@Nullable IdentityValue
      fromExternalInstrumentProviderAccountHolder) {
    this.fromExternalInstrumentProviderAccountHolder = fromExternalInstrumentProviderAccountHolder;
  }

  @Nullable
  public IdentityValue getToExternalInstrumentProviderAccountHolder() {
    return toExternalInstrumentProviderAccountHolder;
  }

  public void setToExternalInstrumentProviderAccountHolder(@Nullable IdentityValue
      toExternalInstrumentProviderAccountHolder) {
    this.toExternalInstrumentProviderAccountHolder = toExternalInstrumentProviderAccountHolder;
  }

  // purposeCode is nullable and is written just before metadata, which is the last element in
  // propOrder.
  @Nullable
  public PurposeCodeValue getPurposeCode() {
    return purposeCode;
  }

  public void setPurposeCode(@Nullable PurposeCodeValue purposeCode) {
    this.purposeCode = purposeCode;
  }

  // metadata is the final element in the marshalled entry.
  @Nullable
  public MetadataValue getMetadata() {
    return metadata;
  }

  public void setMetadata(@Nullable MetadataValue metadata) {
    this.metadata = metadata;
  }

  // The accessors for fiType sit here, but the field serializes in its propOrder position, as
  // noted at its declaration.
  public FinancialInstructionType getFiType() {
    return fiType;
  }

  public void setFiType(FinancialInstructionType fiType) {
    this.fiType = fiType;
  }

  // These accessors are for the field placed after toAmount in the XML.
  public MoneyDetails getToNetAmount() { return this.toNetAmount; }

  public void setToNetAmount(MoneyDetails toNetAmount) { this.toNetAmount = toNetAmount; }
}
