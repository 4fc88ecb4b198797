/*
 * Requests external bill details by naming a bill provider, a bill type, a currency, an optional
 * language code and a list of search parameters. JAXB maps the fields in propOrder sequence. Bean
 * Validation checks each mandatory field for null and cascades into the values. The class has only
 * the implicit no-argument constructor, so callers fill it through the setters.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getexternalbilldetails;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.ExternalBillTypeIdValue;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.SearchParameter;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend",
        name = "getexternalbilldetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder =
        {
                "billProvider",
                "billType",
                "currency",
                "languageCode",
                "searchParameters"
        }
        )
public class GetExternalBillDetailsRequest {

    // The provider is carried as a UsernameValue. Its XML name, billprovider, differs in case from
    // the field name used in propOrder.
    @NotNull
    @Valid
    @XmlElement(name = "billprovider", type = UsernameValue.class, required = true)
    private UsernameValue billProvider;

    @Valid
    @NotNull
    @XmlElement(name = "billtype", type = ExternalBillTypeIdValue.class, required = true)
    private ExternalBillTypeIdValue billType;

    @NotNull
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    // This is the only field that may be absent: without NotNull a null value passes validation,
    // and the element is left out of the XML.
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // Marshalled as a searchparameters wrapper with one searchparameter child per entry. NotNull
    // rejects a missing list, but an empty list passes it. NoNullElements is applied to the
    // entries, and Valid cascades into each one.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "searchparameters", required = true)
    @XmlElements(@XmlElement(name = "searchparameter", type = SearchParameter.class))
    private List<SearchParameter> searchParameters;

    public UsernameValue getBillProvider() {
        return billProvider;
    }

    public void setBillProvider(UsernameValue billProvider) {
        this.billProvider = billProvider;
    }

    public ExternalBillTypeIdValue getBillType() {
        return billType;
    }

    public void setBillType(ExternalBillTypeIdValue billType) {
        this.billType = billType;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    // Returns the stored list itself, so changes made by the caller alter this request.
    public List<SearchParameter> getSearchParameters() {
        return searchParameters;
    }

    // Keeps the given list reference as is, without copying it.
    public void setSearchParameters(List<SearchParameter> searchParameters) {
        this.searchParameters = searchParameters;
    }

}
