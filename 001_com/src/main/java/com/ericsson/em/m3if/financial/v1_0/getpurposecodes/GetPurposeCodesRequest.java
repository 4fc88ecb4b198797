/*
 * Request body naming the use case whose purpose codes are wanted. The single optional field is
 * cascaded into by @Valid when set.
 */
package com.ericsson.em.m3if.financial.v1_0.getpurposecodes;

import com.ericsson.em.m3if.v1_0.common.UseCaseValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getpurposecodesrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
    "useCase"
})
public class GetPurposeCodesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "usecase", type = UseCaseValue.class)
    private UseCaseValue useCase;

    // JAXB instantiates through this constructor, leaving useCase null until unmarshalled or set.
    public GetPurposeCodesRequest() {
    }

    // Convenience constructor for building a request in code with the use case already filled in.
    public GetPurposeCodesRequest(UseCaseValue useCase) {
        this.useCase = useCase;
    }

    public UseCaseValue getUseCase() {
        return useCase;
    }

    public void setUseCase(UseCaseValue useCase) {
        this.useCase = useCase;
    }
}
