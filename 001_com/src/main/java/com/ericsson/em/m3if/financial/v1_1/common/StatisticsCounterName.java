/*
 * Lists the names a StatisticsCounter name is validated against, and JAXB writes each constant as
 * its own name string.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "statisticscounternametype",
    namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common")
@XmlEnum(String.class)
public enum StatisticsCounterName {
  /**
   * XML carries these constant names as they stand, so renaming or removing one changes what is
   * accepted and produced on the wire.
   */
  CASH_IN_AMOUNT,
  CASH_IN_COUNT,
  CASH_OUT_AMOUNT,
  CASH_OUT_COUNT,
  TRANSFER_FROM_VOUCHER_AMOUNT,
  TRANSFER_FROM_VOUCHER_COUNT,
  PAYMENT_AMOUNT,
  PAYMENT_COUNT,
  PAYMENT_SEND_AMOUNT,
  PAYMENT_SEND_COUNT,
  CASH_PAYMENT_AMOUNT,
  CASH_PAYMENT_COUNT,
  COMMISSIONING_AMOUNT,
  COMMISSIONING_COUNT,
  AH_REGISTER_COUNT,
  COMMISSIONING_BALANCE,
  TAX_BALANCE,
  MOBILE_MONEY_BALANCE,
}
