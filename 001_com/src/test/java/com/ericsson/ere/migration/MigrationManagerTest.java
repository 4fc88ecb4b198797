/*
 * Migrates an older tariff file, which fails the manager's file check as it stands, into an export
 * that passes it. The provider, plan, service and rating period are taken from a MigrationContext,
 * and the test checks where each lands in the resulting XML. A file with another root element,
 * malformed XML and an export of services with no plan or period are each refused with
 * MigrationException.
 */
package com.ericsson.ere.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/** An older tariff file, a bare tariff structure, migrated into an export file the import reads. */
class MigrationManagerTest
{
    private final MigrationManager manager =
        MigrationManagerFactory.getImportManager(MigrationManagerFactory.MigrationManagerType.NAVIGATOR_TREE_MIGRATION_MANAGER);

    @Test
    void aTariffFileBecomesARatingPlanExport() throws Exception
    {
        // The path is relative, so it resolves against the working directory, which must be the
        // folder that holds 001_com.
        File tariff = new File("001_com/src/test/resources/ere/VoiceTree.xml");
        assertFalse(manager.isFileValid(tariff));
        MigrationContext ctx = new MigrationContext.MigrationContextBuilder().serviceProviderName("Operator")
            .ratingPlanName("Standard").serviceName("Voice").ratingPeriodName("From2024")
            .ratingStructureFile("VoiceTree.xml").ratingPeriodStartTime("20240101T000000").build();
        File migrated = manager.migrateFile(tariff, ctx);
        assertTrue(manager.isFileValid(migrated));

        Element root = XMLUtil.buildDocumentFromFile(migrated).getDocumentElement();
        assertEquals("RatingPlanNode", root.getAttribute("Type"));
        // The period keeps the name and start given in the context. Its parent element carries the
        // service and its grandparent the provider name.
        Element period = (Element) root.getElementsByTagName("RatingPeriod").item(0);
        assertEquals("From2024", period.getAttribute("Name"));
        assertEquals("20240101T000000", period.getAttribute("StartDate"));
        Element plan = (Element) period.getParentNode();
        assertEquals("Voice", plan.getAttribute("Service"));
        assertEquals("Operator", ((Element) plan.getParentNode()).getAttribute("Name"));
        // The tariff structure under the period is expected to be named VoiceTariff, a name the
        // context does not supply.
        assertEquals("VoiceTariff", ((Element) period.getElementsByTagName("TariffStructure").item(0)).getAttribute("Name"));
    }

    @Test
    void aFileOfAnotherKindIsRefused(@TempDir Path dir) throws Exception
    {
        File other = dir.resolve("other.xml").toFile();
        Files.writeString(other.toPath(), "<Manager Name=\"M\"/>");
        // A well-formed file whose root is not an export is refused. An unclosed element also
        // surfaces as MigrationException, not as a parse error of another type.
        assertThrows(MigrationException.class, () -> manager.migrateFile(other, new MigrationContext.MigrationContextBuilder().build()));
        Files.writeString(other.toPath(), "<EreExport><Unclosed></EreExport>");
        assertThrows(MigrationException.class, () -> manager.migrateFile(other, new MigrationContext.MigrationContextBuilder().build()));
    }

    @Test
    void anExportOfAServiceListWithoutPlanOrPeriodIsRefused(@TempDir Path dir) throws Exception
    {
        File export = dir.resolve("services.xml").toFile();
        Files.writeString(export.toPath(), "<EreExport><ServiceList><Service Name=\"Voice\"/></ServiceList></EreExport>");
        // An export holding only a service list has no plan or period to migrate and is refused.
        assertThrows(MigrationException.class, () -> manager.migrateFile(export, new MigrationContext.MigrationContextBuilder().build()));
    }
}
