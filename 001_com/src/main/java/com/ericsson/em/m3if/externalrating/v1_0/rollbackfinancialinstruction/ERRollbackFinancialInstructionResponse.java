/*
 * Wraps a rollback result whose only mapped content is open-ended XML. Every child element of
 * rollbackfinancialinstructionresponse goes into the any list: as a bound object when lax=true
 * finds a known root element, and as a DOM element otherwise. getAny returns that stored list
 * itself.
 */
package com.ericsson.em.m3if.externalrating.v1_0.rollbackfinancialinstruction;

import jakarta.validation.Valid;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
                name = "rollbackfinancialinstructionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0",
         name = "",
         propOrder = { "any" })
public class ERRollbackFinancialInstructionResponse {

    @Valid
    @XmlAnyElement(lax = true)
    private List<Object> any;

    /**
     * Set parameter any
     *
     */
    public void setAny(List<Object> any) {
        this.any = any;
    }

    /**
     * Get parameter any
     *
     * @return any
     */
    public List<Object> getAny() {
        return any;
    }
}
