/*
 * Reads the name/value properties of a profile's "General" service and derives a token limit from
 * them. The lookup runs profile name → Profile → "General" ProfileService → its Property rows,
 * through three injected DAOs. A null name, a missing profile or service, or a
 * PersistenceException gives an empty immutable map.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.google.common.collect.ImmutableMap;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;
import jakarta.persistence.PersistenceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ProfilePropertiesManagerBean implements ProfilePropertiesManager {

    private static final Logger logger = LoggerFactory.getLogger(ProfilePropertiesManagerBean.class);

    private static final String ALLOWED_NUMBER_OF_TOKENS = "Allowed Number Of Tokens";


    @EJB
    private ProfileDAO profileDAO;

    @EJB
    private ProfileServiceDAO serviceDAO;

    @EJB
    private PropertyDAO propertyDAO;

    @Override
    public Map<String, String> getGeneralPropertiesByProfileName(final String profileName) {
        if (profileName == null) {
            return ImmutableMap.of();
        }
        try {
            final Map<String, String> result = new HashMap<>();
            final Profile profile = profileDAO.findByName(profileName);
            if (profile == null) {
                return ImmutableMap.of();
            }
            final ProfileService service = serviceDAO.findByName("General", profile);
            if (service == null) {
                return ImmutableMap.of();
            }
            final List<Property> properties = propertyDAO.findByService(service);
            for (final Property p : properties) {
                // If two properties share a name, the later one in the DAO's list overwrites the
                // earlier value.
                result.put(p.getName(), p.getValue());
            }
            return result;
        } catch (final PersistenceException e) {
            logger.error("Get general profile {} properties failed", profileName, e);
            return ImmutableMap.of();
        }
    }


    @Override
    public Optional<Integer> getAllowedNumberOfTokens(final String profileName) {
        // A value of "5" yields Optional[5], and a missing key yields Optional.empty(). A
        // non-numeric value makes Integer.valueOf throw NumberFormatException, which is not caught
        // here.
        return Optional.ofNullable(getGeneralPropertiesByProfileName(profileName).get(ALLOWED_NUMBER_OF_TOKENS))
            .map(Integer::valueOf);
    }


}
