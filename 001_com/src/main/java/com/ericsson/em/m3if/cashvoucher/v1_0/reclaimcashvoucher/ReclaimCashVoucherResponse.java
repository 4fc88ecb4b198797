/*
 * Empty response root element for a reclaim; it has no fields, so only its presence in the reply
 * is written.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.reclaimcashvoucher;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated CashVoucher domain is deprecated
 */
@Deprecated
@XmlRootElement(name = "reclaimcashvoucherresponse", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
public class ReclaimCashVoucherResponse implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
