/*
 * Tests EreManagerLoader filling an EreManager from rating manager XML files. Each test installs a
 * messenger that collects every loader message as "level message", and that list becomes the
 * assertion message when a lookup comes back empty. The first test loads the fixture manager and
 * follows it from service to field, provider, rating plan and back to the service. The second
 * copies the test resources into a folder given by a relative path and loads it through two system
 * properties. It then checks that the plan's period was read, restores the properties and deletes
 * the copies.
 */
package ericsson.ere;

import com.ericsson.ere.dataset.RatingFixture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** Loading a rating manager file with the service definition it names. */
class EreManagerLoaderTest
{
    @Test
    void loadsServicesAndProviders() throws Exception
    {
        EreManager manager = new EreManager();
        EreManagerLoader loader = new EreManagerLoader(manager);
        List<String> messages = new ArrayList<String>();
        // A failed load may only report through the messenger, so its messages are kept for the
        // failure text below.
        loader.setMessenger((level, msg) -> messages.add(level + " " + msg));
        RatingFixture.loadTestManager(loader);

        assertEquals("TestManager", manager.getName());
        Service voice = manager.getService("Voice");
        assertNotNull(voice, messages.toString());
        assertTrue(voice.getClassRepository().getFieldDefinitionByName("Charge") != null, messages.toString());
        ServiceProvider operator = manager.getServiceProvider("Operator");
        assertNotNull(operator);
        RatingPlan plan = operator.getRatingPlan("Standard");
        assertNotNull(plan);
        // A plan's full name joins the plan name and its provider's name with "%": "Standard"
        // under "Operator" gives "Standard%Operator".
        assertEquals("Standard%Operator", plan.getName());
        assertEquals(voice, plan.getService());
    }

    @Test
    void startsThePeriodsOfAWorkingDirectoryGivenAsARelativePath() throws Exception
    {
        // The folder is created under the relative path target, so dir and the working directory
        // built from it stay relative, for example target/ere-wd123. This needs the JVM to run
        // from the folder that holds both target and 001_com.
        Path dir = Files.createTempDirectory(Paths.get("target"), "ere-wd");
        try {
            // Only the entries directly in the resource folder are copied, each under its own file
            // name.
            try (Stream<Path> files = Files.list(Paths.get("001_com/src/test/resources/ere"))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, dir.resolve(file.getFileName()));
                }
            }
            EreManager manager = new EreManager();
            EreManagerLoader loader = new EreManagerLoader(manager);
            List<String> messages = new ArrayList<String>();
            loader.setMessenger((level, msg) -> messages.add(level + " " + msg));
            // The previous values are saved, including null, so that restore can put back exactly
            // what was there.
            String workingDirectory = System.getProperty(EreManagerLoader.KEY_WORKINGDIRECTORY);
            String ratingManagerFile = System.getProperty("RatingManagerFile");
            System.setProperty(EreManagerLoader.KEY_WORKINGDIRECTORY, dir + "/");
            System.setProperty("RatingManagerFile", "RatingManager.xml");
            // The properties hold only for the load call. The finally block restores them even
            // when loading throws, so later tests in the same JVM see the originals.
            try {
                // No file is passed here, so what gets loaded comes from the two properties set
                // just above.
                loader.loadManagerFromXML(null, false);
            } finally {
                restore(EreManagerLoader.KEY_WORKINGDIRECTORY, workingDirectory);
                restore("RatingManagerFile", ratingManagerFile);
            }

            RatingPlan plan = manager.getServiceProvider("Operator").getRatingPlan("Standard");
            // Exactly one period must have been read from the copied files.
            assertEquals(1, plan.getAllRatingPeriods().size(), messages.toString());
        } finally {
            // Files.delete refuses a non-empty folder, so the copied files are deleted first and
            // the folder after them.
            try (Stream<Path> files = Files.list(dir)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.delete(file);
                }
            }
            Files.delete(dir);
        }
    }

    /**
     * System.setProperty throws on a null value, so a property that was absent before is cleared
     * instead of set.
     */
    private static void restore(String key, String value)
    {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }
}
