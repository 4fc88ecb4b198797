/*
 * Empty request body for the GetVoucherSettings operation: it has no fields and marshals to a bare
 * getvouchersettingsrequest element in the v3_2 voucher namespace.
 */
package com.ericsson.em.m3if.voucher.v3_2.getvouchersettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for VoucherService GetVoucherSettings operation
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "getvouchersettingsrequest")
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "")

public class GetVoucherSettingsRequest implements Serializable {

    /**
     * Fixed serialization version; the class has no instance fields, so it writes no state of its
     * own.
     */
    private static final long serialVersionUID = 1L;
}
