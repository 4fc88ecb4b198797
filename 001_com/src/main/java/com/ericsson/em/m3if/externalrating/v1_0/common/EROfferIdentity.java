package com.ericsson.em.m3if.externalrating.v1_0.common;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Serializable and has no root element, so it only appears nested in other types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "offeridentity", propOrder = { "id" })
public class EROfferIdentity implements Serializable {

    // Kept fixed so serialized forms stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    /** The offer id. */
    @NotBlank
    @IsASCIISimpleString
    @XmlElement(name = "id", required = true)
    private String id;

    // JAXB needs a no-argument constructor to create instances while unmarshalling.
    public EROfferIdentity() {
    }

    public EROfferIdentity(final String id) {
        this.id = id;
    }

    //
    // Public API
    //

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Wraps each of the given offer ids in an EROfferIdentity. It does not
     * trim the whitespaces.
     * 
     * @param offerIdentities the offer ids, may be null
     * @return the offer identities, or null if offerIdentities is null
     */
    public static List<EROfferIdentity> createOfferIdentities(final List<String> offerIdentities) {
        // Stays null rather than empty when the input is null, so callers can tell "not given"
        // from "given but empty".
        List<EROfferIdentity> ids = null;
        if (offerIdentities != null) {
            // Sized up front; null entries in the input are wrapped as is and only fail later on
            // NotBlank validation.
            ids = new ArrayList<EROfferIdentity>(offerIdentities.size());
            for (String id : offerIdentities) {
                ids.add(new EROfferIdentity(id));
            }
        }
        return ids;
    }

}
