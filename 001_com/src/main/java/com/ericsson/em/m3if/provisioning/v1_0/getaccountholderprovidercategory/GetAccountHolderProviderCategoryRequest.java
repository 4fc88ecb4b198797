/*
 * Request that names the account holder whose provider category is wanted, by one identity string
 * bound as a required identity element. Bean Validation rejects a null identity and applies the
 * IsIdentity constraint. A caller can supply the identity through the constructor or set it later.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderprovidercategory;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderprovidercategoryrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity"})
public class GetAccountHolderProviderCategoryRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // NotNull is what rejects a missing identity at validation time. required = true only marks
    // the element as required in a generated schema; the unmarshaller does not enforce it.
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    public GetAccountHolderProviderCategoryRequest() {
    }

    // Stores the string unchanged; checks run only when the object is validated.
    public GetAccountHolderProviderCategoryRequest(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

}
