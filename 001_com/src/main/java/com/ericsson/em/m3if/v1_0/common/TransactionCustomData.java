/*
 * Links a financial transaction identifier with an optional list of custom data entries as a
 * mutable bean mapped to XML and annotated for validation. The identifier is required, and both
 * fields cascade validation through @Valid. The accessors just read and assign the fields.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transactioncustomdata",
         propOrder = {"financialTransactionId", "customDataList"})
public class TransactionCustomData implements Serializable {

  private static final long serialVersionUID = 292253722742116253L;

  // Required, so validation fails when no transaction id has been set.
  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  // Optional: a null list breaks no constraint and is skipped by cascaded validation.
  @Valid
  @XmlElement(name = "customdatalist", type = CustomDataList.class)
  private CustomDataList customDataList;

  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  public CustomDataList getCustomDataList() {
    return customDataList;
  }

  public void setCustomDataList(final CustomDataList customDataList) {
    this.customDataList = customDataList;
  }

}
