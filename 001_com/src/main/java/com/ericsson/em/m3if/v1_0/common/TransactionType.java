package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the type of transaction as stated in a request
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "transactiontype")
@XmlEnum(String.class)
public enum TransactionType {

  /**
   * Transaction type used when the money is deposited in the account
   */
  DEPOSIT,
  /**
   * Transaction type when the money is withdrawn from the account
   */
  WITHDRAWAL,
  /**
   * null value of the transaction type
   */
  UNKNOWN

}
