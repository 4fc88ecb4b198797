/*
 * Wraps a tree node as an MDU tree element, so callers can read and edit the node's configuration
 * parameters and write the edits back into its XML. A PluginConfiguration for the target class is
 * created lazily from a parse context whose XML node can be swapped. Parameter reads and writes go
 * through that instance. applyChanges rebuilds the element from the instance, puts the new XML in
 * place and drops the instance, so the next access recreates it from the new XML. Nodes with no
 * target class never get a configuration instance.
 */
package com.ericsson.ere.selectiontree.mdu;

import com.ericsson.ere.selectiontree.ElementConfigurationHelper;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.TariffStructureNodeExtension;
import com.ericsson.ere.selectiontree.TariffStructureNodeMetaDataExtension;
import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class MDUTreeElementImpl extends TariffStructureNodeMetaDataExtension<MDUTreeElement> implements MDUTreeElement {
	public static final String ATTR_PRODUCT_TAG    = "productTag";

	/**
	 * Holds the current XML node. replaceConfigWith swaps it, and getConfiguration reads it.
	 */
	private NodeModifiableParseContext myContext;

	/**
	 * Null until ensureConfigurationInstanceCreated builds it, and again after applyChanges.
	 */
	private PluginConfiguration myConfigInstance;
	
	/**
	 * Parameters keyed by name, built once from the configuration instance under myParamLock.
	 */
	private Map<String, ConfigurationParameter> myParameters;
	
	/**
	 * Null for links, which stops any configuration instance from being created.
	 */
	private Class<?> myTargetClass;
	
	/**
	 * Set when a creation attempt returned null, so later calls do not retry.
	 */
	private boolean mySkipCreateConfigInstance;
	
	private Object myParamLock = new Object();

	/**
	 * Lets ElementConfigurationHelper read the XML of other tree elements; it casts each one to
	 * MDUTreeElement.
	 */
	private static final ElementConfigurationHelper.ConfigExtractor CONFIG_EXTRACTOR = new ElementConfigurationHelper.ConfigExtractor() {
		@Override
		public Node transform(TariffStructureNode input) {
			return ((MDUTreeElement) input).getConfiguration();
		}
	};

	private MDUTreeElementImpl(TariffStructureNode target, ParseContext context) {
		super(MDUTreeElement.class, target, Collections.<Object, Object>emptyMap());
		
		// Copies the caller's context, so the XML node can later be replaced without touching the
		// original.
		myContext = new NodeModifiableParseContext(context);
		
		// The cast to MDUTargetElement happens only for non-link targets.
		myTargetClass = target.isLink() ? null : ((MDUTargetElement) target).getTargetClass();
	}
	
	public static TariffStructureNode createMDUTreeElement(TariffStructureNode element, ParseContext context) {
		MDUTreeElementImpl handler = new MDUTreeElementImpl(element, context);
		return TariffStructureNodeExtension.createExtension(element, handler, MDUTreeElement.class);
	}
	
	@Override
	public boolean hasConfigurationClass() {
		ensureConfigurationInstanceCreated();
		return myConfigInstance != null;
	}
	
	@Override
	public void applyChanges() {
		// applyChanges never creates the instance itself. If no getter has created it since the
		// last apply, nothing is written.
		if (myConfigInstance == null) {
			return; // Nothing to do. Make call safe.
		}
		
		Element newConfig = getNewXML();
		replaceConfigWith(newConfig);
	}
	
	private void replaceConfigWith(Node n) {
		Node node = n;
		TariffStructureNode tn = (TariffStructureNode) getThis();
		
		// For a node with a parent, the helper places the new element in the document and returns
		// the node to store. A parentless node keeps the new, unattached element.
		if (!ElementConfigurationHelper.isParentLess(tn)) {
			node = ElementConfigurationHelper.insertNodeInDocument(tn, node, CONFIG_EXTRACTOR);
		}
		
		myContext.config = node;
		myConfigInstance = null; // Force new creation of myConfigInstance
	}
	
	private Element getNewXML() {
		Element current = (Element) getConfiguration();
		// A fresh, empty element with the same tag in the same document. The configuration
		// instance writes its XML into it.
		Element newConf = current.getOwnerDocument().createElement(current.getNodeName());
		
		myConfigInstance.appendXML(newConf);
		
		// Read after appendXML, so the type text and Comment go before the first element the
		// instance wrote. When it wrote none, the value is null and insertBefore appends.
		Node firstElementChild = getFirstElementChild(newConf);
		
		// Copying the attributes after appendXML means any same-named attribute the instance set
		// is overwritten by the old value. For example, instance type="A" and old type="B" give
		// type="B".
		transferAttributes(current, newConf);
		transferTypeName(current, newConf, firstElementChild);
		// Both inserts use the same anchor X, so the children end up as: text, then X; then text,
		// Comment, X.
		transferOptionalComment(current, newConf, firstElementChild);

		return newConf;
	}
	
	private void transferTypeName(Element source, Element dest, Node insertBefore) {
		Document owner = dest.getOwnerDocument();
		String text = XMLUtil.getFirstTextContent(source);
		// Only the old element's first text content is carried over, and nothing is added when
		// isEmptyString reports it empty.
		if (!StringUtil.isEmptyString(text)) {
			dest.insertBefore(owner.createTextNode(text), insertBefore);
		}
	}
	
	private void transferOptionalComment(Element source, Element dest, Node insertBefore) {
		Document owner = dest.getOwnerDocument();
		// Only the first Comment child is copied, and only its first text content.
		List<Element> comments = XMLUtil.getElementNodesNamed("Comment", source.getChildNodes());
		if (!comments.isEmpty()) {
			String comment = XMLUtil.getFirstTextContent(comments.get(0));
			Element commentCopy = owner.createElement("Comment");
			commentCopy.appendChild(owner.createTextNode(comment));
			
			dest.insertBefore(commentCopy, insertBefore);
		}
	}
	
	private Node getFirstElementChild(Node node) {
		List<Node> elementChildren = XMLUtil.getElementChildren(node);
		return elementChildren.isEmpty() ? null : elementChildren.get(0);
	}
	
	private void transferAttributes(Element source, Element dest) {
		NamedNodeMap attrs = source.getAttributes();
		// Only a node that is not an Element has no attribute map, so this guard skips that case.
		if (attrs != null) {
			int len = attrs.getLength();
			for (int i = 0; i < len; ++i) {
				Attr attr = (Attr) attrs.item(i);
				dest.setAttribute(attr.getName(), attr.getValue());
			}
		}
	}
	
	@Override
	public Collection<ConfigurationParameter> getParameters() {
		ensureConfigurationInstanceCreated();
		// The first call creates the instance. Targets without a configuration give an empty list.
		return myConfigInstance != null ? myConfigInstance.getParameters() : Collections.<ConfigurationParameter>emptyList();
	}

	@Override
	public Object getParameterValue(String name) {
		// Throws IllegalArgumentException for an unknown name or when there is no configuration
		// instance.
		ConfigurationParameter param = configurationParameterByName(name);
		
		return myConfigInstance.getParameterValue(param.getName());
	}

	@Override
	public void setParameterValue(String name, Object value) {
		ConfigurationParameter param = configurationParameterByName(name);
		
		// The new value stays in the configuration instance until applyChanges writes it into the
		// XML.
		myConfigInstance.setParameterValue(param.getName(), value);
	}
	
	@Override
	public Node getConfiguration() {
		return myContext.getXMLNode();
	}
	
	@Override
	public Object getElementData(Object key) {
		// An identity comparison: only the CONFIG_NODE_KEY object itself is routed to the current
		// XML node.
		if (key == CONFIG_NODE_KEY) {
			return getConfiguration();
		}
		return super.getElementData(key);
	}
	
	@Override
	public void setElementData(Object key, Object value) {
		if (key == CONFIG_NODE_KEY) {
			throw new IllegalArgumentException("Setting the configuration node is not supported.");
		}
		super.setElementData(key, value);
	}
	
	@Override
	public String getProductTag() {
		Element config = (Element) getConfiguration();
		// Returns null, not an empty string, when the attribute is absent.
		return config.hasAttribute(ATTR_PRODUCT_TAG) ? config.getAttribute(ATTR_PRODUCT_TAG) : null;
	}

	@Override
	public String getTypeName() {
		String typeName = null;
		
		// The configuration instance's type name wins. Otherwise the target's element type name is
		// used, and the result is null if neither gives one.
		ensureConfigurationInstanceCreated();
		if (myConfigInstance != null) {
			typeName = myConfigInstance.getTypeName();
		}
		
		TariffStructureNode target = getTarget();
		if (typeName == null && target instanceof MDUTargetElement) {
			typeName = ((MDUTargetElement) target).getElementTypeName();
		}
		
		return typeName;
	}
	
	private ConfigurationParameter configurationParameterByName(String name) {
		ensureParametersCached();
		// Checked after caching, so for a target with no configuration every name counts as
		// unknown.
		if (myConfigInstance == null) {
			throw new IllegalArgumentException("Unknown parameter: " + name);
		}
		
		ConfigurationParameter param;
		
		synchronized (myParamLock) {
			param = myParameters.get(name);
			if (param == null) {
				throw new IllegalArgumentException("Unknown parameter: " + name);
			}
		}
		
		return param;
	}
	
	private void ensureParametersCached() {
		ensureConfigurationInstanceCreated();
		if (myParameters == null && myConfigInstance != null) {
			synchronized (myParamLock) {
				// The map is keyed by each parameter's getName, through CollectionUtils.createMap.
				myParameters = CollectionUtils.createMap(myConfigInstance.getParameters(), new Transformer<ConfigurationParameter, String>() {
					@Override
					public String transform(ConfigurationParameter input) {
						return input.getName();
					}
				});
			}
		}
	}
	
	private void ensureConfigurationInstanceCreated() {
		// Creation is tried only while no instance exists, no attempt has returned null and a
		// target class is known.
		if (myConfigInstance == null && !mySkipCreateConfigInstance && myTargetClass != null) {
			myConfigInstance = createConfigurationInstance();
			if (myConfigInstance == null) {
				mySkipCreateConfigInstance = true; // No class, no configuration
			}
		}
	}
	
	private PluginConfiguration createConfigurationInstance() {
		try {
			// An IllegalStateException means the target has no configuration, so null is returned.
			// An InvocationTargetException is rethrown as an unchecked MDUException.
			return PluginConfigurationHelper.createConfigurationInstance(myTargetClass, myContext);
		} catch (IllegalStateException ex) {
			// No configuration instance for this target.
		} catch (InvocationTargetException ex) {
			throw new MDUException("Failed to create configuration instance.", ex);
		}
		
		return null;
	}
	
	private static class NodeModifiableParseContext extends ParseContextAdapter {
		Node config;
		
		NodeModifiableParseContext(ParseContext pc) {
			super(pc);
			// Starts with the wrapped context's node. replaceConfigWith writes the config field
			// directly, and getXMLNode returns it.
			config = pc.getXMLNode();
		}

		@Override
		public Node getXMLNode() {
			return config;
		}
	}
}
