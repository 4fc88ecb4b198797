/*
 * Returns simulated interest profile statistics as a JAXB root element whose profilestatistics
 * wrapper holds one accountprofile element per InterestProfileStatistics entry. The list is stored
 * and handed out by reference, with no copying and no default value. After the no-argument
 * constructor it stays null until it is set.
 */
package com.ericsson.em.m3if.financial.v1_0.getsimulatedinterestprofilestatistics;

import com.ericsson.em.m3if.v1_0.common.InterestProfileStatistics;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetSimulatedInterestProfileStatistics response
 */
@XmlRootElement(name = "getsimulatedinterestprofilestatisticsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetSimulatedInterestProfileStatisticsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profilestatistics", required = true, nillable = false)
    @XmlElements({ @XmlElement(name = "accountprofile", type = InterestProfileStatistics.class) })
    private List<InterestProfileStatistics> simulatedInterestProfileStatistics;

    public GetSimulatedInterestProfileStatisticsResponse() {
        super();
    }

    /**
     * Stores the given list itself, so the caller and this response share it.
     */
    public GetSimulatedInterestProfileStatisticsResponse(final List<InterestProfileStatistics> simulatedInterestProfileStatistics) {
        super();
        this.simulatedInterestProfileStatistics = simulatedInterestProfileStatistics;
    }

    public List<InterestProfileStatistics> getSimulatedInterestProfileStatistics() {
        return simulatedInterestProfileStatistics;
    }

    /**
     * With FIELD access, JAXB binds through the field, so the name of this setter does not matter
     * for marshalling.
     */
    public void setSimulatedProfileStatistics(final List<InterestProfileStatistics> simulatedInterestProfileStatistics) {
        this.simulatedInterestProfileStatistics = simulatedInterestProfileStatistics;
    }

}
