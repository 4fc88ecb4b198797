package com.ericsson.em.m3if.financial.v1_0.gettransactioncustomdata;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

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

/**
 * The {@code GetTransactionCustomDataRequest} is the request class for getTransactionCustomData API : Class representing the request message
 * for the web operation getTransactionCustomDatarequest The {@code GetTransactionCustomDataRequest} class defines a no-argument constructor
 * and the getters and setters for the attributes.
 *
 */
@XmlRootElement(name = "gettransactioncustomdatarequest",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "financialTransactionIds"
         })
public class GetTransactionCustomDataRequest implements Serializable {

    // Changing this value breaks deserialization of instances serialized under the current value.
    private static final long serialVersionUID = -4975898271880112274L;

    // From 1 to 50 ids are allowed, and none may be null. So an empty list fails validation, and
    // so does a list of 51 ids. Each id is also validated through @Valid.
    @NotNull
    @Size(min = 1,
          max = 50)
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "financialtransactionids", required = true)
    @XmlElements({
                   // Each id is written as a financialtransactionid element inside the
                   // financialtransactionids wrapper.
                   @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    })
    private List<FinancialTransactionId> financialTransactionIds = new ArrayList<FinancialTransactionId>();

    public GetTransactionCustomDataRequest() {
        super();
    }

    /**
     * Gets the value of the financialTransactionIds property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFinancialTransactionIds().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FinancialTransactionId }
     *
     *
     * @return
     *         The list of financialTransactionIds to be matched
     */
    public List<FinancialTransactionId> getFinancialTransactionIds() {
        return this.financialTransactionIds;
    }

    // The given list replaces the default one and is not copied. Passing null fails @NotNull
    // validation.
    public void setFinancialTransactionIds(List<FinancialTransactionId> financialTransactionIds) {
        this.financialTransactionIds = financialTransactionIds;
    }
}
