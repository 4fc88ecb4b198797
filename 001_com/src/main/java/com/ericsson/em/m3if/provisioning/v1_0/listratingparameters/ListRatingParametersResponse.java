/*
 * Response listing rating parameter definitions inside a required wrapper element. Unlike the
 * account holder lists, this list field is not created up front, and the constructor and setter
 * store the caller's list itself, so later changes to that list show up here.
 */
package com.ericsson.em.m3if.provisioning.v1_0.listratingparameters;

import com.ericsson.em.m3if.provisioning.v1_0.common.RatingParameterDefinition;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "listratingparametersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = "definitions")
public class ListRatingParametersResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "ratingparameters", required = true)
    @XmlElements({@XmlElement(name = "definition", type = RatingParameterDefinition.class)})
    private List<RatingParameterDefinition> definitions;

    public ListRatingParametersResponse() {

    }

    /**
     * Keeps the given list as it is; passing null yields a response that fails validation.
     */
    public ListRatingParametersResponse(List<RatingParameterDefinition> definitions) {
        this.definitions = definitions;
    }

    public List<RatingParameterDefinition> getDefinitions() {
        return definitions;
    }

    /**
     * Replaces the reference, including with null.
     */
    public void setDefinitions(List<RatingParameterDefinition> definitions) {
        this.definitions = definitions;
    }
}
