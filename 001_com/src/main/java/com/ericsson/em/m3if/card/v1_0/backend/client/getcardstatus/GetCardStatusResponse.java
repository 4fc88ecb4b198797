/*
 * Holds the result of a card status query: a state and a detailed state, both optional XML
 * elements that JAXB binds through the private fields in propOrder order. Either one may be
 * absent, so callers of the getters must handle null.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.getcardstatus;

import com.ericsson.em.m3if.card.v1_0.common.CardDetailedStateValue;
import com.ericsson.em.m3if.card.v1_0.common.CardStateType;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(name = "getcardstatusresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client", propOrder = {
        "state",
        "detailedState"
})
public class GetCardStatusResponse
        implements Serializable {

    private static final long serialVersionUID = 1L;
    // @Valid without @NotNull lets a null state pass validation, while a state that is present has
    // its own constraints checked in cascade.
    @Valid
    @XmlElement(name = "state", required = false, type = CardStateType.class)
    private CardStateType state;
    // The same rule applies here: a missing detailed state is accepted, and a present one is
    // validated through @Valid.
    @Valid
    @XmlElement(name = "detailedstate", required = false, type = CardDetailedStateValue.class)
    private CardDetailedStateValue detailedState;

    public CardStateType getState() {
        return state;
    }

    public void setState(
            final CardStateType state) {
        this.state = state;
    }

    public CardDetailedStateValue getDetailedState() {
        return detailedState;
    }

    public void setDetailedState(
            final CardDetailedStateValue detailedState) {
        this.detailedState = detailedState;
    }
}
