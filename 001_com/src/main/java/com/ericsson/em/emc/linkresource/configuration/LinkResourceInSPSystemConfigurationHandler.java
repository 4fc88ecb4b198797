/*
 * Local EJB contract for the link resource configuration: the whole object comes through
 * ConfigurationHandler, plus typed getters for each setting.
 */
package com.ericsson.em.emc.linkresource.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.config.domain.TimeLimit;

import jakarta.ejb.Local;

import java.math.BigDecimal;
import java.util.List;

@Local
public interface LinkResourceInSPSystemConfigurationHandler extends ConfigurationHandler<LinkResourceInSPSystemConfiguration> {
    List<LinkResourceInSPSystemConfiguration.VerificationPaymentAmount> getVerificationPaymentDefaultAmounts();
    TimeLimit getApprovalExpiryTimeLimit();
    /**
     * Returns a number even though the configuration object holds the fallback amount as text.
     */
    BigDecimal getFallbackAmount();
}
