/*
 * Describes a paged query for connected account holders. An identity string and a fri string, each
 * checked by its own validator, select the subject. The indexoffset and numofaccountholders
 * elements pick a window of results, and an optional searchstring narrows them. The class is
 * marked deprecated, so its use draws a compiler warning. Instances are built either empty for
 * JAXB or fully through the five-argument constructor, and every field can still be changed
 * through its setter.
 */
package com.ericsson.em.m3if.provisioning.v1_3.getconnectedaccountholders;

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
 * @deprecated
 *             GetConnectedAccountHolders operation is deprecated
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "getconnectedaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3", name = "", propOrder = {
        "identity",
        "fri",
        "indexOffset",
        "numOfAccountHolders",
        "searchString"
})
public class GetConnectedAccountHoldersRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    @XmlElement(name = "fri")
    @IsFinancialResourceIdentifier
    private String fri;

    // Defaults to 0 both in Java and in the XML mapping, so an omitted indexoffset is treated as
    // 0, while Min(0) rejects -1 and accepts 0.
    @Min(0L)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Integer indexOffset = 0;

    // Must be present and at least 1, so a request carrying 0 or no value at all fails validation.
    @Min(1L)
    @NotNull
    @XmlElement(name = "numofaccountholders", required = true)
    private Integer numOfAccountHolders;

    @IsRestrictedString
    @XmlElement(name = "searchstring")
    private String searchString;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public GetConnectedAccountHoldersRequest()
    {
    }

    // Each argument is stored as given. Passing null for indexOffset replaces the default 0, and
    // that request still passes validation, because Min treats null as valid and the field has no
    // NotNull.
    public GetConnectedAccountHoldersRequest( String identity,
                                              String fri,
                                              Integer indexOffset,
                                              Integer numOfAccountHolders,
                                              String searchString )
    {
        this.identity = identity;
        this.fri = fri;
        this.indexOffset = indexOffset;
        this.numOfAccountHolders = numOfAccountHolders;
        this.searchString = searchString;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity( String identity )
    {
        this.identity = identity;
    }

    public void setFri( String fri )
    {
        this.fri = fri;
    }

    public String getFri()
    {
        return fri;
    }

    public Integer getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset( Integer indexOffset )
    {
        this.indexOffset = indexOffset;
    }

    public Integer getNumOfAccountHolders()
    {
        return numOfAccountHolders;
    }

    public void setNumOfAccountHolders( Integer numOfAccountHolders )
    {
        this.numOfAccountHolders = numOfAccountHolders;
    }

    public String getSearchString()
    {
        return searchString;
    }

    public void setSearchString( String searchString )
    {
        this.searchString = searchString;
    }

}
