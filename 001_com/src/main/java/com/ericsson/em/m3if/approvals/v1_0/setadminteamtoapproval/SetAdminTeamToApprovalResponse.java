package com.ericsson.em.m3if.approvals.v1_0.setadminteamtoapproval;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class SetAdminTeamToApprovalResponse.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "setadminteamtoapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "", propOrder = "")
public class SetAdminTeamToApprovalResponse implements Serializable {}
