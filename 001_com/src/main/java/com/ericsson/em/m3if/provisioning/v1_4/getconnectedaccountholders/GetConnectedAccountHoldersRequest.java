package com.ericsson.em.m3if.provisioning.v1_4.getconnectedaccountholders;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to get all connected account holders assigned to an account holder
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getconnectedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder =
{"identity", "fri", "indexOffset", "numOfAccountHolders", "searchString"})
public class GetConnectedAccountHoldersRequest implements Serializable
{
    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identity of an account holder for which connected account holders will be listed
     */
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    /**
     * FRI of an account holder for which connected account holders will be listed
     */
    @XmlElement(name ="fri")
    @IsFinancialResourceIdentifier
    private String fri;

    /**
     * Offset to start listing connected account holders
     */
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    /**
     * Maximum number of account holders to be returned
     */
    @Min(1)
    @NotNull
    @XmlElement(name = "numofaccountholders", required = true)
    private Integer numOfAccountHolders;

    /**
     * Search string for filtering of account holders which results will be listed.
     */
    @IsRestrictedString
    @XmlElement(name ="searchstring")
    private String searchString;

    /**
     * Default constructor
     */
    public GetConnectedAccountHoldersRequest()
    {
        //Leave empty
    }

    /**
     * Constructor taking the complete request.
     *
     * @param identity
     * @param fri
     * @param indexOffset
     * @param numOfAccountHolders
     * @param searchString
     */
    public GetConnectedAccountHoldersRequest(final String identity, final String fri, final Integer indexOffset, final Integer numOfAccountHolders, final String searchString) {
        // Unlike the default constructor, a null indexOffset passed here overrides the default of
        // 0, and @Min does not reject null.
        super();
        // Neither identity nor fri is marked @NotNull, so both may be null here; the constructor
        // does not enforce which one must be set.
        this.identity = identity;
        this.fri = fri;
        this.indexOffset = indexOffset;
        // Must be 1 or more and non-null to pass validation; the constructor does not check it.
        this.numOfAccountHolders = numOfAccountHolders;
        // The search string is checked only by @IsRestrictedString, and only when the request is
        // validated.
        this.searchString = searchString;
    }

    /**
     * Returns the identity of the account holder to get the connected account holders for.
     *
     * @return the identity
     */
    public String getIdentity()
    {
        // Null when the account holder is given by fri instead of identity.
        return identity;
    }

    /**
     * Sets the identity of the account holder to get the connected account holders for.
     *
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final String identity)
    {
        // Checked by @IsIdentity only on validation, not when set.
        this.identity = identity;
    }

    /**
     * Sets the FRI of a resource which sub resources should be listed
     * @param fri FRI
     */
    public void setFri(final String fri)
    {
        // Checked by @IsFinancialResourceIdentifier only on validation, not when set.
        this.fri = fri;
    }

    /**
     * Returns the FRI of a resource which sub resources should be listed
     * @return the FRI
     */
    public String getFri()
    {
        // Null when the account holder is given by identity instead of fri.
        return fri;
    }

    /**
     * @return Offset to start listing connected account holders
     */
    public Integer getIndexOffset() { return indexOffset; }

    /**
     * Sets the index offset to start listing at. Result is zero offset so an offset of 10 will
     * result in the eleventh connected account holder to be returned from the start of the list
     *
     * @param indexOffset Offset to start listing connected account holders
     */
    public void setIndexOffset(final Integer indexOffset) { this.indexOffset = indexOffset; }

    /**
     * @return Maximum number of account holders to be returned
     */
    public Integer getNumOfAccountHolders() { return numOfAccountHolders; }

    /**
     * Sets the maximum number of account holders to be returned.
     * @param numOfAccountHolders Maximum number of account holders to be returned
     */
    public void setNumOfAccountHolders(final Integer numOfAccountHolders) { this.numOfAccountHolders = numOfAccountHolders; }

    /**
     * @return the search string to apply when listing connected account holders
     */
    public String getSearchString() {
        // Null means no search string was supplied.
        return searchString;
    }

    /**
     * Sets the search string to apply when listing connected account holders.
     *
     * @param searchString the search string to apply when listing connected account holders
     */
    public void setSearchString(final String searchString) {
        // Null is allowed, since the field carries no @NotNull.
        this.searchString = searchString;
    }
}
