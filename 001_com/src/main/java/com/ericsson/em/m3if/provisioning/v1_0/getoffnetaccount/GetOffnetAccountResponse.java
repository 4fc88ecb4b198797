/*
 * Defines the root response element holding one mandatory flag, offnetaccountenabled. JAXB binds
 * the field directly, and bean validation enforces that the flag is present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getoffnetaccount;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getoffnetaccountresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "offnetAccountEnabled" })
public class GetOffnetAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The field is a boxed Boolean, so an absent element leaves it null and @NotNull can report
    // it. The required = true setting shapes the schema, but JAXB does not reject a missing
    // element while unmarshalling.
    @NotNull
    @XmlElement(name = "offnetaccountenabled", type = Boolean.class, required = true)
    private Boolean offnetAccountEnabled;

    // The method returns the boxed value, so a caller that unboxes it to boolean gets a
    // NullPointerException while the flag is unset.
    public Boolean isOffnetAccountEnabled() {
        return offnetAccountEnabled;
    }

    public void setOffnetAccountEnabled(Boolean offnetAccountEnabled) {
        this.offnetAccountEnabled = offnetAccountEnabled;
    }
}
