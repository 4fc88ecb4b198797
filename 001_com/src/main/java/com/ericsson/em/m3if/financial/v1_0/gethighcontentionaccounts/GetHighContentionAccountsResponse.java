package com.ericsson.em.m3if.financial.v1_0.gethighcontentionaccounts;

import com.ericsson.em.m3if.provisioning.v1_8.common.AccountDetails;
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

/**
 * GetHighContentionAccountsResponse is returned upon successful retrieval of a list of FRIs for high-contention accounts.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gethighcontentionaccountsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "highContentionAccounts" })
public class GetHighContentionAccountsResponse implements Serializable {

    // The list is public and also has a setter. Validation still requires it to be non-null and to
    // have no null entries.
    private static final long serialVersionUID = 1L;

    /**
     * 'HighContentionAccounts' is the list of high-contention accounts.
     */
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(required = true, name = "highcontentionaccounts")
    @XmlElements(@XmlElement(name = "highcontentionaccount", type = AccountDetails.class))
    public List<AccountDetails> highContentionAccounts;

    /**
     * Get the 'HighContentionAccounts' element value. 'HighContentionAccounts' is the list of high-contention accounts.
     *
     * @return value of the element.
     */
    public List<AccountDetails> getHighContentionAccounts() {
        // This returns the live list, not a copy, so a caller that mutates it changes the
        // response.
        return highContentionAccounts;
    }

    /**
     * set the 'HighContentionAccounts' element value. 'HighContentionAccounts' is the list of high-contention accounts.
     *
     * @param theHighContentionAccounts value to set.
     */
    public void setHighContentionAccounts(final List<AccountDetails> theHighContentionAccounts) {
        highContentionAccounts = theHighContentionAccounts;
    }

}
