/*
 * Root element of a get-account request in the v1_7 provisioning namespace, carrying one FRIValue
 * with plain accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_7.getaccount;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "getaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_7", name = "", propOrder = "fri")
public class GetAccountRequest implements Serializable {
    
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    /**
     * JAXB needs this no-argument constructor to create the object while unmarshalling.
     */
    public GetAccountRequest() {
        super();
    }

    public GetAccountRequest(FRIValue fri) {
        super();
        this.fri = fri;
    }

    public void setFri(FRIValue fri) {
        this.fri = fri;
    }

    public FRIValue getFri() {
        return fri;
    }

}
