/*
 * Parent-and-children view of an account holder hierarchy: one parent identity plus a list of
 * child IdentityValue entries written inside a children wrapper element. The list starts empty, so
 * on a new instance children can be added one at a time with addChild without setting a list
 * first.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountholderhierarchydetailstype", propOrder = {
        "parentAccountHolderId",
        "children" })
public class AccountHolderHierarchyDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "children")
    @XmlElement(name = "child", type = IdentityValue.class)
    private List<IdentityValue> children = new ArrayList<>();


    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    public void setParentAccountHolderId(
            final String parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public List<IdentityValue> getChildren() {
        return children;
    }

    // Replaces the list reference. Passing null makes a later addChild throw NullPointerException.
    public void setChildren(final List<IdentityValue> children) {
        this.children = children;
    }

    // Appends to whichever list is currently held, including one the caller passed to setChildren.
    public void addChild(final IdentityValue child) {
        children.add(child);
    }
}
