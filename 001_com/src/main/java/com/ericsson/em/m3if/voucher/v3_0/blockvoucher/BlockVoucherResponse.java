/*
 * Maps the v3_0 block-voucher response as an empty root element with no fields, so marshalling it
 * yields only the element itself in its namespace.
 */
package com.ericsson.em.m3if.voucher.v3_0.blockvoucher;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "blockvoucherresponse", namespace = "http://www.ericsson.com/em/emm/voucher/v3_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "")
public class BlockVoucherResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
