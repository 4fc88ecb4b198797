/*
 * Returns property values for one rating period, taking the keys from the key attribute of a
 * Property element in the request. Values are read first from the manager's property container,
 * keyed by provider name, plan id, period name and ISO start time. If any requested value is
 * missing there, all values are rebuilt from the period object and, for created date and version,
 * from attributes in the period's active file. The rebuilt values are then written back into the
 * container so a repeat request finds them. The response is built by
 * WorkingDirHelper.createPeriodPropertyResponseXML.
 */
package ericsson.ere.integration.management.ratingperiod.action;

import com.ericsson.ere.util.ReadUntilDataCollector;
import com.ericsson.ere.util.ReadUntilParser;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.integration.util.FileHandling;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;

public class RatingPeriodGetPropertyAction extends RatingPeriodAction implements EreAction {

    public RatingPeriodGetPropertyAction() {
        super();
    }

    @Override
    public String perform(NodeList config) throws Exception {
        String response = "";

        RatingPeriod ratingPeriod = null;

        // Read before the try, so a failure here propagates out of perform instead of becoming an
        // error tag.
        Element propertyElement = XMLUtil.getNamedElement("Property", config);

        try {
            ratingPeriod = RatingPeriodAction.getRatingPeriod(config, getEreManager());

            // When no period is resolved, response keeps its empty value and no error tag is
            // produced.
            if (ratingPeriod != null) {

                if (propertyElement != null) {

                    String keyString = propertyElement.getAttribute("key");
                    // Example: key="RatingPeriod_Name_Property;RatingPeriod_Version_Property"
                    // gives two keys, and the values array below lines up with them index by
                    // index.
                    String[] keys = StringUtil.splitSemiColonSeparatedString(keyString);

                    String[] properties = getEreManager().getPropertyContainer()
                            .getPropertyValues(keys)
                            .forPeriod(ratingPeriod.getServiceProviderName(),
                                    ratingPeriod.getRatingPlanId(), ratingPeriod.getName(),
                                    DateUtil.formatISODateTime(ratingPeriod.getStartTime(), false));

                    // A single missing value triggers a rebuild of every requested key, not just
                    // the missing ones.
                    if (StringUtil.containsNullValue(properties)) {
                        properties = getPropertiesFromServerStructure(ratingPeriod, keys);
                    }

                    response = WorkingDirHelper.createPeriodPropertyResponseXML("    ",
                            ratingPeriod, keys, properties);

                } else {
                    response = createErrorTag("Invalid request, properties to fetch not correctly defined.");
                }
            }

        } catch (Exception e) {
            response = createErrorTag(e.getMessage());
        }

        return response;
    }

    /**
     * Builds values parallel to keys. Name, service id, start time and last-modified come from the
     * period object, with the dates formatted by DateUtil.formatISODateTime. A key outside the
     * seven recognised names keeps a null entry.
     */
    private String[] getPropertiesFromServerStructure(RatingPeriod period, String[] keys)
            throws Exception {
        String[] properties = null;

        String fileName = period.getActiveFileName();
        String absoluteFilePath = WorkingDirHelper.checkFile(fileName);
        String configString = FileHandling.fileToStringBuffer(absoluteFilePath).toString();
        if (configString != null) {

            String name = period.getName();
            String serviceName = period.getServiceId();
            String startTimeISOString = DateUtil.formatISODateTime(period.getStartTime(), false);
            String modifiedDateString = DateUtil.formatISODateTime(period.getLastModified(), false);

            String versionString = "";
            String createdDateString = "";

            // The file is parsed only when created date or version is asked for; otherwise both
            // stay empty strings.
            if (needsToFetchPropertiesFromFile(keys)) {
                String[] collectedProperties = collectPropertiesFromFile(configString);
                createdDateString = collectedProperties[0];
                versionString = collectedProperties[1];
            }

            properties = new String[keys.length];
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];

                if ("RatingPeriod_Name_Property".equals(key))
                    properties[i] = name;
                else if ("RatingPeriod_FileName_Property".equals(key))
                    properties[i] = fileName;
                else if ("RatingPeriod_CreatedDate_Property".equals(key))
                    properties[i] = createdDateString;
                else if ("RatingPeriod_ModifiedDate_Property".equals(key))
                    properties[i] = modifiedDateString;
                else if ("RatingPeriod_StartTime_Property".equals(key))
                    properties[i] = startTimeISOString;

                else if ("RatingPeriod_Service_Property".equals(key))
                    properties[i] = serviceName;

                else if ("RatingPeriod_Version_Property".equals(key))
                    properties[i] = versionString;
            }

            // Caches the rebuilt values, empty strings included, under the same period key that
            // perform uses for its lookup.
            setPropertiesInContainer(keys, properties, serviceName, period.getServiceProviderName(),
                    period.getRatingPlanId(), name, startTimeISOString);
        }

        return properties;
    }

    /**
     * Returns at the first key that needs file data; for example, [Name, Version] becomes true
     * when the second key is checked.
     */
    private boolean needsToFetchPropertiesFromFile(String[] keys) {
        boolean propertyRequiresFileRead = false;
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];

            if ("RatingPeriod_CreatedDate_Property".equals(key)
                    || "RatingPeriod_Version_Property".equals(key)) {
                propertyRequiresFileRead = true;
                break;
            }
        }

        return propertyRequiresFileRead;
    }

    private void setPropertiesInContainer(String[] keys, String[] values, String serviceName,
            String providerName, String planName, String periodName, String startTimeInISO) {
        getEreManager().getPropertyContainer().setPropertyValues(keys, values)
                .forPeriod(providerName, planName, periodName, startTimeInISO);
    }

    /**
     * The result order is fixed: index 0 is the created date and index 1 the version, each an
     * empty string when absent. Parse exceptions are ignored, so values collected before a failure
     * are still returned.
     */
    private String[] collectPropertiesFromFile(String config) {
        String[] propertiesToCollect = new String[2];

        PeriodDataCollector collector = new PeriodDataCollector();
        try {
            ReadUntilParser parser = new ReadUntilParser(collector);
            parser.parseString(config);
        } catch (Exception e) {
        }

        propertiesToCollect[0] = collector.getCreatedDate();
        propertiesToCollect[1] = collector.getVersion();

        return propertiesToCollect;
    }

    /**
     * Collects the version and created attributes from Version elements and tells the parser to
     * stop early, either at the first Node element or once both attributes have been seen.
     */
    class PeriodDataCollector implements ReadUntilDataCollector {
        private String myElementNameToCollect = "Version";

        private String myVersion = null;
        private String myCreatedDate = null;
        private boolean myShouldStop = false;

        @Override
        public boolean shouldCollectElement(String qName) {
            // A Node element ends the read even when no Version element came before it.
            if ("Node".equals(qName)) {
                myShouldStop = true;
            }

            return myElementNameToCollect.equals(qName);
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
            for (int i = 0; i < attributes.getLength(); i++) {
                String attrName = attributes.getQName(i);

                // If several Version elements are seen, later values overwrite earlier ones until
                // both attributes are set.
                if ("version".equals(attrName)) {
                    myVersion = attributes.getValue(i);
                } else if ("created".equals(attrName)) {
                    myCreatedDate = attributes.getValue(i);
                }
            }

            if (myVersion != null && myCreatedDate != null) {
                myShouldStop = true;
            }
        }

        String getVersion() {
            return (myVersion != null) ? myVersion : "";
        }

        String getCreatedDate() {
            return (myCreatedDate != null) ? myCreatedDate : "";
        }
    }
}
