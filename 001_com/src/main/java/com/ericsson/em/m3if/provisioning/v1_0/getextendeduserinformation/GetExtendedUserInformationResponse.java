/*
 * Response wrapping one set of account holder attributes, bound by field as a single eui element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getextendeduserinformation;

import com.ericsson.em.m3if.v1_0.common.AccountHolderAttributes;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getextendeduserinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "eui" })
public class GetExtendedUserInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // May stay null, as after the no-argument constructor; when it is set, @Valid runs the
    // constraints declared in AccountHolderAttributes on it.
    @XmlElement(
            name = "eui",
            type = AccountHolderAttributes.class)
    @Valid
    private AccountHolderAttributes eui;

    public GetExtendedUserInformationResponse() {
    }

    // Stores the given object by reference, so later changes to it are visible through getEui.
    public GetExtendedUserInformationResponse(AccountHolderAttributes eui) {
        this.eui = eui;
    }

    public AccountHolderAttributes getEui() {
        return eui;
    }

    public void setEui(AccountHolderAttributes eui) {
        this.eui = eui;
    }
}
