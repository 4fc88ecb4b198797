/*
 * Response message carrying one AccountHolderBasicInfo object for the hierarchy query, read and
 * written by JAXB through the field under a namespaced root element.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderhierarchyinfo;

import com.ericsson.em.m3if.v1_3.common.AccountHolderBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderhierarchyinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
    "info"
})
public class GetAccountHolderHierarchyInfoResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The element is optional and nothing here requires it to be set; @Valid checks the nested
    // info's constraints only when it is present.
    @XmlElement(name = "info")
    @Valid
    private AccountHolderBasicInfo info;

    public AccountHolderBasicInfo getInfo()
    {
        return info;
    }

    public void setInfo(final AccountHolderBasicInfo info)
    {
        this.info = info;
    }

}
