package com.ericsson.em.m3if.financial.v1_1.getcashtransactionhistory;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_1.common.CashTransactionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Represents response for Get Cash Transaction History operation.
 * Represents the typical structure of JAXB object.
 * XmlRootElement defines name of root XML element.
 * XmlType defines ordering of inner XML tags of root element.
 * XmlElement defines necessity of object or simple parameter.
 * Valid triggers recursive validation of contained objects.
 */
@Deprecated
@Setter
@Getter
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcashtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "transactionHistoryEntries", "loyalty" })
public class GetCashTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null entries fail validation, but an empty list passes because no @NotEmpty is present. The
    // wrapper element is marked required, so it is marshalled even when empty.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "transactionhistoryentries", required = true)
    @XmlElements({ @XmlElement(name = "transactionhistoryentry", type = CashTransactionHistoryEntry.class) })
    private List<CashTransactionHistoryEntry> transactionHistoryEntries = new ArrayList<CashTransactionHistoryEntry>();

    // Optional; it is marshalled only when set.
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

}
