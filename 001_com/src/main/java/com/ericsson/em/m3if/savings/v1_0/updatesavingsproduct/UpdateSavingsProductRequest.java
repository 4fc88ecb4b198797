package com.ericsson.em.m3if.savings.v1_0.updatesavingsproduct;

import com.ericsson.em.m3if.savings.v1_0.common.SavingsProductState;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * This is the base UpdateSavingsProduct operation request class, which contains
 * all the request parameters
 *
 */
@XmlRootElement(name = "updatesavingsproductrequest", namespace = "http://www.ericsson.com/em/emm/savings/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/savings/v1_0", propOrder = { "savingsProviderIdentity",
        "savingsProductCode", "savingsProductState" })
public class UpdateSavingsProductRequest implements Serializable {

    // Kept at 1L so the serialized form stays compatible while fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * The M3IF version
     */
    @XmlAttribute
    public static final String verison = "1.0";

    /**
     * The Savings Provider to which the product to update belongs to.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>NotNull </b></li>
     * <li><b>IsIdentity</b></li>
     * </ul>
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "savingsprovideridentity", required = true)
    private String savingsProviderIdentity;

    /**
     * String containing the savings product code that shall be updated.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>Max</b>: 32. A maximum length of savingsproductcode is 32
     * characters.
     * <li><b>NotNull </b></li>
     * <li><b>IsRestrictedString</b></li>
     * <li><b>NotBlank</b></li>
     * </ul>
     */
    @Length(max = 32)
    @NotNull
    @IsRestrictedString
    @NotBlank
    @XmlElement(name = "savingsproductcode", required = true)
    private String savingsProductCode;

    /**
     * The new state of the savings product.
     * <p>
     * <b>Constraints</b>:
     * <ul>
     * <li><b>NotNull </b></li>
     * </ul>
     */
    @NotNull
    @Valid
    @XmlElement(name = "state", type = SavingsProductState.class, required = true)
    private SavingsProductState savingsProductState;

    // Required, together with the product code, to locate the product to update.
    public String getSavingsProviderIdentity() {
        return savingsProviderIdentity;
    }

    /**
     * Set the savings provider identity defining the savings provider to which
     * the product belongs to.
     *
     * @param savingsProviderIdentity
     *            String containing the savings provider Identity.
     */
    public void setSavingsProviderIdentity(String savingsProviderIdentity) {
        // Stored unchecked; null and malformed identities are caught only by the NotNull and
        // IsIdentity constraints.
        this.savingsProviderIdentity = savingsProviderIdentity;
    }

    /**
     * @return The savings product code
     */
    public String getSavingsProductCode() {
        return savingsProductCode;
    }

    /**
     * Set the savings product code that needs to be updated.
     *
     * @param savingsProductCode
     *            String savingsProductCode
     */
    public void setSavingsProductCode(String savingsProductCode) {
        // Stored unchecked; null, blank, restricted characters or more than 32 characters fail
        // validation, not this call.
        this.savingsProductCode = savingsProductCode;
    }

    /**
     * @return The savings product state
     */
    public SavingsProductState getSavingsProductState() {
        return savingsProductState;
    }

    /**
     * Set the new state of the savings product identified by the code.
     *
     * @param savingsProductState
     *            Identifies state of savings product
     */
    public void setSavingsProductState(SavingsProductState savingsProductState) {
        // Required; unlike the get request, null here is invalid rather than meaning "no filter".
        this.savingsProductState = savingsProductState;
    }
}
