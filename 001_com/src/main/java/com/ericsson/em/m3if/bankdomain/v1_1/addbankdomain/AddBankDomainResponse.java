/*
 * Empty version 1.1 response for adding a bank domain that declares only the XML root element and
 * no fields.
 */
package com.ericsson.em.m3if.bankdomain.v1_1.addbankdomain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous XML type, since the name is empty.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1",
                name = "addbankdomainresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_1", name = "")
public class AddBankDomainResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
