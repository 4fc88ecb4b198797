package com.ericsson.em.m3if.pointofsale.v1_0.acquirepointofsale;

import com.ericsson.em.validators.IsMSISDN;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the AcquirePointOfSale operation.
 */
@XmlRootElement(name = "acquirepointofsalerequest", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = { "msisdn" })
public class AcquirePointOfSaleRequest
    implements Serializable
{

    // Bumping this breaks Java deserialization of previously serialized requests.
    private final static long serialVersionUID = 1L;

    // Static field, so it is not per instance and is not included in Java serialization.
    @XmlAttribute
    public final static String version = "1.0";

    /*
     * PHONE-NUM: Specifies a telephone number that is included in a message package (MSISDN of the Agent) and thereby
     * uniquely addresses a terminal that is in the coverage area of a mobile network.
     */
    @IsMSISDN
    @XmlElement(name = "msisdn", required = true)
    @NotNull
    private String msisdn;

    // No-arg constructor, needed by JAXB to instantiate the class while unmarshalling.
    public AcquirePointOfSaleRequest() {}

    // Convenience constructor. The MSISDN is not validated here; @IsMSISDN and @NotNull only apply
    // when bean validation is run.
    public AcquirePointOfSaleRequest(String msisdn) {
        super();
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
