/*
 * Carries a provider's update to a transaction's status as a serializable bean bound to XML, whose
 * fields the binding reads and writes directly in propOrder sequence. Four fields are @NotNull:
 * the financial transaction id, provider username, transaction type and status. The provider
 * transaction id and the three authorization fields may be left null. The authorization entities
 * travel as a list wrapped in one element, with each entry as its own child element.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providertransactionstatusupdate;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentTransactionType;
import com.ericsson.em.m3if.externalinstrument.v1_0.common.ProviderTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.AuthorizationInformation;
import com.ericsson.em.m3if.v1_0.common.AuthorizationMessageValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.UrlWithQueryValue;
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

/**
 * <ul>
 * <li>financialTransactionId: financial transaction id. <b>Mandatory.</b></li>
 * <li>instrumentProviderTransactionId: instrument provider transaction id identifying the instrument transaction.
 * <b>Optional.</b></li>
 * <li>instrumentProviderUsername: account name identifying the instrument provider originating the message.
 * <b>Mandatory.</b></li>
 * <li>instrumentTransactionType: instrument transaction type. <b>Mandatory.</b></li>
 * <li>status: provider transaction status. <b>Mandatory.</b></li>
 * <li>authorizationUrl: authorization URL returned from the instrument provider.</li>
 * <li>authorizationMessage: authorization message returned from the instrument provider.</li>
 * <li>authorizationInformation: authorization information entities used creating a list of provider-specific
 * information related to authorization.</li>
 * </ul>
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "providertransactionstatusupdaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = { "financialTransactionId", "instrumentProviderTransactionId",
    "instrumentProviderUsername", "instrumentTransactionType", "status", "authorizationUrl", "authorizationMessage", "authorizationInformation" })
public class ProviderTransactionStatusUpdateRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // required = true only affects a generated schema. Unmarshalling alone does not reject a
    // missing element, so the null check comes from @NotNull when a validator runs.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Optional: with no @NotNull or required, a null passes validation and the element is left out
    // when marshalling. @Valid still checks the nested value whenever one is set.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    // Declared without private, so code in this package can read or set the field without going
    // through the setter. Field access binding still maps it like the private fields.
    @Valid
    @NotNull
    @XmlElement(name = "instrumenttransactiontype", type = InstrumentTransactionType.class, required = true)
    InstrumentTransactionType instrumentTransactionType;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = ProviderTransactionStatus.class, required = true)
    private ProviderTransactionStatus status;

    // Optional, like the message and list below. No shown constraint ties these fields to the
    // status or to each other, so any mix of them may be present.
    @Valid
    @XmlElement(name = "authorizationurl", type = UrlWithQueryValue.class)
    private UrlWithQueryValue authorizationUrl;

    @Valid
    @XmlElement(name = "authorizationmessage", type = AuthorizationMessageValue.class)
    private AuthorizationMessageValue authorizationMessage;

    // The list is written inside an authorizationinformationlist element, with one
    // authorizationinformationentity child per entry. A null list leaves the wrapper out, while an
    // empty list yields an empty wrapper. @Valid checks each entry's own constraints, and
    // @NoNullElements is a further constraint applied to the list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "authorizationinformationlist")
    @XmlElements(@XmlElement(name = "authorizationinformationentity", type = AuthorizationInformation.class))
    private List<AuthorizationInformation> authorizationInformation;

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    // Setters keep the value unchecked, and the mandatory fields are enforced only when a
    // validator runs over the bean.
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(final ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(final UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    public InstrumentTransactionType getInstrumentTransactionType() {
        return instrumentTransactionType;
    }

    public void setInstrumentTransactionType(final InstrumentTransactionType instrumentTransactionType) {
        this.instrumentTransactionType = instrumentTransactionType;
    }

    public ProviderTransactionStatus getStatus() {
        return status;
    }

    public void setStatus(final ProviderTransactionStatus status) {
        this.status = status;
    }

    public UrlWithQueryValue getAuthorizationUrl() {
        return authorizationUrl;
    }

    public void setAuthorizationUrl(final UrlWithQueryValue authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    public AuthorizationMessageValue getAuthorizationMessage() {
        return authorizationMessage;
    }

    public void setAuthorizationMessage(final AuthorizationMessageValue authorizationMessage) {
        this.authorizationMessage = authorizationMessage;
    }

    public List<AuthorizationInformation> getAuthorizationInformation() {
        return authorizationInformation;
    }

    // Stores the caller's list itself rather than a copy. Later changes to that list, or to the
    // list that getAuthorizationInformation returns, therefore show in this request.
    public void setAuthorizationInformation(final List<AuthorizationInformation> authorizationInformation) {
        this.authorizationInformation = authorizationInformation;
    }
}
