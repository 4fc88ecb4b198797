/*
 * The empty root element that answers the activate-account-holder-with-own-point-of-sale request.
 * No accessor type is set, so JAXB's default applies, which only matters once fields are added.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.activateaccountholderwithownpointofsale;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "activateaccountholderwithownpointofsaleresponse",
                namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0")
public class ActivateAccountHolderWithOwnPointOfSaleResponse
    implements Serializable

{

    private static final long serialVersionUID = 1L;
}
