/*
 * Request for extended user information by numeric id, bound by field with the id as its only
 * element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getextendeduserinformation;

import com.ericsson.em.validators.IsPositiveLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getextendeduserinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "euiId" })
public class GetExtendedUserInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static constant exposed as an XML attribute named version; being static, it belongs to the
    // class, not to any one request.
    @XmlAttribute
    public static final String version = "1.0";

    // Required element, checked by the custom IsPositiveLong validator configured to refuse both
    // zero and null, so a request built without an id does not pass.
    @XmlElement(
            name = "euiid",
            required = true)
    @IsPositiveLong(
            allowZero = false,
            allowNull = false)
    private Long euiId;

    public GetExtendedUserInformationRequest() {
    }

    public GetExtendedUserInformationRequest(Long euiId) {
        this.euiId = euiId;
    }

    public Long getEuiId() {
        return euiId;
    }

    public void setEuiId(Long euiId) {
        this.euiId = euiId;
    }

}
