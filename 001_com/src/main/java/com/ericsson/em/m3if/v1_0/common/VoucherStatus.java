package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VoucherStatus
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "voucherstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "voucherstatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum VoucherStatus {

      /**
       * The voucher is created latest itemization in the history file
       */
      CREATED,

      /**
       * The voucher is active and may be used in transfers and payment transfers
       */
      ACTIVE,

      /**
       * The voucher is redeemed latest itemization in the history file
       */
      REDEEMED,

      /**
       * The voucher is expired and not accessible by acceptor parties
       */
      EXPIRED,

      /**
       * The voucher is suspended and no other access is allowed until it is reactivated
       */
      SUSPENDED,

      /**
       * The voucher is cancelled and removed from active participation in transfers services
       */
      CANCELLED,
      /**
       * The voucher is in a finalized state and no other activity on it is allowed except for viewing purposes
       */
      FINALIZED

}
