/*
 * Carries the XML body of a list-scheduled-transactions request, mapping the single searchCriteria
 * field to the searchcriteria element of the financial v1_0 namespace, with the static version
 * constant annotated as an attribute.
 */
package com.ericsson.em.m3if.financial.v1_0.listscheduledtransactions;

import com.ericsson.em.m3if.financial.v1_0.common.SearchCriteria;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The list scheduled transactions request object.
 **/

// XSD setup annotations.
@Getter
@Setter
@Accessors(prefix = "")
@NoArgsConstructor
@AllArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "listscheduledtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = { "searchCriteria" })
@Deprecated
public class ListScheduledTransactionsRequest implements Serializable
{
    // Fixed at 1; Java serialization checks it when reading an instance back.
    private static final long serialVersionUID = 1L;

    /**
     * Version attribute
     */
    @XmlAttribute
    public static final String version = "1.0";

    // No @NotNull here, so an omitted searchcriteria element leaves null and still passes
    // validation; when present, @Valid applies the constraints declared inside SearchCriteria.
    @Valid
    @XmlElement(name = "searchcriteria")
    private SearchCriteria searchCriteria;
}
