package com.ericsson.em.m3if.financial.v1_0.gethighcontentionaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.SearchInfo;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * GetHighContentionAccountsRequest is used to get a list of FRIs for high-contention accounts.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gethighcontentionaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "identity", "accountFRISearchFilter" })
public class GetHighContentionAccountsRequest implements Serializable {

    // Identity is mandatory both in the schema and in bean validation. The search filter is
    // optional in both.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    // This is left nullable on purpose. Its getter wraps it in an Optional so callers handle
    // absence explicitly.
    @Valid
    @XmlElement(name = "accountfrisearchfilter")
    private SearchInfo accountFRISearchFilter;

    /**
     * Get the 'Identity' element value. The identity of the object that is being acted upon
     *
     * @return value of the element.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * Set the 'Identity' element value. The identity of the object that is being acted upon
     *
     * @param theIdentity value to set.
     */
    public void setIdentity(final IdentityValue theIdentity) {
        identity = theIdentity;
    }

    /**
     * Get the 'AccountFRISearchFilter'element value. The AccountFRISearchFilter element specifies how the accounts FRIs are presented. For example an FRI
     * can be presented with a 'like' filter that produces a wildcard search for this FRI.
     *
     * @return value of the element, or empty if not set.
     */
    public Optional<SearchInfo> getAccountFRISearchFilter() {
        // This never returns null. When the filter was not set, it returns an empty Optional.
        return Optional.ofNullable(accountFRISearchFilter);
    }

    /**
     * Set the 'AccountFRISearchFilter' element value. The AccountFRISearchFilter element specifies how the accounts FRIs are presented. For example an FRI can
     * be presented with a 'like' filter that produces a wildcard search for this FRI.
     *
     * @param theAccountFRISearchFilter value to set.
     */
    public void setAccountFRISearchFilter(final SearchInfo theAccountFRISearchFilter) {
        accountFRISearchFilter = theAccountFRISearchFilter;
    }
}
