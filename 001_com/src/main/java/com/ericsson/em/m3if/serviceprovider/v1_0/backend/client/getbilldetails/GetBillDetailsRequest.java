/*
 * Carries the request body for fetching bill details as a JAXB-bound object, marshalled to and
 * from an XML root element whose children come in the fixed order provider, type, currency,
 * language code, search parameters. Field access means JAXB reads and writes the private fields
 * directly, so the getters and setters are plain accessors for Java callers. Jakarta Validation
 * annotations on the fields mark which values must be present and valid before the request is
 * used.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getbilldetails;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.ExternalBillTypeIdValue;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.SearchParameter;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getbilldetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "billProvider", "billType", "currency", "languageCode", "searchParameters" })
public class GetBillDetailsRequest implements Serializable {
    // Explicit serialization version; changing it makes instances serialized under the old value
    // fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Required: @NotNull rejects a missing provider, and @Valid carries validation into the
    // UsernameValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "billprovider", required = true, type = UsernameValue.class)
    private UsernameValue billProvider;

    @Valid
    @NotNull
    @XmlElement(name = "billtype", required = true, type = ExternalBillTypeIdValue.class)
    private ExternalBillTypeIdValue billType;

    @Valid
    @NotNull
    @XmlElement(name = "currency", required = true, type = CurrencyCode.class)
    private CurrencyCode currency;

    // Optional: with no @NotNull and required=false, a null language code passes validation and is
    // left out of the XML.
    @Valid
    @XmlElement(name = "languagecode", required = false, type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // Marshalled as a searchparameters wrapper holding one searchparameter element per entry;
    // @NotNull rejects a null list, but an empty list still passes that check, and @Valid
    // validates each entry.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "searchparameters", required = true)
    @XmlElements({ @XmlElement(name = "searchparameter", type = SearchParameter.class) })
    private List<SearchParameter> searchParameters;

    public UsernameValue getBillProvider() {
        return billProvider;
    }

    public void setBillProvider(final UsernameValue billProvider) {
        this.billProvider = billProvider;
    }

    public ExternalBillTypeIdValue getBillType() {
        return billType;
    }

    public void setBillType(final ExternalBillTypeIdValue billType) {
        this.billType = billType;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(final CurrencyCode currency) {
        this.currency = currency;
    }

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    public List<SearchParameter> getSearchParameters() {
        return searchParameters;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list show in this
    // request.
    public void setSearchParameters(final List<SearchParameter> searchParameters) {
        this.searchParameters = searchParameters;
    }
}
