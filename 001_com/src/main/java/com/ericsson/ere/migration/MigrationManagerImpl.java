/*
 * Checks and converts exported rating XML files. isFileValid parses a file, requires an EreExport
 * root, then validates it against a schema on the classpath, and turns parse and schema errors
 * into false. migrateFile parses the file and lets createMigratedDoc pick a
 * MigrationDocumentBuilder method from the root tag and first child element. It then writes the
 * result as UTF-8 to a temporary file. The class has no instance fields, so one instance can serve
 * repeated calls.
 */
package com.ericsson.ere.migration;

import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.io.IOCloser;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MigrationManagerImpl implements MigrationManager {

	/**
	 * Tag names are compared with equalsIgnoreCase, so a root written as "ereexport" matches
	 * TAG_ERE_EXPORT.
	 */
	final static String ATTR_NAME 					= "Name";
	final static String ATTR_TYPE 					= "Type";
	final static String TAG_SERVICE_LIST 			= "ServiceList";
	final static String TAG_SERVICE_PROVIDER_LIST 	= "ServiceProviderList";
	final static String TAG_SERVICE_PROVIDER 		= "ServiceProvider";
	final static String TAG_SERVICE 				= "Service";
	final static String TAG_RATING_PERIOD 			= "RatingPeriod";
	final static String TAG_RATING_PLAN 			= "RatingPlan";
	final static String TAG_RATING_MANAGER 			= "RatingManager";
	final static String TAG_SERVICE_DEF 			= "ServiceDefinition";
	final static String TAG_TARIFF_STRUCTURE 		= "TariffStructure";
	final static String TAG_ERE_EXPORT 				= "EreExport";

	public MigrationManagerImpl() {
	}

	@Override
	public boolean isFileValid(File file) throws IOException, IllegalArgumentException {
		if (file == null) {
			throw new IllegalArgumentException("File must not be null");
		}

		boolean isValid = false;
		try {
			Document doc = XMLUtil.buildDocumentFromFile(file);
			// Roots other than EreExport return false before the schema is loaded, even though
			// migrateFile also accepts TariffStructure and ServiceDefinition roots.
			if (!containsRootTag(doc, TAG_ERE_EXPORT)) {
				return false;
			}

			// The URI is the standard W3C XML Schema namespace, and the schema is loaded again
			// from the classpath on every call.
			SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			Schema schema = factory.newSchema(new StreamSource(
					this.getClass().getResourceAsStream("/config/ere-schema.xsd")));
			Validator validator = schema.newValidator();
			// Do not resolve external DTDs/entities referenced by the imported file
			validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			// Validation re-reads the file from disk rather than using the parsed Document, and an
			// IOException here propagates to the caller.
			validator.validate(new StreamSource(file.getAbsoluteFile()));
			isValid = true;
		} catch (SAXException ex) {
			RmaDefs.loggerRatingManager.info("Import file does not seem to be valid regarding our schema, "
					+ "exception message =\n " + ex.getMessage());
		} catch (ParserConfigurationException ex) {
			ExceptionUtil.handleException(ex, "navigator", 2, "Import file is invalid", false);
		}
		return isValid;
	}

	@Override
	public File migrateFile(File file, MigrationContext ctx) throws MigrationException, IOException {
		File resultFile = null;
		Writer writer = null;
		Document originalDoc = null;
		try {
			originalDoc = XMLUtil.buildDocumentFromFile(file);

			Document resultDoc = createMigratedDoc(originalDoc, ctx);

			// The temp file is created only after migration succeeds, so corrupt input leaves no
			// file behind, as the exception message states.
			resultFile = File.createTempFile("migratedFile", ".xml");
			writer = new OutputStreamWriter(new FileOutputStream(resultFile), "UTF-8");

			try {
				DomWriter.elementToStream(resultDoc.getDocumentElement(), writer);
			} finally {
				// Closing here flushes the UTF-8 encoder before the file is returned, and an
				// IOException from close propagates.
				writer.close();
			}

			// The caller must read the file before the JVM exits, because it is deleted at normal
			// termination.
			resultFile.deleteOnExit();

			return resultFile;
		} catch (ParserConfigurationException ex) {
			throw exceptionForCorruptXML(ex);
		} catch (SAXException ex) {
			throw exceptionForCorruptXML(ex);
		} finally {
			// This runs on every exit path, and when parsing or migration throws, writer is still
			// null here.
			IOCloser.closeIgnoringException(writer);
		}
	}

	/**
	 * Wraps parser errors so callers see a single checked MigrationException with the cause
	 * attached.
	 */
	private MigrationException exceptionForCorruptXML(Exception ex) {
		return new MigrationException("Failed to migrate file due to corrupt or incorrect XML. No resulting file created.", ex);
	}

	/**
	 * Dispatches on the root tag, matched case-insensitively; an unknown root throws, and so does an
	 * EreExport whose first child matches no branch.
	 */
	private Document createMigratedDoc(Document originalDoc, MigrationContext ctx) throws MigrationException {
		Element orgRootElement = originalDoc.getDocumentElement();
		String nodeName = orgRootElement.getNodeName();
		Document resultDoc = null;
		MigrationDocumentBuilder docBuilder = new MigrationDocumentBuilder();

		if (TAG_TARIFF_STRUCTURE.equalsIgnoreCase(nodeName)) {
			resultDoc = docBuilder.buildDocumentFromTariffStructure(originalDoc, ctx);
		} else if (TAG_SERVICE_DEF.equalsIgnoreCase(nodeName)) {
			resultDoc = docBuilder.buildDocumentFromServiceDefinition(originalDoc, ctx);
		} else if (TAG_ERE_EXPORT.equalsIgnoreCase(nodeName)) {
			// A floating Service element takes precedence over the first-child dispatch below and
			// is migrated without the context.
			if (ImportUtil.containsFloatingServiceElement(originalDoc)) {
				resultDoc = docBuilder.buildDocumentFromFloatingServiceElement(originalDoc);
			} else {
				NodeListIterable children = new NodeListIterable(orgRootElement.getChildNodes(), Node.ELEMENT_NODE);
				// Only the first child passed by the ELEMENT_NODE filter decides the branch.
				final String elementChildName = children.iterator().next().getNodeName();

				if (TAG_RATING_PLAN.equalsIgnoreCase(elementChildName)) {
					resultDoc = docBuilder.buildDocumentFromRatingPlan(originalDoc, ctx);
				} else if (TAG_SERVICE_PROVIDER.equalsIgnoreCase(elementChildName)) {
					resultDoc = docBuilder.buildDocumentFromServiceProvider(originalDoc);
				} else if (TAG_RATING_PERIOD.equalsIgnoreCase(elementChildName)) {
					resultDoc = docBuilder.buildDocumentFromRatingPeriod(originalDoc, ctx);
				} else if (TAG_RATING_MANAGER.equalsIgnoreCase(elementChildName)) {
					resultDoc = docBuilder.buildDocumentFromRatingManager(originalDoc);
				} else if (TAG_SERVICE.equalsIgnoreCase(elementChildName)) {
					resultDoc = docBuilder.buildDocumentFromService(originalDoc);
				} else if (TAG_SERVICE_LIST.equalsIgnoreCase(elementChildName)
						&& XMLUtil.containsElementNamed(orgRootElement, TAG_RATING_PLAN)) {
					resultDoc = docBuilder.buildDocumentFromRatingPlan(originalDoc, ctx);
				} else if (TAG_SERVICE_LIST.equalsIgnoreCase(elementChildName)
						&& XMLUtil.containsElementNamed(orgRootElement, TAG_RATING_PERIOD)) {
					resultDoc = docBuilder.buildDocumentFromRatingPeriod(originalDoc, ctx);
				} else {
					throw new MigrationException("Failed to migrate file. It seems to contain incorrect XML");
				}
			}
		} else {
			throw new MigrationException("Failed to migrate file. It seems to contain incorrect XML");
		}

		return resultDoc;
	}

	/**
	 * getNodeName returns the qualified name, so a prefixed root such as ns:EreExport does not
	 * match.
	 */
	private boolean containsRootTag(Document doc, String tag) {
		Element root = doc.getDocumentElement();
		return tag.equalsIgnoreCase(root.getNodeName());
	}

}
