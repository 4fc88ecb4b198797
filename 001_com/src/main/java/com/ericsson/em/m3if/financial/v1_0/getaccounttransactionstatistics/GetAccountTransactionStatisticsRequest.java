package com.ericsson.em.m3if.financial.v1_0.getaccounttransactionstatistics;

import com.ericsson.em.m3if.financial.v1_0.common.AccountTransactionStatisticsResolution;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object definition for get account transaction statistics request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccounttransactionstatisticsrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "accountFri", "instructionTypes", "fromDate", "toDate", "resolution" })
public class GetAccountTransactionStatisticsRequest implements Serializable {

    // Changing this makes previously serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * The account FRI
     */
    @NotNull
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class, required = true)
    private FRIValue accountFri;

    /**
     * The transaction types
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "instructiontypes", required = true)
    @XmlElements({ @XmlElement(name = "instructiontype", type = FinancialInstructionType.class) })
    private List<FinancialInstructionType> instructionTypes = new LinkedList<FinancialInstructionType>();

    /**
     * The start date
     */
    @Valid
    @NotNull
    @XmlElement(name = "fromdate", required = true)
    private Iso8601Date fromDate;

    /**
     * The end date
     */
    @Valid
    @NotNull
    @XmlElement(name = "todate", required = true)
    private Iso8601Date toDate;

    /**
     * The time resolution
     */
    @Valid
    @NotNull
    @XmlElement(name = "resolution", required = true)
    private AccountTransactionStatisticsResolution resolution;

    /**
     * @return the accountFri
     */
    public FRIValue getAccountFri() {
        // Validation cascades into the FRI value through @Valid, so its own constraints are
        // checked too.
        return accountFri;
    }

    /**
     * @param accountFri the accountFri to set
     */
    public void setAccountFri(FRIValue accountFri) {
        this.accountFri = accountFri;
    }

    /**
     * The transaction types.
     *
     * @return the instructionTypes
     */
    public List<FinancialInstructionType> getInstructionTypes() {
        // Returns the live list; it starts empty, and an empty list still satisfies @NotNull,
        // giving an empty instructiontypes wrapper.
        return instructionTypes;
    }

    /**
     * The transaction types.
     *
     * @param instructionTypes the instructionTypes to set
     */
    public void setInstructionTypes(List<FinancialInstructionType> instructionTypes) {
        // Setting null fails @NotNull, and a list with null entries fails @NoNullElements, but
        // only when the bean is validated.
        this.instructionTypes = instructionTypes;
    }

    /**
     * @return the fromDate
     */
    public Iso8601Date getFromDate() {
        return fromDate;
    }

    /**
     * @param fromDate the fromDate to set
     */
    public void setFromDate(Iso8601Date fromDate) {
        // Nothing here checks that fromDate is before or equal to toDate.
        this.fromDate = fromDate;
    }

    /**
     * @return the toDate
     */
    public Iso8601Date getToDate() {
        return toDate;
    }

    /**
     * @param toDate the toDate to set
     */
    public void setToDate(Iso8601Date toDate) {
        this.toDate = toDate;
    }

    /**
     * @return the resolution
     */
    public AccountTransactionStatisticsResolution getResolution() {
        return resolution;
    }

    /**
     * @param resolution the resolution to set
     */
    public void setResolution(AccountTransactionStatisticsResolution resolution) {
        // Element order is fixed by propOrder as accountfri, instructiontypes, fromdate, todate,
        // resolution.
        this.resolution = resolution;
    }

}
