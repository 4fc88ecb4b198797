/*
 * Carries a request for the recipients of one resource. JAXB reads and writes it straight through
 * its fields, and Bean Validation checks it. The resource identifier is mandatory, while paging
 * falls back to default values when the caller sends none.
 */
package com.ericsson.em.m3if.transientfinancialresource.v1_0.gettransientfinancialresourcerecipients;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "gettransientfinancialresourcerecipientsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v1_0", name = "", propOrder = { "resourceId", "pagingInfo" })
public class GetTransientFinancialResourceRecipientsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // required = true only marks the element as mandatory in a generated schema. An absent element
    // still unmarshals to null, and it is @NotNull that rejects it when the bean is validated.
    @XmlElement(name = "resourceid", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue resourceId;

    // The initializer supplies default paging because JAXB leaves the field as it is when the
    // element is missing. Calling setPagingInfo(null) removes that default.
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    @Valid
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * @return the resourceId
     */
    public FRIValue getResourceId() {
        return resourceId;
    }

    /**
     * @param resourceId the resourceId to set
     */
    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * @param pagingInfo the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
