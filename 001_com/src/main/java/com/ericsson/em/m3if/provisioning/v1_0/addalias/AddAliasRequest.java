package com.ericsson.em.m3if.provisioning.v1_0.addalias;

import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The <code>addalias</code> request element - for adding a value as an alias for the specified identity.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder  = { "identity", "alias" })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addaliasrequest")
public class AddAliasRequest implements Serializable {

    // Serializable with a fixed version ID, so changing the field set without bumping it can break
    // deserialization of previously serialized instances.
    private static final long serialVersionUID = 1L;

    // The XmlAttribute annotation sits on a static final field; under FIELD access static fields
    // are not bound, so this value is not marshalled unless the binding provider treats it
    // otherwise.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * <p>
     * Identity of the user for whom the alias is to be added.
     * </p>
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    /**
     * <p>
     * The alias to be added.
     * </p>
     */
    @NotNull
    @IsAlias
    @XmlElement(name = "alias", required = true)
    private String alias;
   
    /**
     * <p>
     * Fetches the alias for this request.
     * </p>
     *
     * @return The alias for this request.
     */
    public String getAlias()
    {
        // May return null before validation runs; the NotNull and IsAlias constraints are enforced
        // only when a validator is applied.
        return alias;
    }
    
    /**
     * <p>
     * Sets the alias for this request.
     * </p>
     *
     * @param alias
     *            The alias for this request.
     */
    public void setAlias(String alias)
    {
        // No check is made here; a null or badly formed alias is caught only by bean validation,
        // not by this setter.
        this.alias = alias;
    }
    
    /**
     * <p>
     * Sets the identity of the user.
     * </p>
     *
     * @param identity
     *            The identity of the user for the alias.
     */
    public void setIdentity(String identity)
    {
        // Accepts any value, including null; IsIdentity and NotNull apply only when the request is
        // validated.
        this.identity = identity;
    }

    /**
     * <p>
     * Fetches the identity of the user.
     * </p>
     *
     * @return The identity of the user for the alias.
     */
    public String getIdentity()
    {
        return identity;
    }

}
