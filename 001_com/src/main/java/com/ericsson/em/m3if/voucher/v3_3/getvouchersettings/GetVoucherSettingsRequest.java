/*
 * Carries no data: a request for voucher settings has no fields, so it marshals to an empty
 * getvouchersettingsrequest element in the v3_3 voucher namespace, and its serialized form holds
 * only the class identity.
 */
package com.ericsson.em.m3if.voucher.v3_3.getvouchersettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>GetVoucherSettingsRequest</code> is used to get the voucher settings.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_3", name = "getvouchersettingsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_3", name = "")
public class GetVoucherSettingsRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}
