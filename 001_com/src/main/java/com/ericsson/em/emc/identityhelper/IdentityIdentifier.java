/*
 * Per-type handler that IdentityHelperBean delegates to after choosing it by type. A null return
 * from any method here becomes an empty Optional in the bean.
 */
package com.ericsson.em.emc.identityhelper;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.hierarchies.persistence.Profile;

import java.util.List;

import org.joda.time.DateTime;

public interface IdentityIdentifier {

    ExtendedIdentity getExtendedIdentityById(Long identityId);

    ExtendedIdentity getExtendedIdentityByIdentity(String identity);

    List<ExtendedIdentity> geExtendedIdentitiesByProfile(Profile profile);

    DateTime getUserLastLogin(String identity);

    Credential getUserCredential(String identity);

}
