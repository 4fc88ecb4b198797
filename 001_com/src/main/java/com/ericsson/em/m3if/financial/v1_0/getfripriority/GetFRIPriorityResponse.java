/*
 * A response message bound to XML through JAXB that carries the list of per-currency FRI
 * priorities returned for an account holder. The entries are wrapped in a friprioritylist element,
 * and each entry is written as friprioritybycurrency.
 */
package com.ericsson.em.m3if.financial.v1_0.getfripriority;

import com.ericsson.em.m3if.financial.v1_0.common.FRIPriorityByCurrency;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlRootElement(name = "getfripriorityresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = { "friPriorityList" })
public class GetFRIPriorityResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @NotNull rejects a null list, and @Valid cascades validation into each entry. The list
    // starts empty, so a fresh response marshals an empty wrapper rather than omitting it.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist", required = true)
    @XmlElements(@XmlElement(name = "friprioritybycurrency", type = FRIPriorityByCurrency.class))
    private List<FRIPriorityByCurrency> friPriorityList = new ArrayList<FRIPriorityByCurrency>();

    // Returns the held list itself, so callers can add entries directly without calling the
    // setter.
    public List<FRIPriorityByCurrency> getFriPriorityList() {
        return friPriorityList;
    }

    // Stores the given reference as is; passing null fails the @NotNull check when the response is
    // validated.
    public void setFriPriorityList(List<FRIPriorityByCurrency> friPriorityList) {
        this.friPriorityList = friPriorityList;
    }

}
