/*
 * Empty response for setting an account holder's bank domain; it declares only the XML root
 * element and carries no data.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.setaccountholderbankdomain;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An anonymous XML type, since the name is empty.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0",
                name = "setaccountholderbankdomainresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0", name = "")
public class SetAccountHolderBankDomainResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
