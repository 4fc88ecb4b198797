/*
 * Describes one financial access entry: a transfer type, a relation restriction, a flag for
 * restricting counterparty profiles and a list of profile names. JAXB reads and writes the four
 * fields directly in propOrder order. Valid cascades validation into the nested objects and into
 * each profile entry. FinancialAccessOperation holds lists of these under an operation name.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "financialaccess",
        propOrder = {
            "transferType",
            "relationRestriction",
            "restrictCounterPartyProfile",
            "profiles"
        })
public class FinancialAccess implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required both in validation and in the schema; the type attribute matches the field type, so
    // it only restates the mapping.
    @Valid
    @NotNull
    @XmlElement(
            name = "transfertype",
            type = TransferType.class,
            required = true)
    private TransferType transferType;

    @Valid
    @NotNull
    @XmlElement(
            name = "relationrestriction",
            type = RelationRestriction.class,
            required = true)
    private RelationRestriction relationRestriction;

    // Defaults to false, so a fresh object satisfies NotNull; it needs no Valid because a Boolean
    // has no nested constraints.
    @NotNull
    @XmlElement(
            name = "restrictcounterpartyprofile",
            required = true)
    private Boolean restrictCounterPartyProfile = false;

    // Kept as a list whatever the value of restrictCounterPartyProfile; nothing in this class ties
    // the two together, so any such rule lives outside it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "profiles",
            required = true)
    @XmlElements(
            { @XmlElement(
                    name = "profile",
                    type = ProfileNameValue.class) })
    private List<ProfileNameValue> profiles = new ArrayList<>();

    /**
     * @return the transferType
     */
    public TransferType getTransferType()
    {
        return transferType;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType)
    {
        this.transferType = transferType;
    }

    /**
     * @return the relationRestriction
     */
    public RelationRestriction getRelationRestriction()
    {
        return relationRestriction;
    }

    /**
     * @param relationRestriction
     *            the relationRestriction to set
     */
    public void setRelationRestriction(RelationRestriction relationRestriction)
    {
        this.relationRestriction = relationRestriction;
    }

    /**
     * @return the restrictCounterPartyProfile
     */
    public Boolean getRestrictCounterPartyProfile()
    {
        // Returns the boxed flag, which is null only if the setter was given null; such an object
        // fails NotNull.
        return restrictCounterPartyProfile;
    }

    /**
     * @param restrictCounterPartyProfile
     *            the restrictCounterPartyProfile to set
     */
    public void setRestrictCounterPartyProfile(Boolean restrictCounterPartyProfile)
    {
        this.restrictCounterPartyProfile = restrictCounterPartyProfile;
    }

    /**
     * @return the profiles
     */
    public List<ProfileNameValue> getProfiles()
    {
        // Returns the live list; changes made through it are what JAXB writes next.
        return profiles;
    }

    /**
     * @param profiles
     *            the profiles to set
     */
    public void setProfiles(List<ProfileNameValue> profiles)
    {
        this.profiles = profiles;
    }
}
