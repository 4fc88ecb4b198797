/*
 * Request naming the bill batch whose reports are to be downloaded. Its single batchid element is
 * mandatory, and the nested EntityId is validated in turn.
 */
package com.ericsson.em.m3if.billmanager.v1_0.downloadbillbatchreports;

import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "downloadbillbatchreportsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "batchId" })
public class DownloadBillBatchReportsRequest implements Serializable {

    // required = true only marks the element mandatory for schema generation, so @NotNull is what
    // rejects a missing batchid. @Valid then applies the EntityId's own constraints.
    @XmlElement(required = true, name = "batchid")
    @Valid
    @NotNull
    private EntityId batchId;

    /**
     * @return the batchId
     */
    public EntityId getBatchId() {
        return batchId;
    }

    /**
     * @param batchId
     *            the batchId to set
     */
    public void setBatchId(EntityId batchId) {
        this.batchId = batchId;
    }

}
