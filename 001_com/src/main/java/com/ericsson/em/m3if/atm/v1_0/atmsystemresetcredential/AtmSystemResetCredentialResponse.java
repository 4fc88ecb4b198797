/*
 * Acknowledges a credential reset with no payload: it has no instance fields, so JAXB writes it as
 * an empty root element.
 */
package com.ericsson.em.m3if.atm.v1_0.atmsystemresetcredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmsystemresetcredentialresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "")
public class AtmSystemResetCredentialResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
