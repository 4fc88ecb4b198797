/*
 * Empty reply to a remove-admin-team call. It has no fields and an empty property order, so it
 * marshals as a bare removeadminteamresponse element.
 */
package com.ericsson.em.m3if.admin.removeadminteam;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "removeadminteamresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = {})
public class RemoveAdminTeamResponse implements Serializable
{
    // Intentionally empty
}
