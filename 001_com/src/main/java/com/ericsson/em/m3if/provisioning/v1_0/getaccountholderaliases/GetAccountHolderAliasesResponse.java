/*
 * Response payload for the alias lookup, holding AliasValue entries. JAXB writes them as an
 * aliases wrapper element with one alias element each. Unlike the address response, the getter
 * hides a null list behind an empty one, so callers can iterate without a null check.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderaliases;

import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderaliasesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "aliases" })
public class GetAccountHolderAliasesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid makes Bean Validation descend into each AliasValue. With field access, JAXB reads
    // this field directly, so it sees null here and not the empty list that the getter
    // substitutes.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(value = { @XmlElement(name = "alias", type = AliasValue.class) })
    private List<AliasValue> aliases;

    public GetAccountHolderAliasesResponse() {
    }

    public GetAccountHolderAliasesResponse(final List<AliasValue> aliases) {
        this.aliases = aliases;
    }

    public List<AliasValue> getAliases() {
        // Returns an immutable empty list when none is set. Adding to that result throws
        // UnsupportedOperationException, and the field stays null until setAliases is called.
        if (null == aliases) {
            return Collections.emptyList();
        }
        return aliases;
    }

    public void setAliases(final List<AliasValue> aliases) {
        this.aliases = aliases;
    }
}
