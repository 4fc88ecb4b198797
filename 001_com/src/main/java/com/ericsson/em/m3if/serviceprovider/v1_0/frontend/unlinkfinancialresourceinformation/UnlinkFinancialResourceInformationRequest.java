/*
 * Deprecated request that names one financial resource identifier to unlink, bound to XML by JAXB
 * and checked by project validators on its single string field.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.unlinkfinancialresourceinformation;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UnlinkFinancialResourceInformationRequest
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "unlinkfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {
                                                                                                              "fri" })
public class UnlinkFinancialResourceInformationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A constant shared by all instances and annotated as an XML attribute; because it is static
    // and final, it cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    // Required: the project's @NotEmpty and @IsFinancialResourceIdentifier constraints check the
    // string when validation runs.
    @XmlElement(name = "fri", required = true)
    @NotEmpty
    @IsFinancialResourceIdentifier
    private String fri;

    // JAXB needs this no-argument constructor to create an instance before it fills the fields
    // during unmarshalling.
    public UnlinkFinancialResourceInformationRequest() {

        // default constructor is required
    }

    // Goes through setFri, so any logic later added to the setter also applies here.
    public UnlinkFinancialResourceInformationRequest(final String fri) {

        setFri(fri);
    }

    public String getFri() {

        return fri;
    }

    public void setFri(final String fri) {

        this.fri = fri;
    }
}
