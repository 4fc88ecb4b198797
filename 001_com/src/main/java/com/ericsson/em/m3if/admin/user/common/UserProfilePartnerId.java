/*
 * Holds one flag, which JAXB writes as a required generatepartnerid element by reading the field
 * directly and which Bean Validation checks is not null. A new instance starts with the flag
 * false, whether it is built by the no-argument constructor or by JAXB during unmarshalling.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilepartnerid", propOrder = {
    "generatePartnerId"
})
public class UserProfilePartnerId implements Serializable{

    private static final long serialVersionUID = -5272528368852137456L;

    @NotNull
    @XmlElement(name = "generatepartnerid", required = true)
    private Boolean generatePartnerId = false;

    public Boolean isGeneratePartnerId() {
        return generatePartnerId;
    }

    public UserProfilePartnerId(){}

    public UserProfilePartnerId(Boolean generatePartnerId){
        this.generatePartnerId = generatePartnerId;
    }

    public void setGeneratePartnerId(Boolean generatePartnerId) {
        this.generatePartnerId = generatePartnerId;
    }

}
