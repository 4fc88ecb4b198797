/*
 * Request body naming, by its fri, the contact to delete; JAXB binds the single field and Bean
 * Validation checks it.
 */
package com.ericsson.em.m3if.contactlist.v1_0.deletecontact;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "deletecontactrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0", propOrder = { "fri" })
public class DeleteContactRequest implements Serializable {

    // An explicit serial version; instances serialized earlier deserialize only while this value
    // stays the same.
    private static final long serialVersionUID = -2950829652855419790L;

    @XmlAttribute
    static final public String version = "1.0";

    // Null fails @NotNull, and the custom blank and identifier validators also apply;
    // required=true marks the element as mandatory in the XML mapping.
    @NotNull
    @NotBlank
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    public void setFri(final String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }
}
