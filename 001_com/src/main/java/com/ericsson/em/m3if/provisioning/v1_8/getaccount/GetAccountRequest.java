/*
 * Request message for reading one account, marshalled as the root element getaccountrequest. It
 * wraps a single fri element that identifies the account. JAXB uses the public no-argument
 * constructor; Java callers can use the one-argument constructor instead.
 */
package com.ericsson.em.m3if.provisioning.v1_8.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_8", name = "", propOrder = { "fri" } )

public class GetAccountRequest implements Serializable{

    private static final long serialVersionUID = 1L;

    // JAXB needs a no-argument constructor to instantiate the class while unmarshalling.
    public GetAccountRequest() {}

    // Only @Valid applies here, with no @NotNull or required flag. A request without fri therefore
    // unmarshals with a null value, and validating this object alone does not reject it.
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    public GetAccountRequest(FRIValue fri) {
        this.fri = fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public FRIValue getFri() {
        return fri;
    }
}
