package com.ericsson.em.m3if.financial.v1_0.initiatetransfer;

import com.ericsson.em.m3if.v1_0.common.TransferInitiateDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The initiate transfer response, contains the approval details of the requested transfer.<br/>
 **/

@Deprecated
@Getter
@Setter
@NoArgsConstructor
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
                name = "initiatetransferresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         name = "",
         propOrder = { "approvalDetails" })
@Accessors(prefix = "")
public class InitiateTransferResponse implements Serializable
{
    /*
     * Serial UID for the class
     */
    private static final long serialVersionUID = 1L;

    /**
     * The {@link TransferInitiateDetails}
     **/
    @NotNull
    @Valid
    @XmlElement(name = "approvaldetails",
                type = TransferInitiateDetails.class,
                required = true)
    private TransferInitiateDetails approvalDetails;
}
