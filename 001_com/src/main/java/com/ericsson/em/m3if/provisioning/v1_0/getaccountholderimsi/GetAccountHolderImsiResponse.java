/*
 * Returns a single IMSI string in a getaccountholderimsiresponse message. JAXB binds the field
 * directly, and @IsImsi checks it when the response is validated.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderimsi;

import com.ericsson.em.validators.IsImsi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderimsiresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "imsi" })
public class GetAccountHolderImsiResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Neither required nor @NotNull, so a response may omit the imsi element. JAXB then leaves the
    // field null and getImsi returns null.
    @IsImsi
    @XmlElement(name = "imsi")
    private String imsi;

    public GetAccountHolderImsiResponse() {
    }

    // Stores the value as given, and setImsi can replace it later.
    public GetAccountHolderImsiResponse(final String imsi) {
        this.imsi = imsi;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }
}
