/*
 * Response body that returns an account holder's accounts as BasicAccountInfo entries. In XML the
 * list appears inside one accounts wrapper element, with each entry written as a repeated account
 * element. Validation needs a non-null list with no null entries, and it also checks each entry.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountsbasicinfo;

import com.ericsson.em.m3if.provisioning.v1_1.common.BasicAccountInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountsbasicinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "accounts"
})
public class GetAccountsBasicInfoResponse implements Serializable {

    /**
     *
     * List of accounts for account holder
     *
     */
    @Valid
    @NoNullElements
    @NotNull
    @XmlElementWrapper(name = "accounts",
                       required = true)
    @XmlElements(value = {@XmlElement(name = "account",
                                      type = BasicAccountInfo.class)})
    private List<BasicAccountInfo> accounts;

    // Returns the stored list itself, so changes a caller makes to it change this response.
    public List<BasicAccountInfo> getAccounts() {
        return accounts;
    }

    // An empty list passes @NotNull and gives an empty accounts wrapper, while null is reported
    // only when validation runs.
    public void setAccounts(List<BasicAccountInfo> accounts) {
        this.accounts = accounts;
    }

}
