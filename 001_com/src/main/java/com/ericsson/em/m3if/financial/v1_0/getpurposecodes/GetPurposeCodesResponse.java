/*
 * Response body listing purpose code definitions, marshalled as a purposecodeslist wrapper holding
 * one purposecode element per entry. The accessors are named PurposeCodeValueList while the field
 * is purposeCodeDefinitionList. Field access means the XML binding and propOrder use the field
 * name.
 */
package com.ericsson.em.m3if.financial.v1_0.getpurposecodes;

import com.ericsson.em.m3if.v1_0.common.PurposeCodeDefinition;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getpurposecodesresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
    "purposeCodeDefinitionList"
})
public class GetPurposeCodesResponse {

    private static final long serialVersionUID = 1L;

    // No initializer, so the list stays null until set or unmarshalled, and @NotNull then fails
    // validation.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "purposecodeslist", required = true)
    @XmlElements(value = {
        @XmlElement(name = "purposecode", type = PurposeCodeDefinition.class)
    })
    private List<PurposeCodeDefinition> purposeCodeDefinitionList;

    // Stores the given reference directly, so the response shares the caller's list.
    public void setPurposeCodeValueList(List<PurposeCodeDefinition> purposeCodeValueList) {
        this.purposeCodeDefinitionList = purposeCodeValueList;
    }

    public List<PurposeCodeDefinition> getPurposeCodeValueList() {
        return purposeCodeDefinitionList;
    }
}
