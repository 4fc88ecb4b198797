package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.migration.MigrationContext;

import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.management.Service;
import ericsson.ere.xml.EreXmlException;
import ericsson.ere.xml.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Helper methods for inspecting import XML documents.
 */
public final class ImportUtil {

	public final static String ERE_EXPORT_TAG = "EreExport";
	public final static String TARIFF_STRUCTURE_TAG = "TariffStructure";
	public final static String SERVICE_DEFINITION_TAG = "ServiceDefinition";
	
	private ImportUtil() {
		//can not instantiate this class...
	}
	
	//find the existing service matching the Name attribute of the element
	public static Service getService(Vector<Service> serviceList, Element service) {
		for (Service s : serviceList) {
			// Matches case-insensitively, so "svc" and "SVC" match; a missing Name attribute gives
			// an empty string, which matches only a service whose id is empty.
			if (s.getId().equalsIgnoreCase(service.getAttribute("Name"))) {
				return s;
			}
		}
		return null;
	}
	
	/**
	 * Unlike getService and serviceExists, this lookup is case-sensitive, so names must match
	 * exactly.
	 */
	public static ServiceNode getServiceNode(Vector<ServiceNode> serviceList, String service) {
		for (ServiceNode s: serviceList) {
			if (s.getName().equals(service)) {
				return s;
			}
		}
		return null;
	}
	
	public static boolean serviceExists(Vector<Service> serviceList, String service) {
		for (Service s : serviceList) {
			if (s.getId().equalsIgnoreCase(service)) {
				return true;
			}
		}
		return false;
	}
	
	//check if the root is EreExport
	public static boolean isEREExportStructure(Element element) {
		return element.getNodeName().equalsIgnoreCase(ERE_EXPORT_TAG);
	}
	
	//Navigator tree node type.
	public static String getNodeType(NavigatorNodeInterface baseNode) {
		// Any node type not listed below keeps "UNDEFINED".
		String nodeType = "UNDEFINED";
		
		// Only the node type string is used; the casts assign locals that are never read.
		if (baseNode instanceof ServiceNode) {
			ServiceNode node = (ServiceNode) baseNode;
			nodeType = "ServiceNode";
		}
		else if (baseNode instanceof ServiceListNode) {
			ServiceListNode node = (ServiceListNode) baseNode;
			// ServiceListNode uses its own NODE_TYPE constant, while the other branches use
			// literal class names.
			nodeType = ServiceListNode.NODE_TYPE;
		}
		
		else if (baseNode instanceof RatingPeriodNode) {
			RatingPeriodNode node = (RatingPeriodNode) baseNode;
			nodeType = "RatingPeriodNode";
		}
		else if (baseNode instanceof RatingPlanNode) {
			RatingPlanNode node = (RatingPlanNode) baseNode;
			nodeType = "RatingPlanNode";
		}
		else if (baseNode instanceof ServiceProviderNode) {
			ServiceProviderNode node = (ServiceProviderNode) baseNode;
			nodeType = "ServiceProviderNode";
		}
		else if (baseNode instanceof ServiceProviderListNode) {
			ServiceProviderListNode node = (ServiceProviderListNode) baseNode;
			nodeType = "ServiceProviderListNode";
		}
		
		return nodeType;
	}
	
	//get service nodes from import XML
	public static Vector<Element> getServiceElements(Element element) {
		
		Vector<Element> serviceElements = new Vector<Element>();
		// Any failure here, including a missing ServiceList when no direct Service children exist,
		// leaves the result empty or partial rather than throwing.
		try {
			//check for service elements directly under the element
			serviceElements.addAll(XMLUtil.getElementNodesNamed("Service", element.getChildNodes()));
			// Direct Service children take priority, and the ServiceList is searched only when
			// none exist, so the two sources are never merged.
			if (serviceElements.isEmpty()) {
				//check for single service list node element
				Element serviceList = XMLUtil.getFirstElementNamed("ServiceList", element);
				serviceElements.addAll(XMLUtil.getElementNodesNamed("Service", serviceList.getChildNodes()));
			}
		}
		catch (Exception e) {
			System.out.println("Could not find Service elements in the XML.");
		}
		
		return serviceElements;
	}
	
	//get service Provider names:
	public static String getServiceProviderName(Element element) {
		return element.getAttribute("Name");
	}
	
	public static Vector<Element> getServiceProviderList(Element importRootElement) {
		
		Vector<Element> serviceProviderElements = new Vector<Element>();
		
		try {
			//check for service provider elements directly under the root
			serviceProviderElements.addAll(XMLUtil.getElementNodesNamed("ServiceProvider", importRootElement.getChildNodes()));
			// Same fallback as the service lookup: the ServiceProviderList is consulted only when
			// the root has no direct ServiceProvider children.
			if (serviceProviderElements.isEmpty()) {
				//check for a service provider list element
				Element serviceProviderList = XMLUtil.getFirstElementNamed("ServiceProviderList", importRootElement);
				serviceProviderElements.addAll(XMLUtil.getElementNodesNamed("ServiceProvider", serviceProviderList.getChildNodes()));
			}
		}
		catch (Exception e) {
			System.out.println("- Could not find ServiceProvider elements in the XML.");
		}
		
		return serviceProviderElements;
	}
	
	//RatingPlan list
	public static Vector<Element> getRatingPlanList(Element element) {
		
		Vector<Element> ratingPlanElements = new Vector<Element>();
		
		try {
			//rating plan elements directly under the element
			ratingPlanElements.addAll(XMLUtil.getElementNodesNamed("RatingPlan", element.getChildNodes()));
		}
		catch (Exception e) {
			System.out.println("- Could not find RatingPlan elements in the XML.");
		}
		
		return ratingPlanElements;
	}
	
	public static Vector<Element> getRatingPeriodList(Element element) {
		
		Vector<Element> ratingPeriodElements = new Vector<Element>();
		
		try {
			//rating period elements directly under the element
			List<Element> nodeList = XMLUtil.getElementNodesNamed("RatingPeriod", element.getChildNodes());
			// Only the first RatingPlan is searched, so periods in later rating plans are ignored.
			if (nodeList.isEmpty()) {
				//otherwise look for rating periods in the first rating plan
				List<Element> tempList = XMLUtil.getElementNodesNamed("RatingPlan", element.getChildNodes());
				if (!tempList.isEmpty()) {
					nodeList = XMLUtil.getElementNodesNamed("RatingPeriod", tempList.get(0).getChildNodes());
				}
			}
			ratingPeriodElements.addAll(nodeList);
		}
		catch (Exception e) {
			System.out.println("- Could not find RatingPeriod elements in the XML.");
		}
		
		return ratingPeriodElements;
	}
	
	//RatingPlan element info...
	public static String getRatingPlanName(Element ratingPlan) {
		return ratingPlan.getAttribute("Name");
	}
	
	public static String getRatingPlanService(Element ratingPlan) {
		return ratingPlan.getAttribute("Service");
	}
	
	/**
	 * Parses the file and checks whether it holds a single tariff structure
	 * for the given service.
	 * 
	 * @param file to check
	 * @param serviceId the expected service id
	 * @return true if the file contains exactly one matching tariff structure
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 * @throws SAXException 
	 */
	public static boolean containsOneValidTariffStructure(File file, String serviceId) throws IOException, ParserConfigurationException, SAXException {
		Document doc = XMLUtil.buildDocumentFromFile(file);
		return containsOneValidTariffStructure(doc,serviceId);
	}

	/**
	 * Checks whether the document is a tariff structure for the given service:
	 * either the root is a TariffStructure, or the document has no Service or
	 * ServiceList elements and exactly one TariffStructure element. Its
	 * ServiceId attribute must match the given service id.
	 * 
	 * @param doc the document to check
	 * @param serviceId the expected service id, must not be null
	 * @return true if the document contains exactly one matching tariff structure
	 */
	public static boolean containsOneValidTariffStructure(Document doc, String serviceId) {
		// Null is rejected up front because the comparisons below call equals on serviceId.
		if(serviceId==null) {
			throw new IllegalArgumentException("ServiceId must not be null");
		}
		Element root = doc.getDocumentElement();
		boolean ret;
		// The TariffStructure name check is case-sensitive here, unlike hasValidRootTag.
		if(TARIFF_STRUCTURE_TAG.equals(root.getNodeName())) {
			String attr = root.getAttribute("ServiceId");
			ret = serviceId.equals(attr);
		}
		else {
			NodeList serviceNodes = doc.getElementsByTagName("Service");
			NodeList serviceListNodes = doc.getElementsByTagName("ServiceList");
			NodeList tsNodes = doc.getElementsByTagName(TARIFF_STRUCTURE_TAG);
			// getElementsByTagName searches the whole tree, so any Service or ServiceList
			// anywhere, or two or more TariffStructure elements, makes the result false.
			if( serviceNodes.getLength() <=0 && serviceListNodes.getLength()<= 0 && tsNodes.getLength() == 1) {
				root = (Element)tsNodes.item(0);
				String attr = root.getAttribute("ServiceId");
				ret = serviceId.equals(attr);
			}
			else {
				ret = false;
			}
		}
		
		return ret;
	}	
		
	/**
	 * Counts Service elements at any depth, so nested ones count too.
	 */
	private static boolean containExactlyOneServiceElement(Document doc) {
		boolean containsOneServiceElement = false;
		
		NodeList services = doc.getElementsByTagName("Service");
		if(services != null && services.getLength() == 1) {
			containsOneServiceElement = true;
		}
		
		return containsOneServiceElement;
	}
	
	public static boolean containOneServiceElement(Document doc) {
		boolean serviceNoParent = false;
		if(containExactlyOneServiceElement(doc)) {
			Element serviceElement = (Element)doc.getElementsByTagName("Service").item(0);
			// The result is true only when the single Service does not sit directly under a
			// ServiceList.
			serviceNoParent = !"ServiceList".equalsIgnoreCase(serviceElement.getParentNode().getNodeName());
		}
		// When a single ServiceDefinition is present, it overrides the result of the Service check
		// above.
		if(containsSingleServiceDefinition(doc)) {
			Element serviceElement = (Element)doc.getElementsByTagName(SERVICE_DEFINITION_TAG).item(0);
			serviceNoParent = !"ServiceList".equalsIgnoreCase(serviceElement.getParentNode().getNodeName());
		}
		return serviceNoParent;
	}
	
	public static boolean containsFloatingServiceElement(Document doc) {
		boolean floatingElementFound = false;
		
		NodeList serviceNodes = doc.getElementsByTagName("Service");
		NodeList serviceListNodes = doc.getElementsByTagName("ServiceList");
		
        // A floating service is reported only when at least one ServiceList exists, so a document
        // that has only Service elements gives false here.
        if(serviceNodes != null && serviceListNodes != null && serviceListNodes.getLength() > 0) {
            Node node;
            for(int i = 0; i < serviceNodes.getLength(); i++) {    	
            	node = serviceNodes.item(i);
            		
            	// Only the direct parent is checked; a Service nested deeper inside a ServiceList
            	// still counts as floating.
            	if(!"ServiceList".equalsIgnoreCase(node.getParentNode().getNodeName())) {
            		floatingElementFound = true;
            		break;
            	}
            }
		}
		
		return floatingElementFound;
	}
	
	public static boolean containsSingleOrFloatingServiceElements(Document doc) {
		return containOneServiceElement(doc) || containsFloatingServiceElement(doc);
	}
	
	/**
	 * Unlike containsFloatingServiceElement, this method collects floating services even when the
	 * document has no ServiceList.
	 */
	public static List<Node> getFlotingServiceElements(Document doc) throws EreXmlException {
		List<Node> result = new ArrayList<Node>();
        NodeList list = doc.getElementsByTagName("Service");

        if(list != null)
        {
            for(int i = 0; i < list.getLength(); i++)
            {
            	Node node = list.item(i);
            		
            	if(!"ServiceList".equalsIgnoreCase(node.getParentNode().getNodeName())) {
            		result.add(node);
            	}
            }
		}
		
		return result;
	}
	
    public static String getAttributeValueFromXml(String tagName, String attribute, Document doc) {
        String value = null;
        
        NodeList list = doc.getElementsByTagName(tagName);
        
        if(list != null && list.getLength() != 0) {
        	Element node = (Element) list.item(0);
        	// An empty attribute is treated as absent, because getAttribute returns "" rather than
        	// null for a missing attribute.
        	value = "".equals(node.getAttribute(attribute)) ? null : node.getAttribute(attribute);
        }
        
        return value;
    }
    
    /**
     * Returns the first non-empty value among all matching tags, or null if none of them has one.
     */
    public static String getFirstExistingAttributeValue(String tagName, String attribute, Document doc) {
        String value = null;
        NodeList list = doc.getElementsByTagName(tagName);
        
        if(list != null) {
        	Element node;
            for(int i = 0; i < list.getLength(); i++) {    	
            	node = (Element) list.item(i);
            	value = !"".equals(node.getAttribute(attribute)) ? node.getAttribute(attribute) :null;
            	if(value!=null) {
            		return value;
            	}
            }
        }
        return value;
    }
    
    /**
     * Only the service name comes from the document; the other fields are placeholder values,
     * since a ServiceDefinition import has no provider, rating plan or rating period.
     */
    public static MigrationContext createContextForServiceDefinitionImport(Document doc) {
    	String service = getAttributeValueFromXml(SERVICE_DEFINITION_TAG, "Service", doc);
    	
    	if(service==null) {
    			throw new IllegalArgumentException("No service definition found, or missing Service attribute.");
    	}
    	MigrationContext.MigrationContextBuilder ctxBuilder = new MigrationContext.MigrationContextBuilder();
    	
    	ctxBuilder.serviceProviderName("N/A");
    	ctxBuilder.ratingPeriodName("N/A");
    	ctxBuilder.ratingPeriodStartTime("99990101T000000000");
    	ctxBuilder.ratingPlanName("N/A");
    	ctxBuilder.ratingStructureFile("");
    	ctxBuilder.serviceName(service);
    	
    	MigrationContext resultContext = ctxBuilder.build();
    	
    	return resultContext;
    	
    }
    
    public static boolean containsSingleServiceDefinition(Document doc) {
    	Node rootNode = doc.getDocumentElement();
    	
    	if(SERVICE_DEFINITION_TAG.equalsIgnoreCase(rootNode.getNodeName())) {
    		return true;
    	}
    	else {
    		// With the "*" wildcard, this counts every descendant element of the root at any
    		// depth, excluding the root itself.
    		NodeList allNodes = ( (Element)rootNode ).getElementsByTagName("*");
    		NodeList serviceDefNodes = doc.getElementsByTagName(SERVICE_DEFINITION_TAG);
    		
    		// Example: an EreExport root holding only one ServiceDefinition gives counts 1 and 1,
    		// so the result is true. If that ServiceDefinition has any child element, the result
    		// is false.
    		return (allNodes.getLength() == 1) && (serviceDefNodes != null && serviceDefNodes.getLength() == 1);
    	}
    }

	/**
	 * Adds a Version element to the structure root. It is placed directly
	 * after the Saved element if there is one, otherwise appended last.
	 * 
	 * @param structureRootElement - the TS root element, must not already have a Version child
	 */
	public static void addVersionElement(Element structureRootElement) {
		if(structureRootElement!=null && 
				ImportUtil.TARIFF_STRUCTURE_TAG.equals(structureRootElement.getNodeName())) {
			Element versionElement = XMLUtil.getNamedElement("Version", structureRootElement.getChildNodes());
			if (versionElement!=null) {
				throw new IllegalArgumentException("The structure root already has a child Version tag");
			}
			Element theSavedElement = XMLUtil.getNamedElement("Saved", structureRootElement.getChildNodes());
			Node theElementAfter = null;
			if(theSavedElement!=null) {
				// Text and comment nodes are skipped so that Version lands directly after Saved
				// and before the next element.
				theElementAfter = theSavedElement.getNextSibling();
				while(theElementAfter!=null && theElementAfter.getNodeType()!=Node.ELEMENT_NODE) {
					theElementAfter = theElementAfter.getNextSibling();
				}
			}
			// getVersionElement builds the element in a document of its own, so it is adopted into
			// the target document before it is inserted.
			Version version = new Version((Version.VersionUpdateListener) null);
			Element newVersionElement = null;
			try {
				newVersionElement = version.getVersionElement();
			} catch (Exception ex) {
				new AssertionError("This indicates an error in the Version class");
			}
			DOMUtil.adoptNode(structureRootElement.getOwnerDocument(),newVersionElement);
			if(theElementAfter!=null) {
				structureRootElement.insertBefore(newVersionElement, theElementAfter);
			}
			else {
				structureRootElement.appendChild(newVersionElement);
			}
		}
		else {
			throw new IllegalArgumentException("The structure root must be a " + ImportUtil.TARIFF_STRUCTURE_TAG + " element");
		}
	}

	/**
	 * Returns true a valid root tag (EreExport, TariffStructure, ServiceDefinition) is found 
	 * at the root level of this document
	 *  
	 * 
	 * @param doc the document to check
	 * 
	 * @return true if a valid root tag is found, false otherwise
	 */
	public static boolean hasValidRootTag(Document doc) {
		boolean result = true;
		if(!hasRootTag(doc, ERE_EXPORT_TAG)) {
			if (!hasRootTag(doc, TARIFF_STRUCTURE_TAG)) {
				if (!hasRootTag(doc, SERVICE_DEFINITION_TAG)) {
					result = false;
				}
			}
		}
		return result;
	}
	
	private static boolean hasRootTag(Document doc, String tag) {
		Element root = doc.getDocumentElement();
		
		// The root comparison is case-insensitive, so "tariffstructure" also passes.
		return tag.equalsIgnoreCase(root.getNodeName());
	}
}
