/*
 * Drives the "sharedcounterconfiguration" command through the host's run method, which returns the
 * command's exit code and prints to the given writer. Configurations are set up in two ways:
 * stored through DAOs inside transactions, or written as JSON by the serializer to a file in a
 * temporary folder. The results are checked in the printed text and by reading rows back. The
 * import and update tests deploy the host first, while list and export run on a host that is not
 * deployed.
 */
package com.ericsson.em.emc.hierarchies.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelation;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.em.emc.hierarchies.persistence.serialization.SharedCounterSerializer;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SharedCounterCliTaskTest {

    /**
     * Every run in one test prints into this one buffer, so text checked after a later run still
     * holds what earlier runs printed.
     */
    private final StringWriter text = new StringWriter();
    private final PrintWriter out = new PrintWriter(text, true);
    private Path folder;

    /** The command takes a file path relative to the working directory: a temporary folder there. */
    @BeforeEach
    void makeFolder() throws Exception {
        // Path.of("") is the working directory, so the folder and the file written into it can be
        // handed to the command as a relative path.
        folder = Files.createTempDirectory(Path.of(""), "sharedcounter");
    }

    @AfterEach
    void removeFolder() throws Exception {
        // Files.delete fails on a folder that is not empty, so the one file name the tests write
        // is removed first; deleteIfExists lets tests that wrote no file pass.
        Files.deleteIfExists(folder.resolve("counter.json"));
        Files.delete(folder);
    }

    @Test
    void listsAndExportsSharedCounterConfigurationsFromTheCommandLine() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final String name = "shared" + System.nanoTime();
        final SharedCounterConfiguration configuration = new SharedCounterConfigurationBuilder().name(name)
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.TEN).get();
        // The configuration is committed before the command runs, so the list and export see it.
        inTransaction(host, () -> host.get(SharedCounterConfigurationDAO.class).create(configuration));

        assertEquals(0, host.run(out, "sharedcounterconfiguration", "list"));
        assertTrue(text.toString().contains(name), text.toString());
        // The message supplier prints the collected output only when the exit code is not 0.
        assertEquals(0, host.run(out, "sharedcounterconfiguration", "export", "--name=" + name), text::toString);
        // BigDecimal.TEN is exported as the plain number 10.
        assertTrue(text.toString().contains("\"name\": \"" + name + "\"") && text.toString().contains("\"defaultValue\": 10"),
                text.toString());

        // Export without a name ends with exit code 1.
        assertEquals(1, host.run(out, "sharedcounterconfiguration", "export"));
    }

    @Test
    void importsASharedCounterConfigurationWithItsModifierFromAFile() throws Exception {
        final StandInHost host = deployedHost();
        final String name = "imported" + System.nanoTime();
        final ModifierConfiguration modifier = new ModifierConfiguration();
        modifier.setClassName("com.example.Limit");
        modifier.setStartValue(BigDecimal.ONE);
        modifier.setEndValue(BigDecimal.TEN);
        // The file names the configuration "fromFile", but the --name option decides the stored
        // name, since the checks below read it back under the generated name.
        final Path file = write(host, new SharedCounterConfigurationBuilder().name("fromFile")
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.TEN).modifiers(modifier).get());

        assertEquals(0, host.run(out, "sharedcounterconfiguration", "import", "--permissive-mode", "--importfile=" + file, "--name=" + name), text::toString);

        assertTrue(text.toString().contains(name + " successfully created."), text.toString());
        final SharedCounterConfiguration stored = readFromDatabase(host, name);
        // compareTo is used because BigDecimal.equals also compares scale, so a stored 10.00 would
        // not equal BigDecimal.TEN.
        assertEquals(0, BigDecimal.TEN.compareTo(stored.getDefaultValue()));
        assertEquals(List.of("com.example.Limit"), stored.getModifierConfigurations().stream().map(ModifierConfiguration::getClassName).toList());
    }

    @Test
    void updatesAndRenamesASharedCounterConfigurationForTheServicesUsingIt() throws Exception {
        final StandInHost host = deployedHost();
        final String name = "old" + System.nanoTime();
        final String newName = "new" + System.nanoTime();
        final String profileName = "profile" + System.nanoTime();
        // One transaction creates the counter, a profile with an "Authorization" service, a
        // relation from that service to the counter by name with a value of 5, and an override
        // with a limit of 5; all of them use the old name.
        final ProfileService authorization = inTransaction(host, () -> {
            final SharedCounterConfiguration counter = host.get(SharedCounterConfigurationDAO.class).create(new SharedCounterConfigurationBuilder()
                    .name(name).counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ONE).get());
            final Profile profile = host.get(ProfileDAO.class).create(new Profile(profileName));
            final ProfileService service = host.get(ProfileServiceDAO.class).create(new ProfileService("Authorization"), profile);
            host.get(ProfileCounterRelationDAO.class).create(new ProfileCounterRelation(service.getId(), name, BigDecimal.valueOf(5)));
            service.addSharedCounterConfiguration(counter);
            service.addSharedCounterOverride(SharedCounterOverride.newBuilder().name(name).limit(BigDecimal.valueOf(5)).build());
            return service;
        });
        // The file gives the counter a new name and a default of 20, and --name selects the stored
        // configuration to change by its old name.
        final Path file = write(host, new SharedCounterConfigurationBuilder().name(newName)
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.valueOf(20)).get());

        assertEquals(0, host.run(out, "sharedcounterconfiguration", "update", "--permissive-mode", "--importfile=" + file, "--name=" + name), text::toString);

        assertTrue(text.toString().contains("Successfully updated shared counter configuration"), text.toString());
        assertEquals(0, BigDecimal.valueOf(20).compareTo(readFromDatabase(host, newName).getDefaultValue()));
        // The relation now refers to the new name, so the update renames the references as well as
        // the configuration.
        assertEquals(List.of(newName), host.get(ProfileCounterRelationDAO.class).findRelationByProfileService(authorization.getId()).stream()
                .map(ProfileCounterRelation::getCounterConfigurationName).toList());
        // The service is looked up again through the hierarchy manager, so its shared counters and
        // override are read as they are after the update.
        final ProfileService service = host.get(HierarchyManager.class).findService(host.get(HierarchyManager.class).findProfile(profileName),
                "Authorization");
        assertEquals(List.of(newName), service.getSharedCounterConfigurations().stream().map(CounterConfiguration::getName).toList());
        // The override follows the rename and keeps its limit of 5.
        assertEquals(0, BigDecimal.valueOf(5).compareTo(service.getSharedCounterOverride(newName).orElseThrow().getLimit()));
    }

    /** The host deployed as the container deploys the application: the import handlers register themselves. */
    private static StandInHost deployedHost() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.deploy();
        return host;
    }

    /**
     * Every call writes to the same counter.json and replaces its contents, because
     * Files.writeString creates or truncates the file by default; the returned path is what the
     * command receives.
     */
    private Path write(final StandInHost host, final SharedCounterConfiguration configuration) throws Exception {
        return Files.writeString(folder.resolve("counter.json"),
                new SharedCounterSerializer(host.get(CounterTypeRegistry.class)).serialize(configuration));
    }

    /** The stored row, read past the DAO's cache. */
    private static SharedCounterConfiguration readFromDatabase(final StandInHost host, final String name) {
        // Reads all rows inside a transaction and filters them by name; orElseThrow fails the test
        // with NoSuchElementException when no row has the name.
        return inTransaction(host, () -> host.get(SharedCounterConfigurationDAO.class).getAll().stream()
                .filter(configuration -> configuration.getName().equals(name)).findFirst().orElseThrow());
    }

    /**
     * Runs the work in a new transaction with the default timeout and returns its result, so DAO
     * calls that need a transaction can be made from the tests.
     */
    private static <T> T inTransaction(final StandInHost host, final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }
}
