/*
 * Response message returning one CompanyInformation object under a namespaced root element; JAXB
 * reads and writes the field directly, and validation descends into the nested object.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercompanyinformation;

import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercompanyinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
    "companyInformation"
})
public class GetAccountHolderCompanyInformationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @Valid makes a validator check CompanyInformation's own constraints too, while @NotNull
    // rejects a response with no company data; the setter enforces neither and stores whatever it
    // is given, null included.
    @Valid
    @NotNull
    @XmlElement(name = "companyinformation", required = true)
    private CompanyInformation companyInformation;

    public CompanyInformation getCompanyInformation()
    {
        return companyInformation;
    }

    public void setCompanyInformation(final CompanyInformation companyInformation)
    {
        this.companyInformation = companyInformation;
    }

}
