/*
 * Keeps one shared map from reference strings to objects built from XML configuration elements.
 * addFromXML walks the child elements of an ObjectList element and creates and registers an
 * instance for each child that has both a Class and an ObjectRef attribute. getObject(Element)
 * first looks the reference up and creates a new instance only when nothing is registered under
 * it. createClassInstance loads the class, wires a logger from a Logger element through setLog,
 * then calls init on Configurable objects. setLog resolves the logger itself through
 * getObject(Element). Failures in addFromXML and setLog are printed to standard output, not
 * thrown.
 */
package ericsson.ere.integration.util;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.config.Configurable;
import ericsson.ere.integration.config.ConfigurationException;
import ericsson.ere.integration.log.EreIntegrationLogInterface;
import ericsson.ere.integration.log.Loggable;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ObjectRepository {
	public final static String TAG_OBJECT_LIST = "ObjectList";

	public final static String TAG_OBJECT = "Object";

	public final static String ATTR_CLASS = "Class";

	public final static String ATTR_REFERENCE = "ObjectRef";

	/**
	 * Filled through addObject; put replaces any earlier object, so a repeated ObjectRef keeps the
	 * last object added.
	 */
	Map <String, Object> myRepository = new HashMap <String, Object> ();

	static final ObjectRepository myInstance = new ObjectRepository();

	public static ObjectRepository getInstance() {
		return myInstance;
	}

	public void addObject(String objectRef, Object object) {
		myRepository.put(objectRef, object);
	}

	public void addFromXML(Element root) {
		// An element with any other tag is ignored without notice.
		if (root.getTagName().equals(TAG_OBJECT_LIST)) {
			NodeList list = root.getChildNodes();
			for ( int i = 0 ; i < list.getLength() ; i++ ) {
				if ( list.item(i) instanceof Element ) {
					Element e = (Element) list.item(i);
					String cname = e.getAttribute(ATTR_CLASS);
					String ref = e.getAttribute(ATTR_REFERENCE);
					// Unlike getObject(Element), an existing reference is not reused here, so a
					// repeated ObjectRef creates a fresh instance that replaces the old one.
					if ( !StringUtil.isEmptyString(cname) 
							&& !StringUtil.isEmptyString(ref) ) {
						try {
							// The Logger element is searched under the ObjectList root, while init
							// receives the child element itself.
							Object object = createClassInstance(cname, root, e);
							addObject(ref, object);
						}
						catch (Exception ex) {
							// Catching here lets one failing entry leave the rest of the list to
							// be processed.
							System.out.println("Failed to instantiate object: " + ref +
									" - " + cname + "\nReason:" + ex.getMessage());
						}
					}

				}
			}
		}
	}

	/**
	 * Returns the object identified by the objectRef.
	 *  
	 * @param objectRef
	 * @return the object, or null if no object is registered under objectRef
	 */
	public Object getObject(String objectRef) {
		return myRepository.get(objectRef);
	}

	/**
	 * Takes the configuration element tag, instantiates the class it refers to (if that
	 * is specified) gives it a reference in the repository (if that is specified) and
	 * passes the configuration to the new object if it implements Configurable.
	 * 
	 * @return the new object or null if no class was specified in the tag.
	 */
	public Object getObject(Element tag) throws InstantiationException, 
	IllegalAccessException, 
	ClassNotFoundException, 
	ConfigurationException {
		Object o = null;
		String cname = tag.getAttribute(ATTR_CLASS);
		String objectRef = tag.getAttribute(ATTR_REFERENCE);
		// Example: with ObjectRef="log" already registered, that object is returned even if Class
		// names another class.
		if ( !StringUtil.isEmptyString(objectRef) ) 
			o = getObject(objectRef);
		
		// With no registered object and no Class attribute, null is returned.
		if ( o == null && !StringUtil.isEmptyString(cname) ) {
			o = createClassInstance(cname, tag, tag);
			// Registering the new instance makes later lookups by the same reference share it
			// instead of creating another.
			if ( !StringUtil.isEmptyString(objectRef) )
				addObject(objectRef, o);
		}
		return o;
	}
	
	private Object createClassInstance(String className, Element logElem, 
									   Element configElem) 
		throws InstantiationException, IllegalAccessException, 
		ClassNotFoundException, ConfigurationException {
		Object o = EreClassLoader.createInstance(className);
		// The logger is set before init, so a Configurable object can already use it while
		// configuring.
		setLog(o, logElem);
		if ( o instanceof Configurable )
			((Configurable) o).init(configElem);
		return o;
	}

	public void setLog(Object o, Element element) {
		if ( o instanceof Loggable ) {
			Element logElement = XMLUtil.getNamedElement("Logger", 
					element.getChildNodes());
			if ( logElement != null ) {
				try {
					// This recursion may return a logger registered earlier under its ObjectRef,
					// or create and register a new one.
					Object logObject = getObject(logElement);
					if ( logObject instanceof EreIntegrationLogInterface )
						((Loggable) o).setLogg( (EreIntegrationLogInterface) logObject);
					else {
						System.out.println("Faulty configuration. Specified Logger is not of type EreIntegrationLogInterface: " + 
								logObject.getClass());
						System.out.println("XML Element: " + logElement.toString());
					}
				}
				catch (Exception e) {
					System.out.println("Failed to set logger. Reason: " + e.getMessage() );
					System.out.println("XML Element: " + logElement.toString());
				}
			}
		}
	}

	
}
