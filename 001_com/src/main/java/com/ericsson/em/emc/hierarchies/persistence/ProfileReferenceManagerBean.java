/*
 * Repoints a profile reference by replacing it. A new reference is created for the new profile,
 * counter balances are moved from the old reference to the new one as of the current time, and
 * then the old reference is deleted.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.counters.move.CounterBalanceMove;
import com.ericsson.em.emc.hierarchies.counters.move.CounterBalanceMoveParameters;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import org.joda.time.DateTime;

@Singleton
public class ProfileReferenceManagerBean implements ProfileReferenceManager {

    @EJB
    private ProfileReferenceDAO profileReferenceDAO;

    @EJB
    private CounterBalanceDAO counterBalanceDAO;

    @EJB
    private PersonalModifierConfigurationDAO personalModifierConfigurationDAO;

    @Override
    public ProfileReference updateReference(final ProfileReference profileReference, final Profile newProfile) {
        // Created first so the counter move has a target reference with an id.
        final ProfileReference newProfileReference = profileReferenceDAO.create(newProfile);
        final CounterBalanceMoveParameters counterMoveParams = CounterBalanceMoveParameters.build()
                .fromProfileReference(profileReference)
                .toProfileReference(newProfileReference)
                .dateTime(DateTime.now())
                .counterBalanceDAO(counterBalanceDAO)
                .personalModifierConfigurationDAO(personalModifierConfigurationDAO).get();
        // The move needs both references present, so the old one is deleted only afterwards.
        CounterBalanceMove.move(counterMoveParams);
        profileReferenceDAO.delete(profileReference);

        return newProfileReference;
    }

    @Override
    public ProfileReference find(final long profileReferenceId) {
        return profileReferenceDAO.find(profileReferenceId);
    }
}
