/*
 * Answers the GetProperty command for one service. It reads cached values from the manager's
 * property container first; if any is missing, it parses the service's definition file for the
 * created and saved dates and stores all four properties back in the container for later calls.
 * Any exception becomes an error tag instead of propagating.
 */
package ericsson.ere.integration.management.service.action;

import com.ericsson.ere.util.ReadUntilDataCollector;
import com.ericsson.ere.util.ReadUntilParser;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.Service;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;

public class ServiceGetPropertyAction extends ServiceAction implements
		EreAction {

	@Override
	public String perform(NodeList config) throws Exception {

		String response = "";

		try {

			Element serviceElement = XMLUtil
					.getNamedElement(TAG_SERVICE, config);
			Element propertyElement = XMLUtil.getNamedElement("Property",
					config);

			// When either the Service or the Property element is missing, the reply is an empty
			// string.
			if ((serviceElement != null) && (propertyElement != null)) {

				String serviceName = serviceElement.getAttribute("Name");

				String keyString = propertyElement.getAttribute("key");
				// Several keys can be requested at once, e.g.
				// "Service_Name_Property;Service_CreatedDate_Property" gives two keys, answered in
				// the same order.
				String[] keys = StringUtil
						.splitSemiColonSeparatedString(keyString);

				Service service = getEreManager().getService(serviceName);
				if (service == null) {
					response = createErrorTag("The service " + serviceName
							+ " does not exist in the ERE Manager");
				} else {

					String[] properties = getEreManager().getPropertyContainer()
							.getPropertyValues(keys).forService(serviceName);

					// One missing cached value causes all requested values to be re-read from the
					// file, not just that one.
					if (StringUtil.containsNullValue(properties)) {
						properties = getPropertiesFromFile(service, keys);
					}

					response = WorkingDirHelper
							.createServicePropertyResponseXML("    ",
									serviceName, keys, properties);
				}
			}
		} catch (Exception e) {
			response = createErrorTag(e.getMessage());
		}

		return response;
	}

	/**
	 * Only the four known keys get values; any other key stays null in its slot. The definition
	 * file name is resolved through checkFile before it is read.
	 */
	private String[] getPropertiesFromFile(Service service, String[] keys)
			throws Exception {

		String[] properties = null;

		String defFileName = service.getDefinitionFileName();
		String absoluteFilePath = WorkingDirHelper.checkFile(defFileName);
		String def = FileHandling.fileToStringBuffer(absoluteFilePath)
				.toString();
		if (def != null) {
			String[] collectedProperties = collectPropertiesFromFile(def);
			String createdDateString = collectedProperties[0];
			String savedDateString = collectedProperties[1];
			String name = service.getId();
			properties = new String[keys.length];
			for (int i = 0; i < keys.length; i++) {
				String key = keys[i];
				if ("Service_Name_Property".equals(key)){
					properties[i] = name;
				}else if ("Service_FileName_Property".equals(key)){
					properties[i] = service.getDefinitionFileName();
				}else if ("Service_ModifiedDate_Property".equals(key)){
					properties[i] = savedDateString;
				}else if("Service_CreatedDate_Property".equals(key)) {
					properties[i] = createdDateString;
				}
			}
			// Caches all four properties, whichever keys were asked for, so the next request can
			// be answered from the container.
			setPropertiesInPropertyContainer(name, defFileName, savedDateString, createdDateString);
		}
		return properties;
	}

	private void setPropertiesInPropertyContainer(String name,
			String fileName, String modifiedDate, String createdDate) {

		String[] keys = {
				"Service_Name_Property",
				"Service_FileName_Property",
				"Service_ModifiedDate_Property",
				"Service_CreatedDate_Property" };
		String[] values = { name, fileName, modifiedDate, createdDate };

		getEreManager().getPropertyContainer().setPropertyValues(keys, values)
				.forService(name);
	}

	/**
	 * Parse errors are ignored; a date that was not reached before the parser stopped or failed
	 * comes back null.
	 */
	private String[] collectPropertiesFromFile(String config) {
		String[] propertiesToCollect = new String[2];
		ServiceDataCollector collector = new ServiceDataCollector();
		try {
			ReadUntilParser parser = new ReadUntilParser(collector);
			parser.parseString(config);
		} catch (Exception e) {

		}
		propertiesToCollect[0] = collector.getCreatedDate();
		propertiesToCollect[1] = collector.getSavedDate();
		return propertiesToCollect;
	}

	/**
	 * Streams the definition and stops early, either at the first Settings element or once both
	 * dates are seen, so the whole file need not be parsed.
	 */
	class ServiceDataCollector implements ReadUntilDataCollector {

		private static final String CREATED_DATE_ATTR = "CreatedDate";
		private static final String SAVED_DATE_ATTR = "SavedDate";

		private String[] myElementNamesToCollect = {CREATED_DATE_ATTR, SAVED_DATE_ATTR};
		private String mySavedDate = null;
		private String myCreatedDate = null;
		private boolean myShouldStop = false;

		@Override
		public boolean shouldCollectElement(String qName) {
			if ("Settings".equals(qName)){
				myShouldStop = true;
			}
			return myElementNamesToCollect[0].equals(qName) || myElementNamesToCollect[1].equals(qName);
		}

		@Override
		public boolean shouldStopReading() {
			return myShouldStop;
		}

		@Override
		public void collectElementTextValue(String qName, String elementValue) {
		}

		@Override
		public void collectAttributes(String qName, Attributes attributes) {
			if (CREATED_DATE_ATTR.equals(qName)){
				myCreatedDate = getDateAttr(attributes);
			} else if (SAVED_DATE_ATTR.equals(qName)) {
				mySavedDate = getDateAttr(attributes);
			}
			if (mySavedDate != null && myCreatedDate != null){
				myShouldStop = true;
			}
		}

		/**
		 * Returns the "date" attribute's value, using the last one if it is repeated, or an empty
		 * string when it is absent, so a present element never yields null.
		 */
		private String getDateAttr(Attributes attributes) {
			String dateAttr = "";
			for (int i = 0; i < attributes.getLength(); i++) {
				String attrName = attributes.getQName(i);
				if ("date".equals(attrName)){
					dateAttr = attributes.getValue(i);
				}
			}
			return dateAttr;
		}

		String getSavedDate() {
			return mySavedDate;
		}

		String getCreatedDate() {
			return myCreatedDate;
		}
	}
}
