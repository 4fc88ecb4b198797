/*
 * Holds a balance-lookup request for binding to XML with JAXB and checking with Bean Validation: a
 * list of FRI values and one currency code. JAXB reads and writes the fields directly, writing
 * them in propOrder, FRIs first and then the currency code. A validator must run after
 * construction or unmarshalling, since neither constructors nor setters enforce the constraints.
 */
package com.ericsson.em.m3if.financial.v2_1.getbalances;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getbalancesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = { "friValues", "currencyCode" })
public class GetBalancesRequest implements Serializable {

    /**
     * Serialization ID.
     */
    private static final long serialVersionUID = 1L;

    // Serialized as a frivalues wrapper holding one frivalue element per entry; validation
    // requires a non-null, non-empty list without null entries and cascades into each FRIValue.
    @Valid
    @NotNull
    // Bean Validation Annotation
    @NotEmpty
    // Bean Validation Annotation
    @NoNullElements
    // Bean Validation Annotation
    @XmlElementWrapper(name = "frivalues", required = true)
    @XmlElements({ @XmlElement(name = "frivalue", type = FRIValue.class, required = true) })
    private List<FRIValue> friValues = new ArrayList<FRIValue>();

    // Required both in the schema and by validation, which also cascades into the code's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "currencycode", type = CurrencyCode.class, required = true)
    private CurrencyCode currencyCode;

    // The no-argument constructor keeps an empty list, so a request built this way fails the
    // not-empty check until FRIs are added or a list is set.
    public GetBalancesRequest() {
        friValues = new ArrayList<FRIValue>();
    }

    // Keeps the caller's list reference, so later changes to that list show up in the request; a
    // null argument is accepted here and rejected only at validation.
    public GetBalancesRequest(final List<FRIValue> friValues, final CurrencyCode currencyCode) {
        this.friValues = friValues;
        this.currencyCode = currencyCode;
    }

    // Returns the live list, so callers can add FRIs to it in place.
    public List<FRIValue> getFriValues() {
        return this.friValues;
    }

    public void setFriValues(final List<FRIValue> friValues) {
        this.friValues = friValues;
    }

    public CurrencyCode getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(final CurrencyCode currencyCode) {
        this.currencyCode = currencyCode;
    }
}
