/*
 * Empty response to the OTP generation request, mapped to a root element in the point-of-sale
 * namespace. It has no bound fields, so the message carries no data beyond its element name.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.generateotpforcredentialwithpointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "generateotpforcredentialwithpointofsaleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "")
public class GenerateOtpForCredentialWithPointOfSaleResponse implements Serializable
{

    private static final long serialVersionUID = 1L;
}
