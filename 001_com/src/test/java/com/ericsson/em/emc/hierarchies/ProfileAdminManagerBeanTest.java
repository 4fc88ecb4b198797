/*
 * Runs ProfileAdminManager against a deployed host. Before each test, a profile is built with a
 * General service, a nested Rating service, a Plan property and a weekly counter. Each test then
 * exports, imports, clones or updates that profile. Writes go through HostedTransaction.call, and
 * results are read back through HierarchyManager, ProfileDAO and the profile event log. Every test
 * runs with no login session.
 */
package com.ericsson.em.emc.hierarchies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.hierarchies.cli.ProfileEventCommandManager;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.Property;
import com.ericsson.em.emc.hierarchies.persistence.PropertyDAO;
import com.ericsson.lwac.security.session.Identity;
import com.ericsson.lwac.security.session.Session;
import com.ericsson.lwac.security.session.SessionContext;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProfileAdminManagerBeanTest {

    /** The caller's session as the container gives it: an administrator's command without a login session. */
    private static final SessionContext NO_SESSION = new SessionContext() {
        // Answers false to every permission check.
        @Override
        public boolean hasPermission(final String protocol, final String... permissionNames) {
            return false;
        }

        @Override
        public boolean isSessionExisting() {
            return false;
        }

        // Reading the user or session throws, so a profile operation that needed a logged-in user
        // would fail the test.
        @Override
        public Identity getEffectiveUser() {
            throw new IllegalStateException("No session");
        }

        @Override
        public Identity getRealUser() {
            throw new IllegalStateException("No session");
        }

        @Override
        public Session getCurrentSession() {
            throw new IllegalStateException("No session");
        }
    };

    /**
     * host, admin and source are set afresh by deployedHostWithAProfile before each test.
     */
    private StandInHost host;
    private ProfileAdminManager admin;
    private String source;

    /** The host deployed as the container deploys the application, and a profile to copy. */
    @BeforeEach
    void deployedHostWithAProfile() throws Exception {
        host = HostedDatabase.host();
        // Registered before deploy(), which deploys the beans the tests fetch afterwards.
        host.register(SessionContext.class, NO_SESSION);
        host.deploy();
        admin = host.get(ProfileAdminManager.class);
        // The nanoTime suffix keeps profile names apart across runs on the shared database.
        source = "source" + System.nanoTime();
        // The whole tree is created in one transaction: Rating is created under General, not under
        // the profile, and Plan and the counter go on Rating.
        HostedTransaction.call(host, () -> {
            final Profile profile = host.get(ProfileDAO.class).create(new Profile(source));
            final ProfileService general = host.get(ProfileServiceDAO.class).create(new ProfileService("General"), profile);
            final ProfileService rating = host.get(ProfileServiceDAO.class).create(new ProfileService("Rating"), general);
            host.get(PropertyDAO.class).create(new Property("Plan", "gold"), rating);
            // The counter is returned only because Callable needs a value.
            return host.get(IndividualCounterConfigurationManager.class).create(new IndividualCounterConfigurationBuilder().name("weekly")
                    .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO).get(), rating);
        });
    }

    @Test
    void importsAnExportedProfileUnderANewName() {
        final String copy = "copy" + System.nanoTime();
        HostedTransaction.call(host, () -> {
            // The export goes straight into import inside one transaction, so the copy gets the
            // source's contents under the new name.
            admin.importProfile(copy, admin.exportProfile(source));
            return copy;
        });

        final HierarchyManager hierarchy = host.get(HierarchyManager.class);
        final Profile imported = hierarchy.findProfile(copy);
        // Plan is found by the service name Rating, which shows the nested service came through
        // the copy.
        assertEquals("gold", hierarchy.findProperty(imported, "Rating", "Plan"));
        assertEquals(List.of("weekly"), hierarchy.findService(imported, "Rating").getIndividualCounterConfigurations().stream()
                .map(CounterConfiguration::getName).toList());
        // The import is logged as exactly one IMPORTED event in the window from yesterday.
        assertEquals(List.of(ProfileEventEntity.ProfileEvent.IMPORTED), host.get(ProfileEventCommandManager.class)
                .printProfileEvents(copy, LocalDate.now().minusDays(1), 10).stream().map(ProfileEventEntity::getProfileEvent).toList());
    }

    @Test
    void refusesABadNameAnUnknownVersionAndAFileThatIsNoProfile() {
        // The same exported JSON is reused for all three refusals below.
        final String exported = HostedTransaction.call(host, () -> admin.exportProfile(source));
        final Set<String> permissive = Set.of("permissive-mode");

        // two..dots is refused as an invalid profile name.
        assertEquals(CoreUserErrorCode.INVALID_PROFILE_NAME, assertThrows(UserException.class,
                () -> admin.validateAndImportProfile("two..dots", exported, permissive)).getErrorCode());
        // The export carries version 2.6; changing it to 1.9 gives a file the import rejects with
        // PROFILE_VERSION_MISMATCH.
        assertEquals(CoreUserErrorCode.PROFILE_VERSION_MISMATCH, assertThrows(UserException.class,
                () -> admin.validateAndImportProfile("copy" + System.nanoTime(), exported.replace("2.6", "1.9"), permissive)).getErrorCode());
        // Unterminated JSON is reported as PROFILE_JSON_INVALID_FILE.
        assertEquals(CoreUserErrorCode.PROFILE_JSON_INVALID_FILE, assertThrows(UserException.class,
                () -> admin.validateAndImportProfile("copy" + System.nanoTime(), "[1, 2", permissive)).getErrorCode());
    }

    @Test
    void clonesTheSourceProfileUnderTheNewName() {
        final String copy = "copy" + System.nanoTime();
        HostedTransaction.call(host, () -> {
            // clone takes the new name first and the source second.
            admin.clone(copy, source);
            return copy;
        });

        final HierarchyManager hierarchy = host.get(HierarchyManager.class);
        assertEquals("gold", hierarchy.findProperty(hierarchy.findProfile(copy), "Rating", "Plan"));
    }

    @Test
    void anUpdateStoresTheProfileVersionOfTheFile() throws Exception {
        final String exported = HostedTransaction.call(host, () -> admin.exportProfile(source));
        HostedTransaction.call(host, () -> {
            // The file's version is lowered to 2.5, and updateProfile accepts it.
            admin.updateProfile(source, exported.replace("2.6", "2.5"), Set.of("permissive-mode"));
            return source;
        });

        // The version is read through ProfileDAO after the transaction has ended, so it shows what
        // the update stored.
        assertEquals(2.5, HostedDatabase.host().get(ProfileDAO.class).findByName(source).getProfileVersion());
    }
}
