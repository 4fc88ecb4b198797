package com.ericsson.em.m3if.voucher.v3_0.getvouchersettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF-Voucher Interface for accessing the voucher functionalities in M3IF. <br>
 * These functionalities are provided by the Voucher Service.
 *
 */
@XmlRootElement(name = "getvouchersettingsrequest", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@Deprecated
public class GetVoucherSettingsRequest implements Serializable {
    /**
     * The class has no fields, so it marshals as an empty getvouchersettingsrequest element.
     * Changing serialVersionUID breaks deserialization of instances already serialized with this
     * class.
     */
    private static final long serialVersionUID = 1L;
}
