package com.ericsson.em.m3if.financial.v2_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.MultiWordStringValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines a set of parameters to create a transaction
 * rejection entry for one rejected transaction.
 */
@Deprecated()
@SuppressWarnings("EqualsAndHashCode")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
      namespace = "http://www.ericsson.com/em/emm/financial/v2_1/common",
      name = "rejectedtransactionentry",
      propOrder = {
            "financialTransactionId",
            "transferType",
            "startDate",
            "initiatingUser",
            "realUser",
            "reviewingUser",
            "initiatingAccountHolder",
            "realAccountHolder",
            "providerCategory",
            "from",
            "fromFirstName",
            "fromLastName",
            "fromAccount",
            "fromAmount",
            "fromFee",
            "fromTax",
            "fromDiscount",
            "fromPromotion",
            "to",
            "toFirstName",
            "toLastName",
            "toAccount",
            "toAmount",
            "toFee",
            "toTax",
            "toPromotion",
            "cause",
            "reason",
            "externalTransactionId",
            "arguments"
      })
public class RejectedTransactionEntry implements Serializable
{
   // The serial form is tied to this value; changing the field layout without bumping it can break
   // reading stored instances.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor; the financial transaction id starts unset.
    */
   public RejectedTransactionEntry()
   {
      // Only the id is reset here; arguments is already initialised to an empty list by its field
      // declaration, so it is never null.
      this.financialTransactionId = null;
   }

   /**
    * Adds an argument to the transaction entry
    *
    * @param argument the argument to add
    */
   public void addArgument(final Argument argument)
   {
      // Null arguments are skipped silently so the list never holds null entries, which the
      // NoNullElements rule would reject.
      if (argument != null)
      {
         this.arguments.add(argument);
      }
   }

   /**
    * Adds an argument to the transaction entry
    *
    * @param name the argument that is added
    * @param value the value that should be added for the argument
    */
   public void addArgument(final String name, final BigDecimal value)
   {
      // Both parts must be present; if either is null the call does nothing and nothing is raised.
      if (name != null && value != null)
      {
         // toPlainString avoids exponent notation, so for example 1E+3 is stored as "1000" and
         // 0.00001 as "0.00001".
         this.arguments.add(new Argument(name, value.toPlainString()));
      }
   }

   /**
    * Adds an argument to the transaction entry
    *
    * @param name the argument that is added
    * @param value the value that should be added for the argument
    */
   public void addArgument(final String name, final int value)
   {
      // Only the name can be null for a primitive int, so only the name is checked.
      if (name != null)
      {
         // The int is stored in decimal text form, for example -42 becomes "-42".
         this.arguments.add(new Argument(name, String.valueOf(value)));
      }
   }

   /**
    * Adds an argument to the transaction entry
    *
    * @param name the argument that is added
    * @param value the value that should be added for the argument
    */
   public void addArgument(final String name, final MoneyDetails value)
   {
      // The money value is passed straight to Argument without being turned into text, unlike the
      // numeric overloads.
      if (name != null && value != null)
      {
         this.arguments.add(new Argument(name, value));
      }
   }

   /**
    * Adds an argument to the transaction entry
    *
    * @param name the argument that is added
    * @param value the value that should be added for the argument
    */
   public void addArgument(final String name, final String value)
   {
      if (name != null && value != null)
      {
         this.arguments.add(new Argument(name, value));
      }
   }

   /**
    * Returns a list of arguments handled by the transaction
    *
    * @return a list of arguments handled by the transaction
    */
   public List<Argument> getArguments()
   {
      // Returns the live internal list, so callers that add to it bypass the null filtering of
      // addArgument.
      return this.arguments;
   }

   /**
    * Replaces the list of arguments related to the transaction
    *
    * @param arguments the list of arguments to set
    */
   public void setArguments(final List<Argument> arguments)
   {
      // The field is final, so the list is refilled in place instead of being replaced; a null
      // arguments list throws NullPointerException from addAll after the old entries have already
      // been cleared.
      this.arguments.clear();
      // Elements are copied as given with no null check, unlike addArgument, so null entries can
      // get in here and fail validation later.
      this.arguments.addAll(arguments);
   }

   /** The arguments related to the rejected entry. */
   @Valid
   @NotNull
   @NoNullElements
   @XmlElementWrapper(name = "arguments", required = true)
   @XmlElements(
         @XmlElement(name = "argument", type = Argument.class))
   private final List<Argument> arguments = new LinkedList<>();

   /**
    * <p>The descriptive cause to the transaction being rejected. This is not intended to be used by an application, but rather provides
    * an operator with some helpful information in the case where the reason value CAUSE is used. For example, if an operator has deleted
    * a pricing entitly from the backend system such that a requested tariff was not found, then a suitable cause may be "The configuration
    * for tariff PMT was not found".</p>
    *
    * <p>In the case of where the backend system access agent is unable to automatically ascertain a suitable cause? This field may be
    * populated by the backend system access agent with a descriptive, English based, explaination of the cause retrieved from the backend
    * system.</p>
    *
    */
   @Valid
   @XmlElement(name = "cause")
   private MultiWordStringValue cause;

   /**
    * Financial transaction identification supplied in the sync transaction request
    */
   @Valid
   @XmlElement(name = "financialtransactionid")
   private FinancialTransactionId financialTransactionId;

   /**
    * The class of the original financial transaction.
    */
   @Valid
   @XmlElement(name = "transfertype")
   private TransferType transferType;

   /**
    * The start date of the transaction
    */
   @Valid
   @XmlElement(name = "startdate")
   private Iso8601DateTime startDate;

   /**
    * The name of the user who initiated the original transaction for the rejected entries
    */
   @Valid
   @XmlElement(name = "initiatinguser")
   private UsernameValue initiatingUser;

   /**
    * The name of the user for which this transaction is performed/available
    */
   @Valid
   @XmlElement(name = "realuser")
   private UsernameValue realUser;

   /**
    * The name of the user who reviewed the transaction if the TransferType is of REVIEWED type.
    */
   @Valid
   @XmlElement(name = "reviewinguser")
   private UsernameValue reviewingUser;

   /**
    * The identity of the account holder of the account where the transaction was initiated from. In prepaid scenario, if no FROM
    * exists this represents the identity related to TO (due to phoneNumber represents both mobilePhoneId and account)
    *
    */
   @Valid
   @XmlElement(name = "initiatingaccountholder")
   private IdentityValue initiatingAccountHolder;

   /**
    * The identity of the account holder that owns the from account on which the transaction is performed or being viewed.
    */
   @Valid
   @XmlElement(name = "realaccountholder")
   private IdentityValue realAccountHolder;

   /**
    * The category of the provider.
    */
   @Valid
   @XmlElement(name = "providercategory")
   private ProviderCategory providerCategory;

   /**
    * Source of the money transaction, expressed as a Financial Resource Identifier (FRI). It can be used in request messages.
    */
   @Valid
   @XmlElement(name = "from")
   private FRIValue from;

   /**
    * The first name of the account holder of the from account, populated only when a valid from account exists.
    */
   @Valid
   @XmlElement(name = "fromfirstname")
   private FirstnameValue fromFirstName;

   /**
    * The last name of the account holder of the from account, populated only when a valid from account exists.
    */
   @Valid
   @XmlElement(name = "fromlastname")
   private SurnameValue fromLastName;

   /**
    * Identifies the account being credited, and can be used in request messages.
    */
   @Valid
   @XmlElement(name = "fromaccount")
   private FRIValue fromAccount;

   /**
    * The amount of money that is supposed to be deducted from the from account const as currency
    */
   @Valid
   @XmlElement(name = "fromamount")
   @IsPositiveAmount
   private MoneyDetails fromAmount;

   /**
    * From part of the fee, deducted from the from account
    */
   @Valid
   @XmlElement(name = "fromfee")
   @IsPositiveAmount
   private MoneyDetails fromFee;

   /**
    * For part of the tax, deducted from the from account
    */
   @Valid
   @XmlElement(name = "fromtax")
   @IsPositiveAmount
   private MoneyDetails fromTax;

   /**
    * Amount of discount (fee reduction) related to the fromfee. Included in response messages only when a discount code is supplied in
    * the request.
    */
   @Valid
   @XmlElement(name = "fromdiscount")
   @IsPositiveAmount
   private MoneyDetails fromDiscount;

   /**
    * For Part of the promotion amount, calculated and deposited into the from account.
    */
   @Valid
   @XmlElement(name = "frompromotion")
   @IsPositiveAmount
   private MoneyDetails fromPromotion;

   /**
    * Destination of the money transaction, expressed as a Financial Resouce Identifier. It can be used in request messages.
    */
   @Valid
   @XmlElement(name = "to")
   private FRIValue to;

   /**
    * The first name of the account holder of the to account of the to account. Populated when a valid to account exists.
    */
   @Valid
   @XmlElement(name = "tofirstname")
   private FirstnameValue toFirstName;

   /**
    * The last name of the account holder of the to account. Populated when a valid to account exists.
    */
   @Valid
   @XmlElement(name = "tolastname")
   private SurnameValue toLastName;

   /**
    * Identifies the account being credited and can be used in request messages. It can alsobe included in response messages if an
    * explanation has been provided in the request
    */
   @Valid
   @XmlElement(name = "toaccount")
   private FRIValue toAccount;

   /**
    * The amount of money that is supposed to be deducted from the to account
    */
   @Valid
   @XmlElement(name = "toamount")
   @IsPositiveAmount
   private MoneyDetails toAmount;

   /**
    * To part of the fee, deducted from the to account
    */
   @Valid
   @XmlElement(name = "tofee")
   @IsPositiveAmount
   private MoneyDetails toFee;

   /**
    * The tax part of the to account deduction
    */
   @Valid
   @XmlElement(name = "totax")
   @IsPositiveAmount
   private MoneyDetails toTax;

   /**
    * For Part of the promotion amount, calculated and deposited into the to account
    */
   @Valid
   @XmlElement(name = "topromotion")
   @IsPositiveAmount
   private MoneyDetails toPromotion;

   /**
    * This optional element provides additional information about the rejected transaction.
    *
    */
   @Valid
   @XmlElement(name = "reason")
   private ReasonValue reason;

   /**
    * This optional element provides the identifier used by an external system for the transaction
    */
   @Valid
   @XmlElement(name = "externaltransactionid")
   private ExternalTransactionIdValue externalTransactionId;

   /**
    * Gets the cause for the transaction rejection in English.
    *
    * @return the cause
    */
   public MultiWordStringValue getCause()
   {
      return this.cause;
   }

   /**
    * Gets the financial transaction identification supplied in the sync transaction request
    *
    * @return the financialTransactionId
    */
   public FinancialTransactionId getFinancialTransactionId()
   {
      return this.financialTransactionId;
   }

   /**
    * @return the from
    */
   public FRIValue getFrom()
   {
      return this.from;
   }

   /**
    * Gets the account being credited, and can be used in request messages.
    *
    * @return the fromAccount
    */
   public FRIValue getFromAccount()
   {
      return this.fromAccount;
   }

   /**
    * @return fromAmount
    */
   public MoneyDetails getFromAmount()
   {
      return this.fromAmount;
   }

   /**
    * Gets the amount of discount (fee reduction) related to the fromfee. Included in response messages only when a discount code is
    * supplied in the request.
    *
    * @return the fromDiscount
    */
   public MoneyDetails getFromDiscount()
   {
      return this.fromDiscount;
   }

   /**
    * Gets the from part of the fee, deducted from the from account
    *
    * @return fromFee
    */
   public MoneyDetails getFromFee()
   {
      return this.fromFee;
   }

   /**
    * Gets the for Part of the tax, deducted from the from account
    *
    * @return fromTax
    */
   public MoneyDetails getFromTax()
   {
      return this.fromTax;
   }

   /**
    * Gets fromPromotion
    *
    * @return the amount of the promotion
    */
   public MoneyDetails getFromPromotion()
   {
      return this.fromPromotion;
   }

   /**
    * Gets the identity value of the account holder of the account where the transaction was initiated from
    *
    * @return the initiating user identity
    */
   public IdentityValue getInitiatingAccountHolder()
   {
      return this.initiatingAccountHolder;
   }

   /**
    * Gets the name of the user who initiated the original transaction for the rejected entries
    *
    * @return the initiatingUsers identity
    */
   public UsernameValue getInitiatingUser()
   {
      return this.initiatingUser;
   }

   /**
    * Gets the identity value of the account holder that owns the from account
    *
    * @return the real account holder identity
    */
   public IdentityValue getRealAccountHolder()
   {
      return this.realAccountHolder;
   }

   /**
    * Gets the name of the user for which this transaction is performed/available
    *
    * @return the users identity
    */
   public UsernameValue getRealUser()
   {
      return this.realUser;
   }

   /**
    * Gets The name of the user who reviewed the transaction if the TransferType is of REVIEWED type.
    *
    * @return the reviewingUsers identity
    */
   public UsernameValue getReviewingUser()
   {
      return this.reviewingUser;
   }

   /**
    * Gets the reason associated with the rejected transaction
    *
    * @return the reason
    */
   public ReasonValue getReason()
   {
      return this.reason;
   }

   /**
    * Returns the start date of the transaction
    *
    * @return start date of the transaction
    */
   public Iso8601DateTime getStartDate()
   {
      return this.startDate;
   }

   /**
    * Gets the destination of the money transaction, expressed as a Financial Resource Identifier (FRI). It can be used in request
    * messages.
    *
    * @return the to
    */
   public FRIValue getTo()
   {
      return this.to;
   }

   /**
    * Return the account being credited, and can be used in request messages. It can also be included in response messages if an
    * explanation has been provided in the request
    *
    * @return the toAccount
    */
   public FRIValue getToAccount()
   {
      return this.toAccount;
   }

   /**
    * Gets the toAmount
    *
    * @return the amount of money that is supposed to be deducted from the to account
    */
   public MoneyDetails getToAmount()
   {
      return this.toAmount;
   }

   /**
    * Gets the to part of the fee, deducted from the to account
    *
    * @return toFee
    */
   public MoneyDetails getToFee()
   {
      return this.toFee;
   }

   /**
    * Gets the tax to be deducted on to account
    *
    * @return toTax
    */
   public MoneyDetails getToTax()
   {
      return this.toTax;
   }

   /**
    * Gets toPromotion
    *
    * @return the amount of the promotion
    */
   public MoneyDetails getToPromotion()
   {
      return this.toPromotion;
   }

   /**
    * Return the class of the original financial transaction.
    *
    * @return transferType
    */
   public TransferType getTransferType()
   {
      return this.transferType;
   }

   /**
    * This method sets the cause for the transaction rejection. The cause is a descriptive text that provides an English language
    * explaination for an operator that may be viewing the transaction with the transaction explorer service.
    *
    * @param cause		the cause of the transaction rejection to set
    */
   public void setCause(final MultiWordStringValue cause)
   {
      this.cause = cause;
   }

   /**
    * This method set the financial transaction identification supplied in the sync transaction request
    *
    * @param financialTransactionId the financialTransactionId to set
    */
   public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
   {
      this.financialTransactionId = financialTransactionId;
   }

   /**
    * Sets the source of the money transaction, expressed as a Financial Resource Identifier (FRI). It can be used in request messages.
    *
    * @param source the source of the money transaction. Optional. Expressed as a Financial Resource Identifier (FRI).
    */
   public void setFrom(final FRIValue source)
   {
      this.from = source;
   }

   /**
    * Sets the account being credited, and can be used in request messages.
    *
    * @param fromAccount the fromAccount to set
    */
   public void setFromAccount(final FRIValue fromAccount)
   {
      this.fromAccount = fromAccount;
   }

   /**
    * Sets the amount of money that is supposed to be deducted from the from account const as currency.
    *
    * @param fromAmount the fromAmount to set
    */
   public void setFromAmount(final MoneyDetails fromAmount)
   {
      this.fromAmount = fromAmount;
   }

   /**
    * Sets the amount of discount (fee reduction) related to the fromfee. Included in response messages only when a discount code is
    * supplied in the request.
    *
    * @param fromDiscount the fromDiscount to set
    */
   public void setFromDiscount(final MoneyDetails fromDiscount)
   {
      this.fromDiscount = fromDiscount;
   }

   /**
    * Sets the from part of the fee, deducted from the from account
    *
    * @param fromFee the fromFee to set
    */
   public void setFromFee(final MoneyDetails fromFee)
   {
      this.fromFee = fromFee;
   }

   /**
    * Sets the for part of the tax, deducted from the from account
    *
    * @param fromTax the fromTax to set
    */
   public void setFromTax(final MoneyDetails fromTax)
   {
      this.fromTax = fromTax;
   }

   /**
    * Sets For Part of the promotion amount, calculated and deposited into the from account. Optional. The amount of the promotion
    * is expressed as MoneyDetails in the desired currency
    *
    * @param fromPromotion the fromPromotion to set
    */
   public void setFromPromotion(final MoneyDetails fromPromotion)
   {
      this.fromPromotion = fromPromotion;
   }

   /**
    * Sets the initiatingAccountHolder
    *
    * @param initiatingAccountHolder the account holder identity to set
    */
   public void setInitiatingAccountHolder(final IdentityValue initiatingAccountHolder)
   {
      this.initiatingAccountHolder = initiatingAccountHolder;
   }

   /**
    * @param initiatingUser the initiatingUser to set
    */
   public void setInitiatingUser(final UsernameValue initiatingUser)
   {
      this.initiatingUser = initiatingUser;
   }

   /**
    * Sets the realAccountHolder
    *
    * @param realAccountHolder the account holder identity to set
    */
   public void setRealAccountHolder(final IdentityValue realAccountHolder)
   {
      this.realAccountHolder = realAccountHolder;
   }

   /**
    * @param real the real user to set
    */
   public void setRealUser(final UsernameValue real)
   {
      this.realUser = real;
   }

   /**
    * @param reviewingUser the reviewingUser to set
    */
   public void setReviewingUser(final UsernameValue reviewingUser)
   {
      this.reviewingUser = reviewingUser;
   }

   /**
    * An optional element providing additional information about the rejected transaction.
    *
    * @param reason the reason for the rejected transaction
    */
   public void setReason(final ReasonValue reason)
   {
      this.reason = reason;
   }

   /**
    * Sets the start date of the original transaction
    *
    * @param startDate the start date of the transaction
    */
   public void setStartDate(final Iso8601DateTime startDate)
   {
      this.startDate = startDate;
   }

   /**
    * @param target the to to set
    */
   public void setTo(final FRIValue target)
   {
      this.to = target;
   }

   /**
    * Sets the account which is being credited, and can be used in request messages
    *
    * @param toAccount the toAccount to set
    */
   public void setToAccount(final FRIValue toAccount)
   {
      this.toAccount = toAccount;
   }

   /**
    * Sets the amount of money that is supposed to be deducted from the to account
    *
    * @param toAmount the toAmount to set
    */
   public void setToAmount(final MoneyDetails toAmount)
   {
      this.toAmount = toAmount;
   }

   /**
    * Sets the to part of the fee, deducted from the to account
    *
    * @param toFee the toFee to set
    */
   public void setToFee(final MoneyDetails toFee)
   {
      this.toFee = toFee;
   }

   /**
    * Sets the tax to be deducted on to account
    *
    * @param toTax  the toTax to set
    */
   public void setToTax(final MoneyDetails toTax)
   {
      this.toTax = toTax;
   }

   /**
    * Sets to promotion
    *
    * @param toPromotion the amount of the promotion
    */
   public void setToPromotion(final MoneyDetails toPromotion)
   {
      this.toPromotion = toPromotion;
   }

   /**
    * Sets the class of the original financial transaction.
    *
    * @param transferType the transferType of the transaction to set.
    */
   public void setTransferType(final TransferType transferType)
   {
      this.transferType = transferType;
   }

   /**
    * @return the providerCategory
    */
   public ProviderCategory getProviderCategory()
   {
      return this.providerCategory;
   }

   /**
    * The providerCategory element indicates whether the provider is a User or Dealer.
    *
    * @param providerCategory the providerCategory to set
    */
   public void setProviderCategory(final ProviderCategory providerCategory)
   {
      this.providerCategory = providerCategory;
   }

   /**
    * @return the fromFirstName
    */
   public FirstnameValue getFromFirstName()
   {
      return this.fromFirstName;
   }

   /**
    * The first name of the account holder of the from account of the from account.Populated when a valid from account exists and its owner is a person.
    *
    * @param fromFirstName the fromFirstName to set
    */
   public void setFromFirstName(final FirstnameValue fromFirstName)
   {
      this.fromFirstName = fromFirstName;
   }

   /**
    * @return the fromLastName
    */
   public SurnameValue getFromLastName()
   {
      return this.fromLastName;
   }

   /**
    * The last name of the account holder of the from account of the from account. Populated when a valid from account exists and its owner is a person.
    *
    * @param fromLastName the fromLastName to set
    */
   public void setFromLastName(final SurnameValue fromLastName)
   {
      this.fromLastName = fromLastName;
   }

   /**
    * @return the toFirstName
    */
   public FirstnameValue getToFirstName()
   {
      return this.toFirstName;
   }

   /**
    * The first name of the account holder of the to account. Populated when a valid to account exists and its owner is a person.
    *
    * @param toFirstName the toFirstName to set
    */
   public void setToFirstName(final FirstnameValue toFirstName)
   {
      this.toFirstName = toFirstName;
   }

   /**
    * @return the toLastName
    */
   public SurnameValue getToLastName()
   {
      return this.toLastName;
   }

   /**
    * The last name of the account holder of the to account of the to account. Populated when a valid to account exists and its owner is a person.
    *
    * @param toLastName the toLastName to set
    */
   public void setToLastName(final SurnameValue toLastName)
   {
      this.toLastName = toLastName;
   }

   /**
    * Gets the external transaction identifier.
    *
    * @return the externalTransactionId
    */
   public ExternalTransactionIdValue getExternalTransactionId()
   {
      return this.externalTransactionId;
   }

   /**
    * Sets the external transaction identifier.
    *
    * @param externalTransactionId the externalTransactionId to set
    */
   public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId)
   {
      this.externalTransactionId = externalTransactionId;
   }
}
