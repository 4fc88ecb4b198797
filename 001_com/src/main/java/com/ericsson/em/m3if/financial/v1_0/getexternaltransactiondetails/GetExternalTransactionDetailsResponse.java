/*
 * Returns the outcome of an external transaction details lookup as a JAXB root element in the
 * financial v1_0 namespace. The transaction id, its status and the transfer type are marked
 * required in the schema and carry @NotNull for Bean Validation, while the external instrument
 * provider data is optional. @Valid on each field cascades validation into the nested objects,
 * which come from the shared v1_0 common, v2_1 common and callback packages. Fields are bound
 * directly, so the setters matter only to code that builds the response before marshalling.
 */
package com.ericsson.em.m3if.financial.v1_0.getexternaltransactiondetails;

import com.ericsson.em.m3if.callback.v1_0.common.ExternalInstrumentProviderData;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getexternaltransactiondetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "status", "transferType", "externalInstrumentProviderData"})
public class GetExternalTransactionDetailsResponse implements Serializable {

    private static final long serialVersionUID = 1L; //NOPMD

    // required = true shapes the generated schema, but JAXB does not reject a missing element on
    // unmarshal; the @NotNull check is what catches a null id when validation runs.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // The Java field is named status but marshals as financialtransactionstatus, and propOrder
    // lists it by the field name.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionstatus", type = FinancialTransactionStatus.class, required = true)
    private FinancialTransactionStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    // With no @NotNull this may stay null, in which case the element is left out of the marshalled
    // XML.
    @Valid
    @XmlElement(name = "externalinstrumentproviderdata", type = ExternalInstrumentProviderData.class)
    private ExternalInstrumentProviderData externalInstrumentProviderData;

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public FinancialTransactionStatus getStatus() {
        return this.status;
    }

    public TransferType getTransferType() {
        return this.transferType;
    }

    public ExternalInstrumentProviderData getExternalInstrumentProviderData() {
        return this.externalInstrumentProviderData;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public void setStatus(FinancialTransactionStatus status) {
        this.status = status;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public void setExternalInstrumentProviderData(ExternalInstrumentProviderData externalInstrumentProviderData) {
        this.externalInstrumentProviderData = externalInstrumentProviderData;
    }

}
