package com.ericsson.em.m3if.provisioning.v1_2.getconnectedaccountholders;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getconnectedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = {
    "identity",
    "fri",
    "indexOffset",
    "numOfAccountHolders",
    "searchString"
})
public class GetConnectedAccountHoldersRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Identity and fri are both optional here; each is checked only by its own format validator
    // when present.
    @XmlElement(name = "identity", required = false)
    @IsIdentity
    private String identity;

    @XmlElement(name = "fri", required = false)
    @IsFinancialResourceIdentifier
    private String fri;

    // An absent indexoffset stays 0, the first holder; validation rejects negative offsets.
    @XmlElement(name = "indexoffset", required = false, defaultValue = "0")
    @Min(0)
    private Integer indexOffset = 0;

    // Required and at least 1, so a request for zero holders fails validation.
    @XmlElement(name = "numofaccountholders", required = true)
    @NotNull
    @Min(1)
    private Integer numOfAccountHolders;

    // Optional filter; when present it must satisfy the IsRestrictedString constraint.
    @XmlElement(name = "searchstring", required = false)
    @IsRestrictedString
    private String searchString;

    // No-argument constructor needed by JAXB unmarshalling; fields start null except indexOffset,
    // which starts at 0.
    public GetConnectedAccountHoldersRequest() {
    }

    /**
     * @param identity Account holder's identity
     * @param fri Account holder's FRI
     * @param indexOffset Index of the first desired account holder in the list
     *                     of account holders
     * @param numOfAccountHolders Maximum number of account holders returned
     * @param searchString Search string for the account holders
     */
    public GetConnectedAccountHoldersRequest(String identity, String fri, Integer indexOffset,
            Integer numOfAccountHolders, String searchString) {
        this.identity = identity;
        this.fri = fri;
        // Unlike the field initializer, this constructor stores whatever is passed, so a null
        // offset stays null and bypasses the default of 0.
        this.indexOffset = indexOffset;
        this.numOfAccountHolders = numOfAccountHolders;
        this.searchString = searchString;
    }

    /**
     * @return the account holder's identity.
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * @param identity the account holder's identity to set.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @param fri the FRI to set.
     */
    public void setFri(String fri) {
        this.fri = fri;
    }

    /**
     * @return the FRI.
     */
    public String getFri() {
        return fri;
    }

    /**
     * @return index of the first desired account holder in the list of
     *         account holders.
     */
    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * @param indexOffset the indexOffset to set
     */
    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * @return maximum number in the list of account holders to return.
     */
    public Integer getNumOfAccountHolders() {
        return numOfAccountHolders;
    }

    /**
     * @param numOfAccountHolders maximum number of accounts holders in the list
     */
    public void setNumOfAccountHolders(Integer numOfAccountHolders) {
        this.numOfAccountHolders = numOfAccountHolders;
    }

    /**
     * @return the searchString
     */
    public String getSearchString() {
        return searchString;
    }

    /**
     * @param searchString the searchString to set
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }
}
