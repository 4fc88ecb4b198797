/*
 * Binds an empty root element for a voucher settings query through JAXB; it carries no fields and,
 * like its response, is marked deprecated.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvouchersettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace="http://www.ericsson.com/em/emm/voucher/v3_1", name="getvouchersettingsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
         name = "")
public class GetVoucherSettingsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

}
