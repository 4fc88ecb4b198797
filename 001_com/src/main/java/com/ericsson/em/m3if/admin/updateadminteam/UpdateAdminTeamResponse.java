package com.ericsson.em.m3if.admin.updateadminteam;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3 response for modifying an administrator team.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "updateadminteamresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin",
        name = "",
        propOrder = {})
public class UpdateAdminTeamResponse implements Serializable {

}
