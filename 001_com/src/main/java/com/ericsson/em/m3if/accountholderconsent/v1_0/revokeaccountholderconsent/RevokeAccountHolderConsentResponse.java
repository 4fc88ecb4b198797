/*
 * Empty JAXB root element returned for a revoke call. With no fields, marshalling writes only the
 * bare namespaced response element and carries no data back.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.revokeaccountholderconsent;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "revokeaccountholderconsentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0", name = "")
public class RevokeAccountHolderConsentResponse implements Serializable {
    private static final long serialVersionUID = -3105574707423108968L;
}
