/*
 * Changes a rating period's name and/or start time from semicolon-separated key and value lists.
 * perform looks up the period from the request and splits the Property key attribute and the
 * NewValues value attribute so they pair by position. updatePeriodWithProperties applies each pair
 * to the period and to the XML configuration read from its active file. updateVersion then bumps
 * the Version element, the changed XML is written to a new file, and the period is updated with
 * that file name, version, modification time and configuration. Success returns an empty string; a
 * failure returns one error tag.
 */
package ericsson.ere.integration.management.ratingperiod.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.Calendar;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RatingPeriodSetPropertyAction extends RatingPeriodAction implements EreAction {

	@Override
	public String perform(NodeList config) throws Exception {
		String response = "";
		RatingPeriod ratingPeriod = null;
		
		Element propertyElement = XMLUtil.getNamedElement("Property", config);
		Element valueElement = XMLUtil.getNamedElement("NewValues", config);
		try {
			ratingPeriod = RatingPeriodAction.getRatingPeriod(config, getEreManager());
		} catch (Exception e) {
			response = createErrorTag(e.getMessage());
		}
		if (ratingPeriod != null) {
			
			if (propertyElement != null) {
				if (valueElement != null) {
					
					RatingPeriodSetAction.removePeriodFromPropertyContainer(getEreManager(), ratingPeriod);
					
					String keyString = propertyElement.getAttribute("key");
					String[] keys = StringUtil.splitSemiColonSeparatedString(keyString);
					String valueString = valueElement.getAttribute("value");
					String[] values = StringUtil.splitSemiColonSeparatedString(valueString);
					// Keys and values pair by index, so
					// "RatingPeriod_Name_Property;RatingPeriod_StartTime_Property" needs exactly
					// two values; a count mismatch is rejected before any property is applied.
					if (keys.length==values.length) {
							
						try {
							// One timestamp is shared by replanning, the Version element and the
							// final period update, so all of them record the same modification
							// time.
							Calendar modifiedDate = Calendar.getInstance();
							Element newConfig = updatePeriodWithProperties(keys, values, ratingPeriod, modifiedDate);
							String newVersion = updateVersion(ratingPeriod, newConfig, modifiedDate);
							// The configuration is written before the period is updated so the new
							// file name is known; if any of these steps throws, the period update
							// is not reached and the error is returned.
							String newFileName = writeRatingPeriodConfigToFile(ratingPeriod, newConfig);
							ratingPeriod.update(newFileName, newVersion, modifiedDate, newConfig);
						}
						catch (Exception e) {
							response = createErrorTag(e.getMessage());
						}
					
					} else {
						response = createErrorTag("Invalid request");
					}
				} else {
					response = createErrorTag("Invalid request, values to set not correctly defined.");
				}
			} else {
				response = createErrorTag("Invalid request, properties to set not correctly defined.");
			}
		}
		return response;
	}
	
	/**
	 * Increments the numeric version attribute and stamps the element with modifiedDate; for
	 * example "7" becomes "8". Without a Version element it returns an empty string and leaves the
	 * period's last-modified time untouched. A non-numeric version throws NumberFormatException,
	 * which perform reports as an error.
	 */
	private String updateVersion(RatingPeriod period, Element config, Calendar modifiedDate) {
		
		Element versionElement = XMLUtil.getFirstElementNamed("Version", config);
		String newVersionString = "";
		if (versionElement != null) {
			String currentVersion = versionElement.getAttribute("version");
			Long newVersion = Long.parseLong(currentVersion) + 1L;
			newVersionString = newVersion.toString();
			RatingPeriodAction.updateVersion(versionElement, modifiedDate, newVersionString);
			period.setLastModified(modifiedDate);
		}
		return newVersionString;
	}

	private Element updatePeriodWithProperties(String[] keys, String[] values,
			RatingPeriod period, Calendar modifiedDate) throws Exception {

		Element currentConfig = getCurrentConfig(period);
		// Keys other than the two recognised names are ignored. A name change is applied to both
		// the XML and the period, while a start time is parsed and only passed to replan on the
		// period.
		for (int i = 0; i < keys.length; i++) {
			if ("RatingPeriod_Name_Property".equals(keys[i])) {
				String newName = values[i];
				RatingPeriodAction.updatePeriodNameInStructure(currentConfig, newName);
				period.setName(newName);
			} else if ("RatingPeriod_StartTime_Property".equals(keys[i])) {
				String newStartDate = values[i];
				Calendar newStartTime = DateUtil.parse(newStartDate);
				period.replan(newStartTime, modifiedDate);
			}
		}
		return currentConfig;
	}

	/**
	 * Resolves the active file through WorkingDirHelper and parses it into a DOM element. Any
	 * failure is rethrown with the path in the message, and that path is null if resolving the
	 * file itself failed.
	 */
	private Element getCurrentConfig(RatingPeriod period) throws Exception {
		String defFileName = period.getActiveFileName();
		String absoluteFilePath = null;
		try {
			absoluteFilePath = WorkingDirHelper.checkFile(defFileName);
			String currentConfig = FileHandling.fileToStringBuffer(
					absoluteFilePath).toString();
			return XMLUtil.buildDocumentFromString(currentConfig).getDocumentElement();
		} catch (Exception e) {
			throw new Exception("Configuration could not be read from file: "
					+ absoluteFilePath + ", error: " + e.getMessage());
		}
	}
}
