/*
 * Request carrying an optional identity and an optional FRI value, bound to XML by JAXB on its
 * fields in that order. Neither field is required. The getters wrap each field in Optional, so an
 * unset field comes back empty rather than null. The identity is set from a string converted by
 * IdentityValue.fromString, while the FRI is set as a ready value.
 */
package com.ericsson.em.m3if.authorization.internal.getpermissionsfortarget;

import com.ericsson.em.m3if.authorization.internal.constants.NSConstants;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = NSConstants.NS_AUTHORIZATION,
                name = "getpermissionsfortargetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_AUTHORIZATION,
         name = "",
         propOrder = {  "identity",
                        "fri" })

public class GetPermissionsForTargetRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // @Valid cascades validation into the nested value when it is present; with no @NotNull, an
    // absent element is allowed.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;
    
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;
    
    /**
     * Gets the Identity
     * 
     * @return Optional Identity, empty if not set
     */
    public Optional<IdentityValue> getIdentity() {
        return Optional.ofNullable(this.identity);
    }
    
    /**
     * Sets the Identity from its string form
     * 
     * @param identity
     */
    public void setIdentity(String identity) {
        // Only the converted IdentityValue is stored; the original string is not kept.
        this.identity = IdentityValue.fromString(identity);
    }
    
    /**
     * Gets the FRI
     * 
     * @return Optional FRI
     */
    public Optional<FRIValue> getFri() {
        return Optional.ofNullable(this.fri);
    }
    
    /**
     * Sets the FRI
     * 
     * @param fri
     */
    public void setFri(FRIValue fri) {
        this.fri = fri;
    }
}
