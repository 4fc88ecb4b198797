/*
 * Returns the identifier of an overdraft created by an application as the single element
 * overdraftid, which JAXB binds through the field.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.overdraftapplication;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for Overdraft Application response
 */
@XmlRootElement(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name
        = "overdraftapplicationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.telco.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {
        "overdraftId"})
public class OverdraftApplicationResponse {
    // NotNull makes a response without an identifier fail Bean Validation, and Valid also applies
    // any constraints declared on EntityId.
    @NotNull
    @Valid
    @XmlElement(name = "overdraftid",
            type = EntityId.class,
            required = true)
    private EntityId overdraftId;

    public EntityId getOverdraftId() {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }
}
