package com.ericsson.em.m3if.financial.v2_5.getapprovals;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * <b>This class is deprecated.</b>
 * </p>
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "getapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "")
public class GetApprovalsRequest implements Serializable {

    /**
     * UID for de/serialization.
     */
    private static final long serialVersionUID = 1L;

}
