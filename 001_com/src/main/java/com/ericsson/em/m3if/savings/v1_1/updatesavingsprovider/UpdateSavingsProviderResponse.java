package com.ericsson.em.m3if.savings.v1_1.updatesavingsprovider;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Web service response to update a savings provider.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1",
                name = "updatesavingsproviderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1",
         name = "",
         propOrder = "")
public class UpdateSavingsProviderResponse implements Serializable {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;
}
