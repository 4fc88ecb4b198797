package com.ericsson.em.m3if.savings.v1_1.getsavingsproviders;

import com.ericsson.em.m3if.savings.v1_1.common.SavingsProvider;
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
 * This response holds the list of existing savings providers
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "getsavingsprovidersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "", propOrder = {
	"savingsProviders"
})
public class GetSavingsProvidersResponse implements Serializable {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The savings providers that exist in the provisioning domain.
     */
    @Valid
    @NotNull
	@NoNullElements
	@XmlElementWrapper(name = "savingsproviders", required = true)
	@XmlElements({
		// Each provider is written as its own savingsprovider element inside the savingsproviders
		// wrapper; @NotNull and @NoNullElements mean validation rejects a missing list or a null
		// entry, while an empty list passes and gives an empty wrapper.
		@XmlElement(name = "savingsprovider", type = SavingsProvider.class, required = true) })
	private List<SavingsProvider> savingsProviders;

	/**
	 * Default constructor.
	 */
	public GetSavingsProvidersResponse() {
	}

	/**
	 * Constructor with arguments.
	 */
	public GetSavingsProvidersResponse(final List<SavingsProvider> savingsProviders) {
		// The setter is used, so construction and later updates store the list the same way, with
		// no copy taken here.
		setSavingsProviders(savingsProviders);
	}

	/**
	 * @return the savings providers that exist in the provisioning domain
	 */
	public List<SavingsProvider> getSavingsProviders() {
		// Returns the stored list itself, so changes by the caller are seen by this response.
		return savingsProviders;
	}

	/**
	 * @param savingsProviders
	 *            set the savings providers that exist in the provisioning domain
	 */
	public void setSavingsProviders(final List<SavingsProvider> savingsProviders) {
		this.savingsProviders = savingsProviders;
	}

}
