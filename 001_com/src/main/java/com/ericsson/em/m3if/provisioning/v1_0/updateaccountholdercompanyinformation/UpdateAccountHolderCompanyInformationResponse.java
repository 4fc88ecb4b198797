package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercompanyinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * The response for a UpdateAccountHolderCompanyInformation call.
 *
 * @deprecated This interface has been deprecated.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdercompanyinformationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderCompanyInformationResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructs an empty {@link UpdateAccountHolderCompanyInformationResponse}.
     */
    public UpdateAccountHolderCompanyInformationResponse()
    {
    }
}
