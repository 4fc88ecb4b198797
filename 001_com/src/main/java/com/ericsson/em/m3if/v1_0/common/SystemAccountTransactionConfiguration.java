/*
 * Records, for one financial transaction type, which system account option applies to the sender
 * fee, the receiver fee, the recruiting commission and the serving commission. It is a mutable
 * bean mapped to XML and annotated for validation. Only the transaction type is required; the four
 * account options are optional and are validated in depth through @Valid when they are set. The
 * constructors and setters assign fields directly. toString builds a readable key and value
 * summary that skips null fields, with appendStringToBuilder placing the separators between
 * entries.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "systemaccounttransactionconfiguration",
         propOrder = {"transactionType", "senderFeeAccount", "receiverFeeAccount", "recruitingCommissionAccount",
                      "servingCommissionAccount"})
public class SystemAccountTransactionConfiguration implements Serializable {

  private static final long serialVersionUID = 1L;

  // These labels are used only by toString, where each one prefixes the text of its matching field
  // in the summary.
  private static final String KEY_RECEIVER_FEE_ACCOUNT = "Receiver Fee Account";

  private static final String KEY_RECRUITING_COMMISION_ACCOUNT = "Recruiting Commission Account";

  private static final String KEY_SENDER_FEE_ACCOUNT = "Sender Fee Account";

  private static final String KEY_SERVING_COMMISION_ACCOUNT = "Serving Commission Account";

  private static final String KEY_TRANSACTION_TYPE = "Transaction Type";

  // Required, so validation fails when no transaction type is set; the field and its XML type use
  // the v2_1 FinancialInstructionType although this class is in the v1_0 package.
  @Valid
  @NotNull
  @XmlElement(name = "transactiontype",
              type = com.ericsson.em.m3if.v2_1.common.FinancialInstructionType.class, required = true)
  private FinancialInstructionType transactionType;

  // Optional fee and commission account options; cascaded validation through @Valid descends into
  // each one only when it is non-null.
  @Valid
  @XmlElement(name = "senderfeeaccount",
              type = com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionOptionValue.class, required = false)
  private SystemAccountTransactionOptionValue senderFeeAccount;

  @Valid
  @XmlElement(name = "receiverfeeaccount",
              type = com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionOptionValue.class, required = false)
  private SystemAccountTransactionOptionValue receiverFeeAccount;

  @Valid
  @XmlElement(name = "recruitingcommissionaccount",
              type = com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionOptionValue.class,
              required = false)
  private SystemAccountTransactionOptionValue recruitingCommissionAccount;

  @Valid
  @XmlElement(name = "servingcommissionaccount",
              type = com.ericsson.em.m3if.v1_0.common.SystemAccountTransactionOptionValue.class,
              required = false)
  private SystemAccountTransactionOptionValue servingCommissionAccount;

  /**
   * JAXB constructor
   *
   */
  public SystemAccountTransactionConfiguration() {
    // Delegates to the full constructor with every argument null, so all field assignment happens
    // in one place; the required transaction type stays null until a setter or JAXB fills it.
    this(null, null, null, null, null);
  }

  /**
   * @param transactionType
   * @param senderFeeAccount
   * @param receiverFeeAccount
   * @param recruitingCommissionAccount
   * @param servingCommissionAccount
   */
  public SystemAccountTransactionConfiguration(final FinancialInstructionType transactionType,
                                               final SystemAccountTransactionOptionValue senderFeeAccount,
                                               final SystemAccountTransactionOptionValue receiverFeeAccount,
                                               final SystemAccountTransactionOptionValue recruitingCommissionAccount,
                                               final SystemAccountTransactionOptionValue servingCommissionAccount) {
    super();
    this.transactionType = transactionType;
    this.senderFeeAccount = senderFeeAccount;
    this.receiverFeeAccount = receiverFeeAccount;
    this.recruitingCommissionAccount = recruitingCommissionAccount;
    this.servingCommissionAccount = servingCommissionAccount;
  }

  /**
   * @return the type of the financial transaction
   */
  public FinancialInstructionType getTransactionType() {
    return transactionType;
  }

  /**
   * @return the account holding the transaction fee originating from the sender
   */
  public SystemAccountTransactionOptionValue getSenderFeeAccount() {
    return senderFeeAccount;
  }

  /**
   * @return the account holding the transaction fee tendered to the receiver
   */
  public SystemAccountTransactionOptionValue getReceiverFeeAccount() {
    return receiverFeeAccount;
  }

  /**
   * @return the account holding the recruiting commission
   */
  public SystemAccountTransactionOptionValue getRecruitingCommissionAccount() {
    return recruitingCommissionAccount;
  }

  /**
   * @return the account holding the serving commission
   */
  public SystemAccountTransactionOptionValue getServingCommissionAccount() {
    return servingCommissionAccount;
  }

  /**
   * Sets the financial transaction type
   * 
   * @param transactionType type of the financial transaction
   */
  public void setTransactionType(final FinancialInstructionType transactionType) {
    this.transactionType = transactionType;
  }

  /**
   * @param senderFeeAccount the account holding the transaction fee originating from the sender
   */
  public void setSenderFeeAccount(final SystemAccountTransactionOptionValue senderFeeAccount) {
    this.senderFeeAccount = senderFeeAccount;
  }

  /**
   * @param receiverFeeAccount the account holding the transaction fee tendered to the receiver
   */
  public void setReceiverFeeAccount(final SystemAccountTransactionOptionValue receiverFeeAccount) {
    this.receiverFeeAccount = receiverFeeAccount;
  }

  /**
   * @param recruitingCommissionAccount the account holding the recruiting commission
   */
  public void setRecruitingCommissionAccount(final SystemAccountTransactionOptionValue recruitingCommissionAccount) {
    this.recruitingCommissionAccount = recruitingCommissionAccount;
  }

  /**
   * @param servingCommissionAccount the account holding the serving commission
   */
  public void setServingCommissionAccount(final SystemAccountTransactionOptionValue servingCommissionAccount) {
    this.servingCommissionAccount = servingCommissionAccount;
  }

  // Entries always appear in this fixed order (receiver fee, recruiting commission, sender fee,
  // serving commission, transaction type), which differs from the XML propOrder. For example, with
  // only senderFeeAccount S and transactionType T set, the result is "Sender Fee Account: S,
  // Transaction Type: T". With nothing set, the result is an empty string.
  @Override
  public String toString() {
    // The argument 5 is the builder's initial character capacity, not a count of entries; the
    // builder grows as text is appended.
    StringBuilder stringBuilder = new StringBuilder(5);

    if (receiverFeeAccount != null) {
      appendStringToBuilder(stringBuilder, KEY_RECEIVER_FEE_ACCOUNT, receiverFeeAccount.toString());
    }
    if (recruitingCommissionAccount != null) {
      appendStringToBuilder(stringBuilder, KEY_RECRUITING_COMMISION_ACCOUNT, recruitingCommissionAccount.toString());
    }
    if (senderFeeAccount != null) {
      appendStringToBuilder(stringBuilder, KEY_SENDER_FEE_ACCOUNT, senderFeeAccount.toString());
    }
    if (servingCommissionAccount != null) {
      appendStringToBuilder(stringBuilder, KEY_SERVING_COMMISION_ACCOUNT, servingCommissionAccount.toString());
    }
    if (transactionType != null) {
      appendStringToBuilder(stringBuilder, KEY_TRANSACTION_TYPE, transactionType.toString());
    }
    return stringBuilder.toString();
  }

  // Appends "key: value" and puts ", " before it only when the builder already holds text, so the
  // first entry gets no leading separator and no trailing separator is ever left.
  private static void appendStringToBuilder(final StringBuilder stringBuilder, final String key,
                                              final String value) {
    if (stringBuilder.length() > 0) {
      stringBuilder.append(", ");
    }
    stringBuilder.append(key).append(": ").append(value);
  }

}
