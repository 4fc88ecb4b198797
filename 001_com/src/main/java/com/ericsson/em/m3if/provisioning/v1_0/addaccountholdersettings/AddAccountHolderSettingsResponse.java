/*
 * Empty reply to the settings request; with no fields it marshals to just its root element,
 * carrying no data beyond its presence.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholdersettings;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addaccountholdersettingsresponse", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class AddAccountHolderSettingsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
