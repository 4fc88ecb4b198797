package com.ericsson.em.m3if.voucher.v3_0.resetvouchersecret;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the reset voucher secret request
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "resetvouchersecretresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "")
public class ResetVoucherSecretResponse implements Serializable {

    /*
     * (non-Javadoc)
     *
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

}
