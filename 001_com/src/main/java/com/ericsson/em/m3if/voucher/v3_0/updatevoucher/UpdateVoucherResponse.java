package com.ericsson.em.m3if.voucher.v3_0.updatevoucher;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to update a voucher, the "UpdateVoucher-Response" Payload holds the
 * Response to update a voucher.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "updatevoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "")
public class UpdateVoucherResponse implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;
}
