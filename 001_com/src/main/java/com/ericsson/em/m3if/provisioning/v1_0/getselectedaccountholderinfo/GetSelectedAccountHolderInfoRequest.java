/*
 * Models a request made of an identity and a list of selection keys, marshalled by JAXB as
 * identity followed by a selectionkeys wrapper of selectionkey elements. Instances come either
 * from the no-argument constructor, which JAXB uses and which leaves an empty key list, or from
 * the two-argument constructor, which copies the caller's keys. Equality and hashing both cover
 * the identity and the key list, so two requests match only when their keys are equal in the same
 * order.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getselectedaccountholderinfo;

import com.ericsson.em.m3if.provisioning.v1_0.common.SelectionKey;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;
import com.google.common.base.Objects;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getselectedaccountholderinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "selectionKeys" })
public class GetSelectedAccountHolderInfoRequest {

    // Carries only @Valid, so a request with no identity still passes validation; when one is
    // present, its own constraints are checked.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // Defaults to an empty ArrayList so the no-argument path never leaves it null; @NotNull still
    // reports a null passed through setSelectionKeys.
    @Valid
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "selectionkeys", required = true)
    @XmlElements({ @XmlElement(name = "selectionkey", type = SelectionKey.class, required = true) })
    private List<SelectionKey> selectionKeys = new ArrayList<SelectionKey>();

    /**
     * Default constructor.
     */
    public GetSelectedAccountHolderInfoRequest() {
        // area intentionally blank
    }

    /**
     * Get the account identity.
     *
     * @return the account identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Get the selection keys.
     *
     * @return the selection keys
     */
    public List<SelectionKey> getselectionKeys() {
        // Returns the same live list as getSelectionKeys.
        return selectionKeys;
    }

    /**
     * Initialize the request.
     *
     * @param identity
     *            The account identity
     * @param selectionKeys
     *            the selection keys
     */
    public GetSelectedAccountHolderInfoRequest(IdentityValue identity, List<SelectionKey> selectionKeys) {
        // The assert runs only when assertions are enabled with -ea; otherwise a null list fails
        // with a NullPointerException at selectionKeys.size() below.
        assert selectionKeys != null;
        this.identity = identity;
        // Copies into a new list sized to the input, so later changes to the caller's list do not
        // alter this request, though the SelectionKey objects themselves are shared.
        this.selectionKeys = new ArrayList<SelectionKey>(selectionKeys.size());
        this.selectionKeys.addAll(selectionKeys);
    }

    /**
     * Set the account identity.
     *
     * @param identity
     *            the account identity
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * Get the selection keys.
     *
     * @return The selection keys
     */
    public List<SelectionKey> getSelectionKeys() {
        return selectionKeys;
    }

    /**
     * Set the selection keys.
     *
     * @param selectionKeys
     *            The selection keys
     */
    public void setSelectionKeys(List<SelectionKey> selectionKeys) {
        // Unlike the constructor, keeps the caller's list by reference, so outside changes to it
        // remain visible here.
        this.selectionKeys = selectionKeys;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance and
        // a plain request are never equal.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        GetSelectedAccountHolderInfoRequest that = (GetSelectedAccountHolderInfoRequest) other;
        // Null-tolerant comparison of both fields; the keys compare by List.equals, element by
        // element in order, so keys [A, B] and [B, A] make the requests differ.
        return com.google.common.base.Objects.equal(selectionKeys, that.selectionKeys)
                && Objects.equal(identity, that.identity);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always get equal hash
        // codes.
        return java.util.Objects.hash(identity, this.selectionKeys);
    }

}
