/*
 * Connects a rating-manager client to a remote server over HTTP, and nearly every call is passed
 * on to an HttpRequestSender. Any failure from the sender is wrapped in an
 * EreCommunicationException that names this connector. init must run first: it stores or merges
 * the settings and builds the sender that most other methods use. refreshRatingManagerDocument
 * caches the rating manager element, and the provider, plan and service-list lookups read that
 * cache instead of calling the server. getRatingRuleTreeConnector and getServiceConnector return
 * child connectors bound to one rating period or one service, and that binding decides where the
 * element-based updates and the remote property reads and writes are sent.
 */
package ericsson.ere.integration.connector.http;

import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNewRatingPeriodProxyEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNewServiceProxyEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultRatingPeriodProxySettingsEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultSaveAsRatingPeriodProxyEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultServiceProxySettingsEditor;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.util.TypedKey;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.RatingRuleTreeConnector;
import ericsson.ere.integration.connector.ServiceConnector;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.Service;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * HttpClientConnector is a connector between HTTP Client Eclipse plug-in and
 * EreRemote Web Application
 */

public class HttpClientConnector extends AbstractConnector implements RemotePropertyHandler{

    /**
     * Created by init through createRequestSender and replaced on every later init; it stays null
     * until init has run.
     */
    private HttpRequestSender mySender;
   
    /**
	 * {@link Element} representing the rating manager.  Accessible only
	 * after {@link #refreshRatingManagerDocument()} has been called at 
	 * least once
	 */
    private Element ratingManagerElement = null;
    
    /**
     * Settings shared with the sender; child connectors receive a clone of it, not this object.
     */
    private SettingsMap myErePropertyMap = null;
    
    @Override
    public SettingsMap getErePropertyMap() {
        // Returns the held map itself, so callers such as the child-connector factories below read
        // the live settings.
        return myErePropertyMap;
    }

    /**
     * Initializes the Servlet Connector
     * 
     * @param type has no effect
     * @param settings the settings to use, merged into the existing ones if already initialized
     * 
     * @throws EreCommunicationException
     */
    @Override
	public void init(String type, SettingsMap settings) throws EreCommunicationException {
        // On the first call the given map is adopted as it is; on later calls the new settings are
        // merged into the map kept from the first call through updateParametersFrom.
        if (myErePropertyMap == null) {
            myErePropertyMap = settings;
        } else {
            myErePropertyMap.updateParametersFrom(settings);
        }
        // The sender is rebuilt on every init, so it is always built from the map as it stands
        // after the merge.
        mySender = createRequestSender();
    }
    
    /**
     * Creates the http sender
     * 
     * @return the initialized http sender
     */
    protected HttpRequestSender createRequestSender() {
        // Protected so that a subclass can return a different sender; it is called from init only
        // after myErePropertyMap has been assigned.
        return new HttpRequestSender(myErePropertyMap);
    }

    /**
     * Returns whether or not this connector is alive
     * 
     * @return true if this connector is alive, otherwise false
     */
    @Override
	public boolean isAlive() {
        try {
            // Any exception, including a NullPointerException when init never ran, is reported as
            // false instead of being thrown.
            return mySender.isAlive();
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Returns the name of the ERE for display purpose
     * 
     * @return the name of the ERE
     */
    @Override
	public String getRatingManagerName() {
    	
    	// Until refreshRatingManagerDocument has stored an element, the fixed label "Rating
    	// Manager" is shown; with an element but no Name attribute, DOM getAttribute yields an
    	// empty string.
    	return (ratingManagerElement != null) ? ratingManagerElement.getAttribute("Name") : "Rating Manager";

    }

    /**
     * Loads the contained ratingmanager DOM document trough the connector
     */
    @Override
	public void refreshRatingManagerDocument() throws EreCommunicationException {
        try {
        	// The field is only reassigned when the sender returns, so a failed refresh keeps the
        	// previously cached element.
        	ratingManagerElement = mySender.getRatingManagerElement();
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    /**
     * Return the definition 'Element' for a service given name
     */
    @Override
	public Element getServiceElement(String serviceName) throws EreCommunicationException {
        Element elementToReturn = null;
        try {
            // The service arrives as XML text and is parsed into a new document, so the element
            // returned is not part of the cached rating manager tree.
            String xml = mySender.getServiceXMLString(serviceName);
            Element root = XMLUtil.buildDocumentFromString(xml).
                                                    getDocumentElement();
            elementToReturn = XMLUtil.getFirstElementNamed("Service", root);           
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
        return elementToReturn;
    }
    
    @Override
	public Service getService(String serviceName) throws EreCommunicationException{
        try {
            // Unlike getServiceElement, the sender already returns a Service object here, so no
            // parsing is done in this class.
            return mySender.getService(serviceName);
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }
    
    /**
     * Returns the ID of the connector
     * 
     * @return the ID
     */
    @Override
	public String getId() {
        // Not wrapped in a try block, so calling it before init fails directly.
        return mySender.getId();
    }
    
    /**
     * Returns the definition for a rating period
     * 
     * @return the definition tree for the given rating period
     */
    @Override
	public Element getRatingPeriodRuleTree(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
        Element ratingPeriodRuleTreeElement = null;
        try {
            // The sender returns a DOM element for the proxy, so this overload needs no XML
            // parsing.
            ratingPeriodRuleTreeElement = mySender.getRatingPeriodRuleTree(ratingPeriodProxy);
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
        return ratingPeriodRuleTreeElement;
    }    
    
    /**
     * Returns the definition for a rating period
     * 
     * @return the definition tree for the given rating period
     *
     * @deprecated 
     */
    @Deprecated
	public Document getRatingPeriodRuleTree(RatingPeriod ratingPeriod) throws EreCommunicationException {
        try {
            // This deprecated overload receives the tree as XML text and parses it into a whole
            // Document.
            String xmlDefinition = mySender.getRatingPeriodRuleTree(ratingPeriod);
            return XMLUtil.buildDocumentFromString(xmlDefinition);
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    /**
     * Returns the service list
     * 
     * @return the service list
     */
    @Override
	public String[] getServiceList() throws EreCommunicationException {
        try {
            return mySender.getServiceList();
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }
    
    /**
     * Returns the ServiceListElement
     * 
     * @return the ServiceList element
     */
    @Override
	public Element getServiceListElement() throws EreCommunicationException {
    	// Reads only the cached tree with no remote call, so refreshRatingManagerDocument must
    	// have run first for a current answer.
    	Element result = XMLUtil.getFirstElementNamed("ServiceList", ratingManagerElement);
    	
    	return result;
    }
    
    /**
     * Returns the Service Provider names
     * 
     * @return a Vector with the name of the Service Providers
     */
    @Override
	public Vector<String> getServiceProviderList() {
    	Vector<String> result = new Vector<String>();
    	// Expects the cached rating manager element to contain a ServiceProviderList element; the
    	// result reflects the last refresh, not the live server.
    	Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", ratingManagerElement);

    	// Only the direct child nodes of the list are passed in, so deeper ServiceProvider
    	// elements are not inspected.
    	List<Element> providers = XMLUtil.getElementNodesNamed("ServiceProvider", serviceProviderListElement.getChildNodes());
    	// Providers without a Name attribute are skipped; for example, three providers where one
    	// lacks Name give a two-entry vector in document order.
    	result.addAll(getAttributeValues(providers, "Name"));
    	return result;
    }
    
    @Override
	public Vector<String> getRatingPlanNameList(String serviceProviderName) throws EreCommunicationException {
    	Vector<String> result = new Vector<String>();
    	
    	Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", ratingManagerElement);
    	// The provider is picked by matching its Name attribute among the direct children of
    	// ServiceProviderList.
    	Node selectedProvider = XMLUtil.getElementWithNameAndAttribute("ServiceProvider", "Name", serviceProviderName, serviceProviderListElement.getChildNodes());
    	
    	// An unknown provider name gives an empty vector rather than an exception.
    	if (selectedProvider != null) {
    		List<Element> plans = XMLUtil.getElementNodesNamed("RatingPlan", selectedProvider.getChildNodes());
    		result.addAll(getAttributeValues(plans, "Name"));
    	}
		
		return result;
    }
    
	/**
	 * Keeps the input order and skips elements without the attribute; an element with Name=""
	 * still adds an empty string, because hasAttribute is checked, not the value, and an empty
	 * input list gives an empty result.
	 */
	private List<String> getAttributeValues(List<Element> elems, String attr) {
		List <String> result = new ArrayList<String>();
		
		for(Element e : elems) {
			if (e.hasAttribute(attr)) {
				result.add(e.getAttribute(attr));
			}
		}
		
		return result;
	}

    @Override
	public Element getRatingPlanElement(String serviceProviderName, String ratingPlanName) throws EreCommunicationException {
    	Element result = null;

    	// Same two-step lookup as getRatingPlanNameList: provider by Name, then plan by Name among
    	// that provider's children.
    	Element serviceProviderListElement = XMLUtil.getFirstElementNamed("ServiceProviderList", ratingManagerElement);
    	Node selectedProvider = XMLUtil.getElementWithNameAndAttribute("ServiceProvider", "Name", serviceProviderName, serviceProviderListElement.getChildNodes());
    	
    	// When the provider is not found the method returns null without searching for the plan.
    	if (selectedProvider != null) {
    		Node selectedPlan = XMLUtil.getElementWithNameAndAttribute("RatingPlan", "Name", ratingPlanName, selectedProvider.getChildNodes());
    		result = (Element)selectedPlan;
    	}
		
		return result;
    }
  
    @Override
	public void createServiceProvider(SettingsMap model)
		throws EreCommunicationException {
	try {
		// Create, update and remove calls only go to the server; the cached rating manager element
		// is not refreshed, so the list methods show the old state until
		// refreshRatingManagerDocument runs again.
		mySender.createServiceProvider(model);
	} catch (Exception e) {
		throw new EreCommunicationException(this, e.getMessage(), e);
	}
}

    @Override
	public void updateServiceProvider(ServiceProviderProxy serviceProviderProxy, SettingsMap newValues)
	throws EreCommunicationException {
	try {
		mySender.updateServiceProvider(serviceProviderProxy, newValues);
	} catch (Exception e) {
		throw new EreCommunicationException(this, e.getMessage(), e);
	}
	}

    @Override
	public void removeServiceProvider(ServiceProviderProxy serviceProviderProxy) throws EreCommunicationException {
	try {
		mySender.removeServiceProvider(serviceProviderProxy);
	} catch (Exception e) {
		throw new EreCommunicationException(this, e.getMessage(), e);
	}
    
    }

    @Override
	public void createRatingPlan(ServiceProviderProxy serviceProviderProxy,	SettingsMap newValues)
		throws EreCommunicationException {
		try {
			mySender.createRatingPlan(serviceProviderProxy, newValues);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
	public void updateRatingPlan(RatingPlanProxy ratingPlanProxy, SettingsMap newValues) throws EreCommunicationException {
		try {
			mySender.updateRatingPlan(ratingPlanProxy, newValues);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}
 
    @Override
	public void updateRatingPeriod(RatingPeriodProxy ratingPeriodProxy, SettingsMap newValues) throws EreCommunicationException {
    	try {
    		//Rating Period name and Start Time should be updated
    		
    		String newRatingPeriodName = newValues.getParameterAsString("Name");
    		String newStartDate = newValues.getParameterAsString("Start date");
    		
    		// The current structure is fetched first, because only the TariffStructure name inside
    		// it is changed and the rest is sent back as it is.
    		Element oldRatingPeriod = mySender.getRatingPeriodRuleTree(ratingPeriodProxy);

    		// The first TariffStructure element found in the fetched tree is renamed to the new
    		// rating period name.
    		Element tariffStructureElement = XMLUtil.getFirstElementNamed("TariffStructure", oldRatingPeriod);
    		tariffStructureElement.setAttribute("Name", newRatingPeriodName);

    		//update name and afterwards the structure, otherwise the ratingPeriodProxy has not the new name
    		mySender.updateRatingPeriod(ratingPeriodProxy, newValues);
            // Serialised after the rename, so the text sent carries the new name.
            String tString = DomWriter.elementToString(tariffStructureElement);
            // The second request names the period by provider and plan from the proxy plus the new
            // name and start date; if it fails, the first update has already been sent.
            mySender.updateRatingPeriod(ratingPeriodProxy.getServiceProviderName(), ratingPeriodProxy.getRatingPlanName(), newRatingPeriodName, newStartDate, tString);
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
	}

    @Override
	public void removeRatingPlan(RatingPlanProxy ratingPlanProxy) throws EreCommunicationException {
		try {
			mySender.removeRatingPlan(ratingPlanProxy);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
	public Element getRatingPeriodElement(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		try {
			// The response is parsed and the RatingPeriod element is looked up among the root's
			// direct children.
			String xml = mySender.getRatingPeriod(ratingPeriodProxy);
			NodeList responseList = XMLUtil.buildDocumentFromString(xml).getDocumentElement().getChildNodes();
			if (responseList.getLength()<0)
				throw new Exception("RatingPeriod '"+ratingPeriodProxy.getName()+"' NOT in the Response");
			return XMLUtil.getNamedElement("RatingPeriod", responseList);

		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
    public void createRatingPeriod(RatingPlanProxy ratingPlanProxy,	SettingsMap newValues, Element newStructureXML)
	throws EreCommunicationException {
		try {
			// The new structure element is passed to the sender unchanged; serialising it is left
			// to the sender.
			mySender.createRatingPeriod(ratingPlanProxy, newValues, newStructureXML);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
    public void removeRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		try {
			mySender.removeRatingPeriod(ratingPeriodProxy);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
    public void createService(ServiceListProxy serviceListProxy, SettingsMap newValues, Element newDefinitionXML,
							Element newConditionXML) throws EreCommunicationException {
		try {
			// Both the definition and condition elements go to the sender as elements, unlike the
			// element-based updateService overloads below, which serialise them here.
			mySender.createService(serviceListProxy, newValues, newDefinitionXML, newConditionXML);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
    public void removeService(ServiceProxy serviceProxy) throws EreCommunicationException {
		try {
			mySender.removeService(serviceProxy);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}
    
    @Override
	public void updateService(ServiceProxy serviceProxy, SettingsMap newValues) throws EreCommunicationException {
		try {
			mySender.updateService(serviceProxy, newValues);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

    @Override
	public void updateServiceCondition(Service service) throws EreCommunicationException {
        throw new EreCommunicationException(this, "NOT implemented yet !");
    } 

    @Override
	public void updateServiceDefinition(Service service) throws EreCommunicationException {
        throw new EreCommunicationException(this, "NOT implemented yet !");
    } 

    @Override
	public void updateRatingManager(RatingManagerProxy managerProxy, SettingsMap newValues) throws EreCommunicationException {
		try {
			// Forwards the proxy and the new values; as with the other mutators, the cached rating
			// manager element is not updated.
			mySender.updateRatingManager(managerProxy, newValues);
		} catch (Exception e) {
			throw new EreCommunicationException(this, e.getMessage(), e);
		}
	}

	/**
	 * Together with the fields that follow, these name the rating period this connector is bound
	 * to; they stay null on a connector that setRatingPeriodProperties never touched.
	 */
	private String myServiceProviderName = null;
	private String myRatingPlanName = null;	
	private String myRatingPeriodName = null;
    private String myStartTime = null;
    
    /**
     * Set only by the five-argument setRatingPeriodProperties; the deprecated four-argument form
     * leaves it unchanged.
     */
    private String myRatingPeriodServiceName;

	
	/**
	 * Lets working directly with the remote manager ratingPeriod
	 * 
	 * @param serviceProviderName
	 *            the Service Provider name
	 * @param ratingPlanName
	 *            the Rating Plan name
	 * @param ratingPeriodName
	 *            the RatingPeriod name
     * @param startTime
     *            the RatingPeriod start time
     * 
     * @deprecated Use: {@link #setRatingPeriodProperties(String, String, String, String, String)} instead.
	 */
    @Deprecated
    public void setRatingPeriodProperties(String serviceProviderName, String ratingPlanName, 
                                                    String ratingPeriodName, String startTime) {
		// This deprecated form does not touch myRatingPeriodServiceName, so a fresh connector
		// keeps it null.
		myServiceProviderName = serviceProviderName;
		myRatingPlanName = ratingPlanName;
		myRatingPeriodName = ratingPeriodName;
        myStartTime = startTime; 
	}
    
    /**
     * Sets the needed field for enabling working directly with the
     * RatingPeriodStructureDefinition
     * 
     * @param serviceName name of the service to which the rating period is attached to
     * @param serviceProviderName the Service Provider name
     * @param ratingPlanName the Rating Plan name
     * @param ratingPeriodName the Rating Period name
     * @param startTime the Rating Period start time
     */
    protected void setRatingPeriodProperties(String serviceName, String serviceProviderName, String ratingPlanName,
            String ratingPeriodName, String startTime) {
        // Unlike the deprecated overload, this one also records the service name, which the remote
        // property calls pass to the sender.
        myRatingPeriodServiceName = serviceName;
        myServiceProviderName = serviceProviderName;
        myRatingPlanName = ratingPlanName;
        myRatingPeriodName = ratingPeriodName;
        myStartTime = startTime;
    }

	/**
	 * Returns a Connector that can handle just a specific 
     * RatingPeriod Structure Definition
	 * 
	 * @return a RatingRuleTreeConnector to be edited specific 
     * RatingPeriod Structure Definition
	 */
	@Override
	public RatingRuleTreeConnector getRatingRuleTreeConnector(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		// A separate connector with its own sender is created, so the child does not share
		// mySender or the cached rating manager element with this one.
		HttpClientConnector myConnector = new HttpClientConnector();
		// The child receives a clone of this connector's settings map rather than the map itself;
		// the type argument is ignored by init.
		myConnector.init(null,((SettingsMap) getErePropertyMap().clone()));
		//TODO we need to know if it is a Service or a RatingPeriod rule tree ???
		myConnector.setRatingPeriodProperties(ratingPeriodProxy.getServiceName(),
											  ratingPeriodProxy.getServiceProviderName(),
                                              ratingPeriodProxy.getRatingPlanName(),
                                              ratingPeriodProxy.getName(), 
                                              ratingPeriodProxy.getRatingPeriodStartTime());
		// The child has no service name set, so its property reads and writes go to the rating
		// period branch whenever the proxy supplied a name.
		return myConnector;
	}
	
	@Override
	public void updateRatingPlan(Element ratingPeriodStructureElement) 
		throws EreCommunicationException {
		try {
            // The structure is sent for the period stored by setRatingPeriodProperties, so on a
            // connector that was never bound all four coordinates are null.
            String tString = DomWriter.elementToString(ratingPeriodStructureElement);
            mySender.updateRatingPeriod(
                                    myServiceProviderName,
                                    myRatingPlanName,
                                    myRatingPeriodName,
                                    myStartTime,
                                    tString);
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
	}
	
	/**
	 * Makes the sender forget its stored credentials
	 * 
	 */
	@Override
	public void disConnect() {
		// Only the credentials are cleared; the sender object, the settings and the cached element
		// are kept.
		mySender.forgetCredentials();		
	}
    
    /**
     * Target of the service-bound child connector; when set, it takes precedence over any rating
     * period binding in getProperties and setProperties.
     */
    private String myServiceName = null;
    private String myServiceDefinitionFile = null;
    private String myServiceConditionFile = null;
    
	/**
	 * Lets working directly with the remote manager service
	 * 
	 * @param serviceName the service name
	 * @param definitionFile the Service Definition file name
	 * @param conditionFile the Service Condition file
	 */    
    protected void setServiceProperties(String serviceName, String definitionFile, String conditionFile) {
        // Only the child returned by getServiceConnector calls this, so a top-level connector
        // keeps all three fields null.
        myServiceName = serviceName;
        myServiceDefinitionFile = definitionFile;
        myServiceConditionFile = conditionFile;
    }

    @Override
	public ServiceConnector getServiceConnector(ServiceProxy serviceProxy) throws EreCommunicationException {
        // Built like the rating-rule-tree child: a cloned settings map and its own sender.
        HttpClientConnector myConnector = new HttpClientConnector();
        myConnector.init(null,((SettingsMap) getErePropertyMap().clone()));
//      TODO we need to know if it is a Service or a RatingPeriod rule tree ???

        myConnector.setServiceProperties(serviceProxy.getName(), serviceProxy.getServiceDefinitionFileName(), 
        												serviceProxy.getServiceConditionFileName());        
        // The rating period fields stay null on this child, so property calls take the service
        // branch.
        return myConnector;
    }
    
    @Override
	public void updateService(Element serviceDefinitionStructure, Element serviceConditionStructure, boolean forced) 
        throws EreCommunicationException {
        try {
            // Both structures are serialised to text here, and the file names come from the fields
            // set by setServiceProperties.
            String definitionStructureBuffer = DomWriter.nodeToString(serviceDefinitionStructure, true);
            String conditionStructureBuffer = DomWriter.nodeToString(serviceConditionStructure, true);
            mySender.updateService(
                                    myServiceName,
                                    myServiceDefinitionFile,
                                    myServiceConditionFile,
                                    definitionStructureBuffer,
                                    conditionStructureBuffer,
                                    forced);
        } catch (EreCommunicationException ece) {
        	// An EreCommunicationException from the sender is rethrown with this connector set as
        	// its source instead of being wrapped again; this catch sits before the generic one so
        	// it is reached first.
        	ece.setConnector(this);
            throw ece;
        }catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }
    
    @Override
	public void updateService(
                Element definitionStruct,
                Element conditionStruct,
                SettingsMap settings,
                boolean forced) 
                    throws EreCommunicationException {
    	try {
		    String definitionStructureBuffer = DomWriter.nodeToString(definitionStruct, true);
		    String conditionStructureBuffer = DomWriter.nodeToString(conditionStruct, true);
		    
            // This overload takes the file names from the settings under "Service definition file"
            // and "Service condition file" and ignores the stored file fields; the service name
            // still comes from myServiceName.
            String serviceDefFile =  settings.getParameterAsString("Service definition file");
            String serviceCondFile =  settings.getParameterAsString("Service condition file");

		    mySender.updateService(
								    myServiceName,
		    						serviceDefFile,
		    						serviceCondFile,
								    definitionStructureBuffer,
								    conditionStructureBuffer,
								    forced);
	    } catch (EreCommunicationException ece) {
	    	// Same handling as the other updateService overload: the sender's own exception is
	    	// passed on with this connector attached.
	    	ece.setConnector(this);
	        throw ece;
	    } catch (Exception e) {
        throw new EreCommunicationException(this, e.getMessage(), e);
    }
}
    
    /**
     * Gets a property
     * 
     * @param key the key
     * @return the value belongs to the key
     * 
     * @deprecated use {@link #getErePropertyMap()} instead
     */
    @Override
    @Deprecated
	public String getProperty(String key) {
    	// Returns null for an unknown key; the map is queried once for the check and again for the
    	// value.
    	if (myErePropertyMap.getParameter(key) != null) {
    		return myErePropertyMap.getParameter(key).getValue();
    	}
    	return null;
    }

    @Override
    public Class<?> getEditProxyEditorForClass(Class<?> editorFor) {
                
        // Classes are compared by identity, so a subclass of RatingPeriodProxy or ServiceProxy
        // falls through to DefaultNavigatorNodeEditor.
        if (editorFor == RatingPeriodProxy.class) {
            return DefaultRatingPeriodProxySettingsEditor.class;
        }
        
        if(editorFor == ServiceProxy.class) {
        	return DefaultServiceProxySettingsEditor.class;
        }
        
        return DefaultNavigatorNodeEditor.class;
    }
    
    @Override
    public Class<?> getCreateProxyEditorForClass(Class<?> editorFor) {
        
        // Same identity test as getEditProxyEditorForClass, but returns the editors for creating a
        // new node.
        if (editorFor == RatingPeriodProxy.class) {
            return DefaultNewRatingPeriodProxyEditor.class;
        }
        
        if(editorFor == ServiceProxy.class) {
        	return DefaultNewServiceProxyEditor.class;
        }
        
        return DefaultNavigatorNodeEditor.class;
    }

    @Override
    public Class<?> getSaveAsProxyEditorForClass() {
        // The same save-as editor is returned whatever node is being saved.
        return DefaultSaveAsRatingPeriodProxyEditor.class;
    }

    @Override
    public String[] getRemoteProperties(TypedKey[] keys) throws EreCommunicationException {
        // The keys go through unchanged; the result is null when this connector is bound to
        // neither a service nor a rating period.
        return getProperties(keys);
    }
    
    @Override
    public String getRemoteProperty(TypedKey key) throws EreCommunicationException {
    	// The single key is wrapped in a one-element array and only the first value of the answer
    	// is returned.
    	String[] result = getProperties(new TypedKey[]{key});
    	return (result != null) ? result[0] : null;
    }
    
    /**
     * Chooses the remote target from the stored binding: the service name wins if set, else the
     * rating period, else it returns null without any request. A child from getServiceConnector,
     * for example, always takes the service branch.
     */
    private String[] getProperties(TypedKey[] keys) throws EreCommunicationException {
        String[] properties = null;
        try {
            if (myServiceName != null) {
                properties = mySender.getServiceProperties(myServiceName, keys);
            } else if (myRatingPeriodName != null) {
                properties = mySender.getRatingPeriodProperties( 
                                            myRatingPeriodServiceName,
                										myServiceProviderName, 
                                                        myRatingPlanName, 
                                                        myRatingPeriodName,
                                                        myStartTime,
                                                        keys);
            }
            return properties;
        } catch (EreCommunicationException ece) {
        	// Like updateService, the sender's exception is rethrown with this connector set as
        	// its source.
        	ece.setConnector(this);
            throw ece;
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }

    @Override
    public void setRemoteProperties(TypedKey[] keys, String[] values) throws EreCommunicationException {
        // Keys and values are passed on as parallel arrays, the value at each index belonging to
        // the key at the same index.
        setProperties(keys, values);
    }
    
    @Override
    public void setRemoteProperty(TypedKey key, String value) throws EreCommunicationException {
    	// A single key and value are wrapped into one-element arrays so that one code path handles
    	// both cases.
    	setProperties(new TypedKey[] { key }, new String[] { value });
    }
    
    /**
     * Uses the same routing as getProperties; when neither a service nor a rating period is bound,
     * nothing is sent and no error is raised.
     */
    private void setProperties(TypedKey[] keys, String[] values) throws EreCommunicationException {
        try {
            if (myServiceName != null) {
                mySender.updateServiceProperties(myServiceName, keys, values);
            } else if (myRatingPeriodName != null) {
                mySender.updateRatingPeriodProperties(
                                        myRatingPeriodServiceName,
                                        myServiceProviderName, 
                                        myRatingPlanName, 
                                        myRatingPeriodName,
                                        myStartTime,
                                        keys,
                                        values);
            }
        } catch (EreCommunicationException ece) {
        	ece.setConnector(this);
            throw ece;
        } catch (Exception e) {
            throw new EreCommunicationException(this, e.getMessage(), e);
        }
    }
}
