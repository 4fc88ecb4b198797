package com.ericsson.lwac.http.activator;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.kubernetes.ConfigMap;
import com.ericsson.lwac.versions.Version;

import jakarta.ejb.Local;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

/**
 * Migrates contexts stored in ConfigMaps during an upgrade.
 */
@Local
public interface ContextsMigrationManager {

    /**
     * Updates existing resources, in order to use the new version it supports
     *
     * @param previousVersion the previous version
     * @param newVersion      the new version
     * @throws IOException                      on io exception
     * @throws ParserConfigurationException     on parser configuration exception
     * @throws SAXException                     on SAX exception
     * @throws XPathExpressionException         on XPath exception
     * @throws ExecutionException               on an execution exception
     * @throws TransformerException             on transformer exception
     */
    void migrateContexts(final Version previousVersion, final Version newVersion)
            throws ParserConfigurationException, IOException, SAXException, //NOSONAR
            XPathExpressionException, ExecutionException, TransformerException;

    /**
     * Describes the migration of the given ConfigMaps without performing it.
     *
     * @param configMaps the ConfigMaps to be migrated
     * @return a summary description of the migration.
     */
    String dryRunContextMigration(List<ConfigMap> configMaps);
}
