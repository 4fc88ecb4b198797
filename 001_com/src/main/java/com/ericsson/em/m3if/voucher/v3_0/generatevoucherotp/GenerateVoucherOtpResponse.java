/*
 * Empty serializable response for the generate-voucher-OTP operation; having no fields, it
 * marshals to a bare element in the voucher namespace.
 */
package com.ericsson.em.m3if.voucher.v3_0.generatevoucherotp;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With no properties to map, this class needs no propOrder or accessor type, unlike its request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "generatevoucherotpresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "")

public class GenerateVoucherOtpResponse implements Serializable {

    /**
     * Generated serial version id.
     */
    private static final long serialVersionUID = 1L;

}
