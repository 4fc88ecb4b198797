/*
 * Empty response to activating an account holder through a point of sale. It has no bound fields,
 * so it marshals to a bare root element.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.activateaccountholderwithpointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "activateaccountholderwithpointofsaleresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "")
public class ActivateAccountHolderWithPointOfSaleResponse implements Serializable
{

    private static final long serialVersionUID = 1L;
}
