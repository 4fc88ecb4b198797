/*
 * Empty reply to a remove group member request, written as a bare removegroupmemberresponse
 * element. No constructor is declared, so Java supplies the public no-argument one that JAXB needs
 * to create it.
 */
package com.ericsson.em.m3if.group.v1_0.removegroupmember;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(name = "removegroupmemberresponse", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/group/v1_0")
public class RemoveGroupMemberResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
