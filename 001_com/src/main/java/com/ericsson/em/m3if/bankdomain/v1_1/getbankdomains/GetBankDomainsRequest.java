/*
 * Empty root element in the bankdomain v1_1 namespace that asks for the bank domain list; it has
 * no instance fields, only the shared version constant.
 */
package com.ericsson.em.m3if.bankdomain.v1_1.getbankdomains;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1", name = "getbankdomainsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1", name = "", propOrder = { "" })
public class GetBankDomainsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static and final, so every request shares this one value and no instance can change it.
    @XmlAttribute
    public static final String version = "1.1";

}
