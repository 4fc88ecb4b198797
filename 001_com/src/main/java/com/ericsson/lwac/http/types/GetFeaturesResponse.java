/*
 * Binds the getFeaturesResponse root element. Its features wrapper element holds one feature
 * element per Feature in the list, and validation cascades into each Feature.
 */
package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;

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
 * This class is used for JAXB binding.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "getFeaturesResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = {"features"})
public class GetFeaturesResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Valid
    @XmlElementWrapper(name = "features")
    @XmlElements({
        @XmlElement(name = "feature", type = Feature.class)
    })
    private List<Feature> features;
    
    // Starts with an empty list, so a response built this way marshals an empty features wrapper.
    public GetFeaturesResponse() {
        features = new LinkedList<Feature>(); 
    }

    // Keeps the caller's list itself rather than a copy. A null list gives a response with no
    // features, and getFeatures then returns null.
    public GetFeaturesResponse(final List<Feature> features) {
        this.features = features;
    }

    public List<Feature> getFeatures() {
        return features;
    }
}
