package com.ericsson.em.m3if.settlement.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The NettedCustodyAccountTransferStatus type represents the status of a NettedCustodyAccountTransfer object The following values are allowed: <ul>
 * <li>CREATED - When the NettedCustodyAccountTransfer has been created</li>
 * <li>EMPTY - When there is no CustodyAccountTransfers generated</li>
 * <li>FAILED - When there was a failure when generating CustodyAccountTransfers</li>
 * <li>GENERATED - When the NettedCustodyAccountTransfer has successfully generated CustodyAccountTransfers</li> </ul>
 */
@XmlEnum(String.class)
@XmlType(name = "nettedcustodyaccounttransferstatus",
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common")
public enum NettedCustodyAccountTransferStatus {
  /*
   * A NettedCustodyAccountTransfer has been successfully created
   */
  CREATED,

  /*
   * No CA transfers are created
   */
  EMPTY,

  /*
   * A failure occurred when generating CA transfers
   */
  FAILED,

  /*
   * The netted custody accounts transfer has generated CA transfers
   */
  GENERATED;
}
