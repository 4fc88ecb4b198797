/*
 * Runs CredentialManager on a host configured with password and PIN policies, with a fresh owner
 * before each test. The cases cover creating and authenticating secrets, counting failed logins,
 * and blocking, resetting and updating. They also cover the policy refusals, each reported by its
 * CoreUserErrorCode, the status rules for inactive credentials, and PIN expiry driven by the PIN
 * service's test date. CertificateCredentialManagerBeanTest reuses host() and owner().
 */
package com.ericsson.em.emc.credential;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.credential.exception.CredentialException;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialDAO;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReferenceDAO;
import com.ericsson.em.emc.credential.provider.PasswordCredentialProvider;
import com.ericsson.em.emc.credential.provider.PincodeCredentialProvider;
import com.ericsson.em.emc.credential.serviceprovider.PasswordServiceProvider;
import com.ericsson.em.emc.password.PasswordService;
import com.ericsson.em.emc.pincode.PinCodeService;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CredentialManagerBeanTest {

    /** A user who owns credentials, as the platform's account holders and administrators do. */
    static final class Owner implements CredentialOwner {
        private CredentialOwnerReference reference;
        private final String username;

        Owner(final String username, final CredentialOwnerReference reference) {
            this.username = username;
            this.reference = reference;
        }

        @Override
        public CredentialOwnerReference getCredentialOwnerReference() {
            return reference;
        }

        @Override
        public void setCredentialOwnerReference(final CredentialOwnerReference credentialOwnerReference) {
            reference = credentialOwnerReference;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public String getMsisdn() {
            return "46701234567";
        }

        @Override
        public String getEmail() {
            return null;
        }
    }

    private StandInHost host;
    private CredentialManager credentials;
    private Owner owner;

    /**
     * The host with the password and PIN providers and policies; the owner's module registers its password policy
     * (the password service) with the credential manager, as the platform's user modules do.
     */
    static StandInHost host() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // These settings give a password minimum of 8 with a history of 2, and a PIN minimum of 4
        // with 30 days before a PIN must change. The cases below depend on each, for example Sun24
        // is 5 characters and so too short.
        host.setProperty("PasswordServiceBean.minimumPasswordLength", "8");
        host.setProperty("PasswordServiceBean.maximumNumberOfPreviousPasswordsToMatch", "2");
        host.setProperty("PinCodeServiceBean.minimumPinCodeLength", "4");
        host.setProperty("PinCodeServiceBean.numberOfDaysBeforeChangingPinCode", "30");
        final CredentialTypeManager types = host.get(CredentialTypeManager.class);
        // host() runs before every test, so each credential type is created only if
        // findCredentialType finds none.
        for (final String type : new String[] { "password", "pincode" }) {
            if (types.findCredentialType(type).isEmpty()) {
                types.createCredentialTypes(type);
            }
        }
        // The returned providers are discarded; these calls are made only so that the host creates
        // them before start.
        host.get(PasswordCredentialProvider.class);
        host.get(PincodeCredentialProvider.class);
        final PasswordService passwords = host.get(PasswordService.class);
        // Registration is keyed by the Owner class, and the provider forwards each check to
        // PasswordService, passing null for the two middle arguments of validatePassword.
        host.get(CredentialManager.class).registerPasswordServiceProvider(Owner.class, new PasswordServiceProvider() {
            @Override
            public void validatePassword(final CredentialOwner credentialOwner, final String newPassword) {
                passwords.validatePassword(credentialOwner, null, null, newPassword);
            }

            @Override
            public String generateRandomPassword() {
                return passwords.generateRandomPassword();
            }

            @Override
            public void validatePasswordStrength(final String password) {
                passwords.validatePasswordStrength(password);
            }
        });
        // Start comes after the types, providers and password policy are in place.
        host.start();
        return host;
    }

    static Owner owner(final StandInHost host) {
        // The nanoTime suffix gives each owner a distinct username, and the owner reference is
        // created through its DAO.
        return new Owner("ann" + System.nanoTime(), host.get(CredentialOwnerReferenceDAO.class).create(new CredentialOwnerReference()));
    }

    @BeforeEach
    void deploy() throws Exception {
        host = host();
        credentials = host.get(CredentialManager.class);
        owner = owner(host);
    }

    private Credential stored(final String type) {
        return credentials.getCredentialByOwnerAndCredentialType(owner, type);
    }

    /**
     * Asserts that the call throws a UserException carrying exactly this error code.
     */
    private static void refused(final CoreUserErrorCode errorCode, final Executable call) {
        assertEquals(errorCode, assertThrows(UserException.class, call).getErrorCode());
    }

    @Test
    void createsAPasswordAuthenticatesItCountsFailedLoginsBlocksAndResetsIt() {
        final Credential created = credentials.createCredential(owner, "password", "Summer2024");
        assertTrue(credentials.authenticate(owner, created, "Summer2024"));
        assertFalse(credentials.authenticate(owner, created, "Winter2024"));

        // Two failures bring the count to 2; a success then resets the count to 0 and keeps the 2
        // as the last failed logins.
        credentials.registerUnsuccessfulLogin(owner, "password");
        credentials.registerUnsuccessfulLogin(owner, "password");
        assertEquals(2, stored("password").getFailedLogins());
        credentials.registerSuccessfulLogin(owner, "password");
        assertEquals(0, stored("password").getFailedLogins());
        assertEquals(2, stored("password").getLastFailedLogins());

        credentials.block(stored("password"), "admin");
        assertEquals(CredentialStatus.BLOCKED, stored("password").getStatus());

        // A reset sets the secret, with its repetition, and the given status; after it the old
        // password stops authenticating.
        credentials.resetCredential(owner, "password", "Autumn2024", "Autumn2024", CredentialStatus.ACTIVE_MUST_BE_CHANGED);
        assertEquals(CredentialStatus.ACTIVE_MUST_BE_CHANGED, stored("password").getStatus());
        assertTrue(credentials.authenticate(owner, stored("password"), "Autumn2024"));
        assertFalse(credentials.authenticate(owner, stored("password"), "Summer2024"));

        // Updating with the current secret moves ACTIVE_MUST_BE_CHANGED back to ACTIVE.
        credentials.updateCredential(owner, "password", "Autumn2024", "Spring2025", "Spring2025");
        assertEquals(CredentialStatus.ACTIVE, stored("password").getStatus());
        assertTrue(credentials.authenticate(owner, stored("password"), "Spring2025"));
    }

    @Test
    void aCredentialWhoseLoginWasRecordedWithoutALockCanStillBeUpdated() {
        credentials.createCredential(owner, "password", "Summer2024");
        final CredentialDAO dao = host.get(CredentialDAO.class);
        final Credential credential = stored("password");
        // updateUnsafe writes the login timestamp, and a plain update of the same object
        // afterwards must still be stored.
        credential.setLoginTimestamp(new DateTime());
        dao.updateUnsafe(credential);
        credential.setFailedLogins(1);
        dao.update(credential);
        assertEquals(1, stored("password").getFailedLogins());
    }

    @Test
    void createsAPinAndAuthenticatesIt() {
        final Credential created = credentials.createCredential(owner, "pincode", "2580");
        assertTrue(credentials.authenticate(owner, created, "2580"));
        assertFalse(credentials.authenticate(owner, created, "2581"));
        // The update checks the current PIN, here 2581 against the stored 2580.
        refused(CoreUserErrorCode.INCORRECT_PIN, () -> credentials.updateCredential(owner, "pincode", "2581", "3691", null));
    }

    @Test
    void refusesSecretsAgainstThePoliciesAndChangesOnlyCredentialsInTheirStatus() {
        // Summer2024 and Summer2025 differ as secret and repetition.
        refused(CoreUserErrorCode.CREDENTIAL_REPEATED_SECRET_DOES_NOT_MATCH,
                () -> credentials.createCredential(owner, "password", "Summer2024", "Summer2025"));
        refused(CoreUserErrorCode.PASSWORD_TOO_SHORT, () -> credentials.createCredential(owner, "password", "Sun24"));
        // The username plus one character contains the username, which the policy refuses.
        refused(CoreUserErrorCode.USER_ID_NOT_ALLOWED_IN_PASSWORD, () -> credentials.createCredential(owner, "password", owner.getUsername() + "x"));
        refused(CoreUserErrorCode.PINCODE_TOO_SHORT, () -> credentials.createCredential(owner, "pincode", "258"));

        credentials.createCredential(owner, "password", "Summer2024");
        refused(CoreUserErrorCode.INCORRECT_PASSWORD, () -> credentials.updateCredential(owner, "password", "Winter2024", "Autumn2024", null));
        credentials.updateCredential(owner, "password", "Summer2024", "Autumn2024", null);
        // With a history of 2, both the current Autumn2024 and the previous Summer2024 are refused
        // as new passwords.
        refused(CoreUserErrorCode.PASSWORD_ALREADY_USED_BEFORE, () -> credentials.updateCredential(owner, "password", "Autumn2024", "Autumn2024", null));
        refused(CoreUserErrorCode.PASSWORD_ALREADY_USED_BEFORE, () -> credentials.updateCredential(owner, "password", "Autumn2024", "Summer2024", null));

        credentials.registerUnsuccessfulLogin(owner, "password");
        credentials.block(stored("password"), "admin");
        // Unblocking returns the credential to ACTIVE, clears the failed count and keeps the
        // single failure as the last count.
        credentials.unblock(stored("password"));
        assertEquals(CredentialStatus.ACTIVE, stored("password").getStatus());
        assertEquals(0, stored("password").getFailedLogins());
        assertEquals(1, stored("password").getLastFailedLogins());

        // Once the credential is inactive, update is refused with CREDENTIAL_NOT_ACTIVE, and block
        // and reset throw CredentialException. Activate then succeeds once, and a second activate
        // throws.
        credentials.inactivate(stored("password"));
        refused(CoreUserErrorCode.CREDENTIAL_NOT_ACTIVE, () -> credentials.updateCredential(owner, "password", "Autumn2024", "Winter2025", null));
        assertThrows(CredentialException.class, () -> credentials.block(stored("password"), "admin"));
        assertThrows(CredentialException.class, () -> credentials.resetCredential(owner, "password", "Winter2025", null, CredentialStatus.ACTIVE));
        credentials.activate(stored("password"));
        assertThrows(CredentialException.class, () -> credentials.activate(stored("password")));
    }

    @Test
    void anExpiredPinNoLongerAuthenticatesButMayStillBeChanged() {
        credentials.createCredential(owner, "pincode", "2580");
        final PinCodeService pinCodes = host.get(PinCodeService.class);
        // The test date moves the PIN service's today; 30 days on, the PIN still works under the
        // 30-day setting.
        pinCodes.setTestDate(LocalDate.now().plusDays(30));
        assertTrue(credentials.authenticate(owner, stored("pincode"), "2580"));

        pinCodes.setTestDate(LocalDate.now().plusDays(31));
        // At 31 days the right PIN reports expiry while a wrong PIN simply fails, and the expired
        // PIN can still be changed.
        refused(CoreUserErrorCode.PINCODE_HAS_EXPIRED, () -> credentials.authenticate(owner, stored("pincode"), "2580"));
        assertFalse(credentials.authenticate(owner, stored("pincode"), "1111"));
        credentials.updateCredential(owner, "pincode", "2580", "3691", null);
        // With the test date cleared, the new PIN 3691 authenticates.
        pinCodes.setTestDate(null);
        assertTrue(credentials.authenticate(owner, stored("pincode"), "3691"));
    }
}
