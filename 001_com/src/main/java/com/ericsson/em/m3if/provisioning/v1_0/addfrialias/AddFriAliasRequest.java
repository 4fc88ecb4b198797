package com.ericsson.em.m3if.provisioning.v1_0.addfrialias;

import com.ericsson.em.m3if.v1_0.common.FriAlias;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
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
 * The <code>AddFriAliasRequest</code> element is used for adding an FRI Alias for an account.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         name = "",
         propOrder = { "accountHolderIdentity", "friAlias" })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addfrialiasrequest")
public class AddFriAliasRequest implements Serializable {

    // The version ID stays fixed while fields are unchanged, so serialized requests remain
    // compatible across builds.
    private static final long serialVersionUID = 1L;

    // Being static, this version constant is shared by every instance and is not a per-request
    // value that callers can set.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * <p>
     * The account holder identity specifying the account against which the relationship is to be created.
     * </p>
     */
    @Valid
    @XmlElement(name = "accountholderidentity",
                type = IdentityValue.class)
    private IdentityValue accountHolderIdentity;

    /**
     * <p>
     * The FRI Alias to create
     * </p>
     */
    @NotNull
    @Valid
    @XmlElement(name = "frialias",
                type = FriAlias.class,
                required = true)
    private FriAlias friAlias;

    /**
     * <p>
     * Fetches the FriAlias from this request.
     * </p>
     * 
     * @return The FriAlias from this request.
     */
    public FriAlias getFriAlias() {
        // Required and cascaded with Valid, so validation checks both that it is present and the
        // constraints inside FriAlias.
        return friAlias;
    }

    /**
     * <p>
     * Sets the FriAlias of this request.
     * </p>
     * 
     * @param friAlias
     *            Set the FriAlias on this request.
     */
    public void setFriAlias(FriAlias friAlias) {
        this.friAlias = friAlias;
    }

    // The account holder identity is optional; null passes validation, and when set, its own
    // constraints are checked through Valid.
    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    // Returns null when the element was absent from the request, so callers must handle that case.
    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }
}
