package com.ericsson.em.m3if.financial.v1_2.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Argument;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_0.common.TransferType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Contains the information necessary to handle rejected CustodyAccountTransaction entry on source.
 * 
 * <p>
 * This represents the entry on source for rejected debit/credits. 
 * </p>
 * 
 * The RejectedCustodyAccountTransactionEntry contains the following items:</br>
 * <dl>
 * <dt>financialTransactionId</dt>
 * <dd>
 * <p>Uniquely identifies a transaction within M3IF (digits only).</p>
 * </dd>
 * <dt>transferType</dt>
 * <dd><p>
 * Represents the type of the financial transfer. A transfer type must belong to one of 
 * the transaction modes defined (e.g. mobile, smartID, etc.). This may be useful for analytics on the
 * statement side. 
 * </p></dd>
 * <dt>startDate</dt>
 * <dd><p>Contains the date and time at which the CreateTransaction operation was processed by M3IF.</p>
 * </dd>
 * <dt>initiatingUser</dt>
 * <dd><p>The identifier of the user who originated the action that causes this transaction.
 * Could be the user itself or a delegate, e.g. a teller</p>
 * </dd>
 * <dt>realUser</dt>
 * <dd><p>The identifier of the producer, even if it's a third party</p>
 * </dd>
 * <dt>initiatingAccountHolder</dt>
 * <dd><p>Holder of the account who originated the action that causes this transaction.
 * Exactly one FRI should be transmitted. The value equals that FRI's identifier.</p>
 * </dd>
 * <dt>realAccountHolder</dt>
 * <dd><p>Same as above, but allows one of the inner FRIs to be set, additionally.
 * Exactly one FRI should be transmitted. The value equals that FRI's identifier.</p>
 * </dd>
 * <dt>direction</dt>
 * <dd><p>The type of the Transaction, Debit or Credit.
 * Use with fromAccount, toAccount, fromAmount and toAmount.
 * </p></dd>
 * <dt>from</dt>
 * <dd><p>URI of the source financial resource (e.g. a financial namespace).</p>
 * <p>Use together with fromAccount, fromAmount and fromFee.</p>
 * </dd>
 * <dt>fromAccount</dt>
 * <dd><p>The source account.</p>
 * </dd>
 * <dt>fromAmount</dt>
 * <dd><p>Represent the complete debit amount with fee and any applicable promotions/discounts.
 * Use together with from, fromAccount, fromDiscount .and fromPromotion</p>
 * </dd>
 * <dt>fromFee</dt>
 * <dd><p>Fee when the source is debited.</p>
 * </dd>
 * <dt>fromDiscount</dt>
 * <dd><p>Discount on debit.</p>
 * </dd>
 * <dt>fromPromotion</dt>
 * <dd><p>Promotion on debit.</p>
 * </dd>
 * <dt>to</dt>
 * <dd><p>URI of the destination financial resource (e.g. a financial namespace).</p>
 * <p>Use together with toAccount, toAmount and toFee</p>
 * </dd>
 * <dt>toAccount</dt>
 * <dd><p>The "to" account. This account doesn't need to be expressed in the same
 * unit/kind/currency/... than the debitAccount.
 * </p></dd>
 * <dt>toAmount</dt>
 * <dd><p>Represent the complete credit amount with fees and any applicable promotions/discounts.</p>
 * </dd>
 * <dt>toFee</dt>
 * <dd><p>Fee when the destination is credited.</p>
 * </dd>
 * <dt>toPromotion</dt>
 * <dd><p>Promotion on credit.</p>
 * </dd>
 * <dt>cause</dt>
 * <dd><p>A plain text, human readable cause of the rejection.</p>
 * </dd>
 * <dt>reason</dt>
 * <dd><p>The reason code for rejection.</p>
 * </dd>
 * <dt>arguments</dt>
 * <dd>
 * <p>Reason code specific arguments.</p>
 * </dd>
 * </dl>
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2/common", 
         name = "rejectedcustodyaccounttransactionentry", 
         propOrder = {"financialTransactionId", 
                      "transferType", 
                      "startDate", 
                      "initiatingUser", 
                      "realUser", 
                      "initiatingAccountHolder", 
                      "realAccountHolder", 
                      "direction", 
                      "from", 
                      "fromAccount", 
                      "fromAmount", 
                      "fromFee", 
                      "fromDiscount", 
                      "fromPromotion", 
                      "to", 
                      "toAccount", 
                      "toAmount", 
                      "toFee", 
                      "toPromotion", 
                      "cause", 
                      "reason", 
                      "arguments"})
public class RejectedCustodyAccountTransactionEntry implements Serializable {

  // Changing the fields of this class without changing this value can break deserialization of
  // instances that were serialized before the change.
  private static final long serialVersionUID = 1L;

  // The identifier is held as a String that validation restricts to digits. This keeps leading
  // zeros and lengths beyond the range of a long.
  @XmlElement(name = "financialtransactionid")
  @IsNumericString
  private String financialTransactionId;

  @XmlElement(name = "transfertype")
  private TransferType transferType;

  // The date is stored as java.util.Date so that DateAdapter can marshal it as an xs:dateTime. The
  // public accessors convert to and from Joda DateTime.
  @XmlElement(name = "startdate")
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(value = DateAdapter.class)
  private Date startDate;

  @XmlElement(name = "initiatinguser")
  @IsUsername
  private String initiatingUser;

  @XmlElement(name = "realuser")
  @IsUsername
  private String realUser;
  
  @XmlElement(name = "initiatingaccountholder")
  @IsIdentity
  private String initiatingAccountHolder;
  
  @XmlElement(name = "realaccountholder")
  @IsIdentity
  private String realAccountHolder;
  
  @XmlElement(name = "direction")
  private Direction direction;
  
  @XmlElement(name = "from")
  @IsFinancialResourceIdentifier
  private String from;
  
  @XmlElement(name = "fromaccount")
  @IsFinancialResourceIdentifier
  private String fromAccount;
  
  @XmlElement(name = "fromamount")
  @Valid
  @IsPositiveAmount
  private MoneyDetails fromAmount;
  
  @XmlElement(name = "fromfee")
  @Valid
  @IsPositiveAmount
  private MoneyDetails fromFee;

  @XmlElement(name = "fromdiscount")
  @Valid
  @IsPositiveAmount
  private MoneyDetails fromDiscount;
  
  @XmlElement(name = "frompromotion")
  @Valid
  @IsPositiveAmount
  private MoneyDetails fromPromotion;
  
  @XmlElement(name = "to")
  @IsFinancialResourceIdentifier
  private String to;
  
  @XmlElement(name = "toaccount")
  @IsFinancialResourceIdentifier
  private String toAccount;
  
  @XmlElement(name = "toamount")
  @Valid
  @IsPositiveAmount
  private MoneyDetails toAmount;

  @XmlElement(name = "tofee")
  @Valid
  @IsPositiveAmount
  private MoneyDetails toFee;

  @XmlElement(name = "topromotion")
  @Valid
  @IsPositiveAmount
  private MoneyDetails toPromotion;
  
  @XmlElement(name = "cause")
  @IsMultiWordString
  private String cause;
  
  // Reason is the only scalar member that is rejected when null. Every other scalar here is
  // optional.
  @XmlElement(name = "reason")
  @NotNull
  @IsSingleWordString
  private String reason;

  // The list is final and created in the constructor, so it is never null. setArguments replaces
  // its contents instead of the reference.
  @XmlElementWrapper(name="arguments")
  @XmlElements(
      value = {
          @XmlElement(name = "argument", type=Argument.class)
      })
  @Valid
  @NotNull
  @NoNullElements
  private final List<Argument> arguments;
  
  /**
   * Default constructor.
   */
  public RejectedCustodyAccountTransactionEntry() {
    // LinkedList keeps arguments in insertion order, which is the order they are marshalled in.
    arguments = new LinkedList<Argument>();
    financialTransactionId = null;
  }

  /**
   * Adds a rejection argument.
   * 
   * @param argument
   *          the argument to add.
   */
  public void addArgument(Argument argument) {
    // Null arguments are dropped silently, which keeps the @NoNullElements rule satisfied.
    if (null != argument) {
      arguments.add(argument);
    }
  }

  /**
   * Adds a rejection argument.
   * 
   * @param name
   *          the argument name.
   * @param value
   *          the value of the argument.
   */
  public void addArgument(String name, BigDecimal value) {
    // toPlainString avoids exponent notation. For example, a BigDecimal of 1E+3 is stored as
    // "1000" and not "1E+3".
    if (null != name && null != value) {
      arguments.add(new Argument(name, value.toPlainString()));
    }
  }

  /**
   * Adds a rejection argument.
   * 
   * @param name
   *          the argument name.
   */
  public void addArgument(String name, int value) {
    // An int cannot be null, so only the name is checked. A value of 0 is still added, as "0".
    if (null != name ) {
      arguments.add(new Argument(name, String.valueOf(value)));
    }
  }

  /**
   * Adds a rejection argument.
   * 
   * @param name
   *          the argument name.
   * @param value
   *          the value of the argument.
   */
  public void addArgument(String name, MoneyDetails value) {
    // The MoneyDetails instance is passed on as is, not converted to text.
    if (null != name && null != value) {
      arguments.add(new Argument(name, value));	
    }
  }
  
  /**
   * Adds a rejection argument.
   * 
   * @param name
   *          the argument name.
   * @param value
   *          the value of the argument.
   */
  public void addArgument(String name, String value) {
    if (null != name && null != value) {
      arguments.add(new Argument(name, value));
    }
  }

  /**
   * Returns the additional arguments in this object.
   * 
   * @return the additional arguments in this object.
   */
  public List<Argument> getArguments() {
    return arguments;
  }

  /**
   * Returns the cause.
   * 
   * @return the cause.
   */
  public String getCause() {
    return this.cause;
  }

  /**
   * Returns the direction.
   * 
   * @return the direction.
   */
  public Direction getDirection() {
    return this.direction;
  }

  /**
   * Returns the financial transaction identifier.
   * See {@link #setFinancialTransactionId(String)}.
   * 
   * @return the financial transaction identifier.
   */
  public String getFinancialTransactionId() {
    return this.financialTransactionId;
  }

  /**
   * Returns the source identifier.
   * 
   * @return the source identifier.
   */
  public String getFrom() {
    return from;
  }

  /**
   * Returns the from account.
   * 
   * @return the from account.
   */
  public String getFromAccount() {
    return this.fromAccount;
  }

  /**
   * Returns the from amount.
   * 
   * @return the from amount.
   */
  public MoneyDetails getFromAmount() {
    return this.fromAmount;
  }

  /**
   * Returns the from discounts.
   * 
   * @return the from discounts.
   */
  public MoneyDetails getFromDiscount() {
    return this.fromDiscount;
  }
  
  /**
   * Returns the from fee.
   * 
   * @return the from fee.
   */
  public MoneyDetails getFromFee() {
    return this.fromFee;
  }
  
  /**
   * Returns the from promotions.
   * 
   * @return the from promotions.
   */
  public MoneyDetails getFromPromotion() {
    return this.fromPromotion;
  }

  /**
   * Returns the initiating account holder.
   * 
   * @return the initiating account holder.
   */
  public String getInitiatingAccountHolder() {
    return this.initiatingAccountHolder;
  }

  /**
   * Returns the initiating user.
   * 
   * @return the initiating user.
   */
  public String getInitiatingUser() {
    return this.initiatingUser;
  }

  /**
   * Returns the first real account holder.
   * 
   * @return the first real account holder.
   */
  public String getRealAccountHolder() {
    return this.realAccountHolder;
  }

  /**
   * Returns the real user.
   * 
   * @return the real user.
   */
  public String getRealUser() {
    return this.realUser;
  }

  /**
   * Returns the reason.
   * 
   * @return the reason.
   */
  public String getReason() {
    return this.reason;
  }

  /**
   * Returns the starting date.
   * 
   * @return the starting date.
   */
  public DateTime getStartDate() {
    // The conversion goes through DateHelper, so the result for an unset date is whatever
    // DateHelper.fromDate returns for null.
    return DateHelper.fromDate(this.startDate);
  }

  /**
   * Returns the destination identifier.
   * 
   * @return the destination identifier.
   */
  public String getTo() {
    return this.to;
  }

  /**
   * Returns the to account.
   * 
   * @return the to account.
   */
  public String getToAccount() {
    return this.toAccount;
  }

  /**
   * Returns the to amount.
   * 
   * @return the to amount.
   */
  public MoneyDetails getToAmount() {
    return this.toAmount;
  }

  /**
   * Returns the to fee.
   * 
   * @return the to fee.
   */
  public MoneyDetails getToFee() {
    return this.toFee;
  }

  /**
   * Returns the credit promotion.
   * 
   * @return the credit promotion.
   */
  public MoneyDetails getToPromotion() {
    return this.toPromotion;
  }
    
  /**
   * @return the transferType
   */
  public TransferType getTransferType() {
    return this.transferType;
  }
  
  /**
   * Sets the arguments list values.
   * 
   * @param arguments rejection args
   */
  public void setArguments(List<Argument> arguments) {
    // The list is cleared first, so this replaces the arguments rather than appending to them. The
    // elements are copied into this object's own list, and later changes to the caller's list have
    // no effect here.
    this.arguments.clear();
    // Unlike addArgument, this copies null elements unfiltered, and passing a null list throws
    // NullPointerException after the clear has already emptied the current arguments.
    this.arguments.addAll(arguments);
  }

  /**
   * Sets the cause.
   * 
   * @param cause
   *          the cause.
   */
  public void setCause(String cause) {
    this.cause = cause;
  }

  /**
   * Sets the direction.
   * 
   * @param direction
   *          the direction.
   */
  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  /**
   * Sets the financial transaction ID.
   * This must be provided only if
   * <ul>
   * <li>the update transaction API is used, or</li>
   * <li>the transaction is initiated by an external 3P (not for rejections)</li>
   * </ul>.
   * 
   * @param financialTransactionId
   *          the financial transaction ID.
   */
  public void setFinancialTransactionId(String financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * Sets the source identifier.
   * 
   * @param source
   *          the source identifier.
   */
  public void setFrom(String source) {
    this.from = source;
  }

  /**
   * Sets the from account.
   * 
   *  @param fromAccount the from account.
   */
  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }
  
  /**
   * Sets the from amount.
   * 
   * @param fromAmount the from amount.
   */
  public void setFromAmount(MoneyDetails fromAmount) {
    this.fromAmount = fromAmount;
  }

  /**
   * Sets the from discounts.
   * 
   * @param fromDiscount the from discounts.
   */
  public void setFromDiscount(MoneyDetails fromDiscount) {
    this.fromDiscount = fromDiscount;
  }

  /**
   * Sets the from fee.
   * 
   * @param fromFee the from fee.
   */
  public void setFromFee(MoneyDetails fromFee) {
    this.fromFee = fromFee;
  }

  /**
   * Sets the from promotion.
   * 
   * @param fromPromotion the from promotion.
   */
  public void setFromPromotion(MoneyDetails fromPromotion) {
    this.fromPromotion = fromPromotion;
  }
  
  /**
   * Sets the initiating account holder.
   * 
   * @param initiatingAccountHolder
   *          the initiating account holder.
   */
  public void setInitiatingAccountHolder(String initiatingAccountHolder) {
    this.initiatingAccountHolder = initiatingAccountHolder;
  }

  /**
   * Sets the initiating user.
   * 
   * @param initiatingUser
   *          the initiating user.
   */
  public void setInitiatingUser(String initiatingUser) {
    this.initiatingUser = initiatingUser;
  }

  /**
   * Sets the first real account holder.
   * 
   * @param realAccountHolder
   *          the first real account holder.
   */
  public void setRealAccountHolder(String realAccountHolder) {
    this.realAccountHolder = realAccountHolder;
  }

  /**
   * Sets the real user.
   * 
   * @param real
   *          the real user.
   */
  public void setRealUser(String real) {
    this.realUser = real;
  }

  /**
   * Sets the reason.
   * 
   * @param reason
   *          the reason.
   */
  public void setReason(String reason) {
    this.reason = reason;
  }
  
  /**
   * Sets the starting date.
   * 
   * @param startDate
   *          the starting date.
   */
  public void setStartDate(DateTime startDate) {
    // The DateTime is converted to a Date for storage, so any time zone it carries is not kept in
    // the field.
    this.startDate = DateHelper.toDate(startDate);
  }

 
  /**
   * Sets the destination identifier.
   * 
   * @param target
   *          the destination identifier.
   */
  public void setTo(String target) {
    this.to = target;
  }

  /**
   * Sets the to account.
   * 
   *  @param toAccount the to account.
   */
  public void setToAccount(String toAccount) {
    this.toAccount = toAccount;
  }

  /**
   * Sets the to amount.
   * 
   * @param toAmount the to amount.
   */
  public void setToAmount(MoneyDetails toAmount) {
    this.toAmount = toAmount;
  }

  /**
   * Sets the to fee.
   * 
   * @param toFee the to fee.
   */
  public void setToFee(MoneyDetails toFee) {
    this.toFee = toFee;
  }

  /**
   * Sets the to promotion.
   * 
   * @param toPromotion the to promotion.
   */
  public void setToPromotion(MoneyDetails toPromotion) {
    this.toPromotion = toPromotion;
  }

  /**
   * @param transferType the transferType to set
   */
  public void setTransferType(TransferType transferType) {
    this.transferType = transferType;
  }

}
