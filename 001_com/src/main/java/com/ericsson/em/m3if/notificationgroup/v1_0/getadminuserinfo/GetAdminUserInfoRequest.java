package com.ericsson.em.m3if.notificationgroup.v1_0.getadminuserinfo;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@literal 
 * Get the AdminUser Basic Information associated with the provided Identifier 
 * 
 * 
 * 
 * }
 */
@XmlRootElement(name = "getadminuserinforequest",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "identity",
        namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0",
        name = "")
public class GetAdminUserInfoRequest implements Serializable {

    /**
     * A serial version identifier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * {@literal 
     * "identity" representing the parameter for service operation getadminuserinfo
     * }
     */
    @IsIdentity
    @NotNull
    @XmlElement(
            name = "identity",
            required = true)
    private String identity;

    /**
     * {@literal 
     * Obtain the value of the identity field.
     * 
     * @return The value of the field.
     * }
     */
    public String getIdentity() {
        // This class has only the implicit no-argument constructor, so identity stays null until
        // this setter is called or unmarshalling assigns the field.
        return this.identity;
    }

    /**
     * {@literal 
     * Assign a value to the identity field.
     * 
     * @param identity
     *            The value of the field.
     * }
     */
    public void setIdentity(final String identity) {
        // The value is stored as given. @IsIdentity and @NotNull apply only when the object is
        // validated.
        this.identity = identity;
    }

}
