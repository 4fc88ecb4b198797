/*
 * Carries the one MSISDN to verify for a point of sale, wrapped in a MsisdnValue and bound as the
 * single required XML element. There is only the implicit no-argument constructor, so callers
 * create an instance and then call the setter.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.verifypointofsalemsisdn;

import com.ericsson.em.m3if.v1_0.common.MsisdnValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "verifypointofsalemsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/pointofsale/v1_0", name = "", propOrder = { "pointOfSaleMsisdn" })
public class VerifyPointOfSaleMsisdnRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // NotNull rejects a missing value, and Valid cascades validation into the MsisdnValue's own
    // constraints.
    @NotNull
    @Valid
    @XmlElement(name = "pointofsalemsisdn", required = true)
    private MsisdnValue pointOfSaleMsisdn;

    /**
     * @return the pointOfSaleMsisdn
     */
    public MsisdnValue getPointOfSaleMsisdn()
    {
        return this.pointOfSaleMsisdn;
    }

    /**
     * @param pointOfSaleMsisdn the pointOfSaleMsisdn to set
     */
    public void setPointOfSaleMsisdn(final MsisdnValue pointOfSaleMsisdn)
    {
        this.pointOfSaleMsisdn = pointOfSaleMsisdn;
    }

}
