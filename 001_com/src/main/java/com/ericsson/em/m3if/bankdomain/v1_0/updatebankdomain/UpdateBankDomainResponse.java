/*
 * Empty response for a bank domain update that declares only the XML root element and no fields.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.updatebankdomain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous XML type, since the name is empty.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "updatebankdomainresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0", name = "")
public class UpdateBankDomainResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
