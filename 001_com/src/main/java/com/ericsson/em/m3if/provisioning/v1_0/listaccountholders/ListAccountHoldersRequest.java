/*
 * Query for account holders given by up to 20 identities and up to 5 FRI values, with both lists
 * wrapped in required XML elements. The lists are final and created empty, so the getters never
 * return null and the setters replace contents rather than the reference.
 */
package com.ericsson.em.m3if.provisioning.v1_0.listaccountholders;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "listaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identityList", "friList"})
public class ListAccountHoldersRequest {

    // Each entry must be non-null and valid, and 21 or more entries fail @Size.
    @Valid
    @NoNullElements
    @Size(max = 20)
    @XmlElementWrapper(name = "identitylist", required = true)
    @XmlElements({@XmlElement(name = "identity", type = IdentityValue.class)})
    private final List<IdentityValue> identityList = new ArrayList<>();

    // Same rules as identityList, with a cap of 5 entries.
    @Valid
    @NoNullElements
    @Size(max = 5)
    @XmlElementWrapper(name = "frilist", required = true)
    @XmlElements({@XmlElement(name = "fri", type = FRIValue.class)})
    private final List<FRIValue> friList = new ArrayList<>();

    // Returns the live list, so a caller's changes go straight into the request.
    public List<IdentityValue> getIdentityList() {
        return identityList;
    }

    // Copies the given elements into the existing list; a null argument is ignored and keeps the
    // current contents, while an empty list clears it.
    public void setIdentityList(List<IdentityValue> identityList) {
        if (identityList != null) {
            this.identityList.clear();
            this.identityList.addAll(identityList);
        }
    }

    public List<FRIValue> getFriList() {
        return friList;
    }

    public void setFriList(List<FRIValue> friList) {
        if (friList != null) {
            this.friList.clear();
            this.friList.addAll(friList);
        }
    }
}
