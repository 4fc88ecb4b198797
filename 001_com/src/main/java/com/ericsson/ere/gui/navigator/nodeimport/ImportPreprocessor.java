/*
 * Parses an XML file and classifies its contents for import. When the root is named EreExport, the
 * constructor checks which of six container element names occur anywhere below it. It runs the
 * matching check methods, which only add to importableElements, derives a type code from the
 * combination and marks the file ready. Any other root flags the file as possibly coming from an
 * editor, and any exception while reading is stored. Callers then read isValidFile and
 * getImportElementType, and call throwImportException to raise a stored problem.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.wizard.interfaces.PreprocessorInterface;

import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Deprecated
public class ImportPreprocessor implements PreprocessorInterface {

    /**
     * Type codes returned by getImportElementType. UNDEFINED remains when the root is not
     * EreExport, reading fails, or no combination branch matches.
     */
    public static final int UNDEFINED = -1;

    public static final int RATINGPLAN = 1;

    public static final int RATINGPERIOD = 2;

    public static final int SERVICEPROVIDER = 3;

    public static final int SERVICEPROVIDERLIST = 4;

    public static final int RATINGMANAGER = 5;

    public static final int SERVICELIST = 6;

    public static final int SERVICE = 7;

    private boolean myImportReady = false;

    private int myImportType = UNDEFINED;

    private Document myImportDocument = null;

    private Element myStartElement = null;

    /**
     * Incremented at every nesting level, so one leaf is counted more than once. Example: a root
     * holding a RatingPlan with one RatingPeriod with one non-empty TariffStructure.
     * checkRatingPlan(root) adds 3, then checkRatingPeriod(root) adds 2, for a total of 5.
     */
    public int importableElements = 0;

    /**
     * True only when the document was read but its root is not named EreExport;
     * throwImportException then reports an unknown format.
     */
    private boolean myMayBeExportedFromEditor;
    /**
     * Any exception caught while reading or analysing the file, rethrown unchanged by
     * throwImportException.
     */
    private Exception myImportException;

    public ImportPreprocessor(File fileToImport) {
        super();
        initFromFile(fileToImport);
    }

    private void initFromFile(File fileToImport) {
        try {
            // Failures here are caught below, leaving myStartElement null. getImportType and
            // getRootElement are only meaningful after a successful read.
            myImportDocument = XMLUtil.buildDocumentFromFile(fileToImport);
            myStartElement = myImportDocument.getDocumentElement();

            if (myStartElement.getNodeName().equals("EreExport")) {
                myMayBeExportedFromEditor = false;

                // analyze element
                boolean containsListOfServices = false;
                boolean containsService = false;
                boolean containsServiceProviderList = false;
                boolean containsServiceProvider = false;
                boolean containsRatingPlan = false;
                boolean containsRatingPeriod = false;

                // containsElementNamed is applied to the root, so each flag records whether that
                // name occurs anywhere in the document, regardless of nesting.
                containsListOfServices = XMLUtil.containsElementNamed(myStartElement, "ServiceList");
                containsService = XMLUtil.containsElementNamed(myStartElement, "Service");
                containsServiceProviderList = XMLUtil.containsElementNamed(myStartElement, "ServiceProviderList");
                containsServiceProvider = XMLUtil.containsElementNamed(myStartElement, "ServiceProvider");
                containsRatingPlan = XMLUtil.containsElementNamed(myStartElement, "RatingPlan");
                containsRatingPeriod = XMLUtil.containsElementNamed(myStartElement, "RatingPeriod");

                // With none of the six names present, the file stays not ready and no exception is
                // recorded, so throwImportException returns normally.
                if (containsListOfServices || containsRatingPeriod || containsRatingPlan || containsService || containsServiceProvider
                        || containsServiceProviderList) {

                    if (containsListOfServices) {
                        // The check methods are called on the root element, and
                        // getElementsByTagName searches all descendants. Each call therefore walks
                        // every matching element in the file, and the boolean results are ignored;
                        // only importableElements changes.
                        checkServiceList(myStartElement);
                    }

                    if (containsService) {
                        checkService(myStartElement);
                    }

                    if (containsServiceProviderList) {
                        checkServiceProviderList(myStartElement);
                    }

                    if (containsServiceProvider) {
                        checkServiceProvider(myStartElement);
                    }

                    if (containsRatingPlan) {
                        checkRatingPlan(myStartElement);
                    }

                    if (containsRatingPeriod) {
                        checkRatingPeriod(myStartElement);
                    }

                    // now check if a valid combination was found, what type
                    // of element was found
                    if (!containsServiceProviderList && !containsServiceProvider && !containsRatingPlan && containsRatingPeriod) {
                        // rating period only
                        myImportType = RATINGPERIOD;
                    } else if (!containsServiceProviderList && containsRatingPlan && containsRatingPeriod) {
                        // rating plan containing rating periods
                        // or, service provider containing rating plan
                        // containing rating period

                        myImportType = containsServiceProvider ? SERVICEPROVIDER : RATINGPLAN;
                    } else if (containsServiceProviderList && containsServiceProvider && containsRatingPlan) {
                        // service provider list containing (a) service
                        // provider(s), containing (a) rating
                        // plan(s), containing (a) rating period(s),
                        // or, service provider list containing (a) service
                        // provider(s), containing (a) rating
                        // plan(s), containing no rating period

                        myImportType = containsRatingPeriod ? SERVICEPROVIDERLIST : RATINGMANAGER;
                    } else if (containsService) {
                        // service or list of services, with or without a
                        // service definition

                        myImportType = containsListOfServices ? SERVICELIST : SERVICE;
                    }

                    // The type branches above are tried in order and the first match wins. A file
                    // with Service and RatingPeriod but no plan or provider elements becomes
                    // RATINGPERIOD; one with all four provider and plan names becomes
                    // SERVICEPROVIDERLIST. Readiness is set even if no branch matched, for example
                    // a file holding only ServiceProvider elements, which stays UNDEFINED.
                    myImportReady = true;
                }

            } else {
                myMayBeExportedFromEditor = true;
            }

        } catch (Exception e) {
            myImportException = e;
        }
    }

    /**
     * Each check method follows one rule: it returns false as soon as one child fails, stopping
     * further counting for that walk. It returns true only if there is at least one child and
     * every child passes. No children gives false.
     */
    private boolean checkServiceList(Element serviceList) {
        boolean result = false;
        ElementIterator nodes = new ElementIterator(serviceList.getElementsByTagName("Service"));
        for (Element node : nodes) {
            if (checkService(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    private boolean checkService(Element service) {
        boolean result = false;
        ElementIterator nodes = new ElementIterator(service.getElementsByTagName("ServiceDefinition"));
        for (Element node : nodes) {
            if (checkServiceDefinition(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    private boolean checkServiceDefinition(Element serviceDefinition) {
        boolean result = false;
        // getChildNodes includes text nodes, so a definition containing only whitespace text still
        // counts as non-empty.
        if (serviceDefinition.getChildNodes().getLength() > 0) {
            importableElements++;
            result = true;
        }
        return result;
    }

    private boolean checkServiceProvider(Element serviceProvider) {
        boolean result = false;
        ElementIterator nodes = new ElementIterator(serviceProvider.getElementsByTagName("RatingPlan"));
        for (Element node : nodes) {
            if (checkRatingPlan(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    private boolean checkServiceProviderList(Element serviceProviderList) {
        boolean result = false;
        ElementIterator nodes = new ElementIterator(serviceProviderList.getElementsByTagName("ServiceProvider"));
        for (Element node : nodes) {
            if (checkServiceProvider(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    private boolean checkRatingPlan(Element ratingPlan) {
        boolean result = false;
        ElementIterator nodes = new ElementIterator(ratingPlan.getElementsByTagName("RatingPeriod"));
        for (Element node : nodes) {
            if (checkRatingPeriod(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }

        }
        return result;
    }

    private boolean checkRatingPeriod(Element ratingPeriod) {
        boolean result = false;

        ElementIterator nodes = new ElementIterator(ratingPeriod.getElementsByTagName("TariffStructure"));
        for (Element node : nodes) {
            if (checkTariffStructure(node)) {
                importableElements++;
                result = true;
            } else {
                return false;
            }
        }
        return result;
    }

    private boolean checkTariffStructure(Element tariffStructure) {
        boolean result = false;
        // Non-empty means at least one child node of any kind, text included.
        if (tariffStructure.getChildNodes().getLength() > 0) {
            importableElements++;
            result = true;
        }
        return result;
    }

    /**
     * Returns the root's Type attribute as written in the file, not the type code computed during
     * analysis.
     */
    public String getImportType() {
        return myStartElement.getAttribute("Type");
    }

    /**
     * True for any EreExport file containing at least one of the six names, even if its check
     * methods failed or its type is UNDEFINED.
     */
    public boolean isValidFile() {
        return myImportReady;
    }

    public int getImportElementType() {
        return myImportType;
    }

    public Element getRootElement() {
        return myStartElement;
    }

    /**
     * A stored exception takes precedence over the unknown-format message. If neither applies, the
     * method returns normally even when the file is not valid.
     */
    public void throwImportException() throws Exception {
        if (myImportException != null) {
            throw myImportException;
        }
        if (myMayBeExportedFromEditor) {
            throw new Exception("The file has an unknown format. Try importing it in the service or selection tree editor.");
        }
    }

}
