/*
 * Defines the root response element whose body is a wrapped list of FriAlias entries. Under FIELD
 * access, JAXB fills and reads the list field directly. Bean validation cascades into each entry
 * through @Valid and applies @NoNullElements to the list.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getfrialiaslist;

import com.ericsson.em.m3if.v1_0.common.FriAlias;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getfrialiaslistresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "friAliasList" })
public class GetFriAliasListResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // On output the list appears as one frialiaslist element containing one frialias element per
    // entry. The field starts as an empty ArrayList, so the getter returns null only after
    // setFriAliasList(null).
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "frialiaslist")
    @XmlElements(@XmlElement(name = "frialias", type = FriAlias.class))
    private List<FriAlias> friAliasList = new ArrayList<>();

    // Returns the live list, so callers can add entries in place without calling the setter.
    public List<FriAlias> getFriAliasList() {
        return friAliasList;
    }

    // Stores the given list by reference, and later changes made through either reference are
    // shared.
    public void setFriAliasList(List<FriAlias> friAliasList) {
        this.friAliasList = friAliasList;
    }

}
