/*
 * Names an offer by a single required "id" child element, with a mutable field so JAXB and callers
 * can set it after construction. The static helper turns a list of id strings into a list of these
 * wrappers in the same order.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "offeridentity",
         propOrder = {
             "id"
         })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "offeridentity",
         propOrder = {
             "id"
         })
public class OfferIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank
    @IsASCIISimpleString
    @XmlElement(name = "id",
                required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "id",
                required = true)
    private String id;

    public OfferIdentity() {
    }

    public OfferIdentity(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // Returns null for a null list and an empty list for an empty one; otherwise it pre-sizes the
    // result and wraps each string in order, null entries included, so ["a","b"] becomes two
    // identities "a" then "b".
    public static List<OfferIdentity> createOfferIdentities(List<String> offerIdentities) {
        List<OfferIdentity> ids = null;
        if (offerIdentities != null) {
            ids = new ArrayList<OfferIdentity>(offerIdentities.size());
            for (String id : offerIdentities) {
                ids.add(new OfferIdentity(id));
            }
        }
        return ids;
    }
}
