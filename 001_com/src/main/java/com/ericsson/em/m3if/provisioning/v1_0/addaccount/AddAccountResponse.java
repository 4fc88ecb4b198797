/*
 * Returns the result of an add-account request as a single required fri element. The object is
 * built either by the one-argument constructor or by JAXB through the no-argument constructor and
 * direct field access.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "addaccountresponse", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "fri" })
public class AddAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // required = true only affects a generated schema; the three constraints below apply only when
    // a validator runs on the response.
    @XmlElement(name = "fri", required = true)
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    private String fri;

    public AddAccountResponse() {
    }

    public AddAccountResponse(String accountFri) {
        this.fri = accountFri;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }
}
