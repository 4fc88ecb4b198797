package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.interfaces.XMLAppendable;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class for easing working with plugin module configuration objects.
 * 
 */
public final class PluginConfigurationHelper {

	/**
	 * Keyed by the plugin class, not the configuration class. Only successful lookups are stored,
	 * so a failing class is re-checked and throws again on every call. The HashMap has no
	 * synchronization.
	 */
	private final static Map<Class<?>, Method> myConfigCreateMethodCache =
			new HashMap<>();
	
	private PluginConfigurationHelper() {}
	
	/**
	 * Returns the create method of the module configuration class for
	 * the give module class, or throws an exception
	 * @param pluginTrafficClass
	 * @return The create method, or throws an exception
	 */
	private static Method getCreateMethod(Class<?> pluginTrafficClass) {
		// A cache hit skips all validation below; a failed lookup stores nothing.
		Method meth = myConfigCreateMethodCache.get(pluginTrafficClass);
		if (meth == null) {
			ConfigurationClass cc =
					pluginTrafficClass.getAnnotation(ConfigurationClass.class);
			if (cc == null) {
				throw new IllegalStateException(
						msg("No configuration class specified for %s.",
								pluginTrafficClass));
			}
			Class<? extends PluginConfiguration> configClass = cc.value();
			// Only the class itself must be public; getMethod below finds public methods only,
			// including inherited ones.
			if (!Modifier.isPublic(configClass.getModifiers())) {
				throw new IllegalStateException(
						msg("Configuration class %s is not public.",
								configClass));
			}
			try {
				// Looked up with exactly one ParseContext parameter; an overload with other
				// parameters is not matched.
				Method m = configClass.getMethod("create", ParseContext.class);
				if (!Modifier.isStatic(m.getModifiers())) {
					throw new IllegalStateException(
							msg("The create method in configuration class %s is not static.",
									configClass));
				}
				// Checks the declared return type, so a create method declared to return a subtype
				// of PluginConfiguration is accepted.
				if (!PluginConfiguration.class.isAssignableFrom(
						m.getReturnType())) {
					throw new IllegalStateException(
							msg("The create method in configuration class %s does not return a PluginConfiguration object.",
									configClass));
				}
				meth = m;
				// Cached only after all checks pass.
				myConfigCreateMethodCache.put(pluginTrafficClass, m);
			} catch (NoSuchMethodException ex) {
				// Becomes IllegalStateException so that hasValidConfigurationClass only needs to
				// catch that one type.
				throw new IllegalStateException(
						msg("No public create(ParseContext) method found in configuration class %s.",
								configClass));
			}
		}
		
		return meth;
	}
		
	private static String msg(String fmt, Class<?> clazz) {
		return String.format(fmt, clazz.getName());
	}
	
	/**
	 * Returns a new configuration instance for the given module class.
	 * @param sourceClass
	 * @param context
	 * @return A new configuration instance.
	 * @throws InvocationTargetException 
	 */
	public static PluginConfiguration createConfigurationInstance(
			Class<?> sourceClass, ParseContext context)
					throws InvocationTargetException {
		// Throws IllegalStateException when the plugin class has no usable configuration class; it
		// never returns null.
		Method createMethod = getCreateMethod(sourceClass);
		assert createMethod != null : "getCreateMethod should throw on failure.";
		return createConfigurationInstance(createMethod, context);
	}
	
	/**
	 * Checks whether the given module class defines a valid configuration
	 * class.
	 * @param sourceClass
	 * @return True, if a proper configuration can be created.
	 */
	public static boolean hasValidConfigurationClass(Class<?> sourceClass) {
		boolean result = false;
		try {
			// Fills the create method cache as a side effect, so a later
			// createConfigurationInstance call skips validation.
			getCreateMethod(sourceClass);
			result = true;
		} catch (IllegalStateException ex) {
			result = false;
		}
		return result;
	}
	
	/**
	 * Writes the given configuration object to the given writer.
	 * @param conf
	 * @param out
	 * @param indentLevel
	 * @param indentMarker
	 */
	public static void writeXML(XMLAppendable conf, PrintWriter out,
			int indentLevel, String indentMarker) {
		Document doc = XMLUtil.createEmptyDocument();
		// Temporary container that is never attached to doc; only its element children are written
		// out.
		Element parent = doc.createElement("root");
		conf.appendXML(parent);
		
		StringWriter sw = new StringWriter();
		for (Node n: XMLUtil.getElementChildren(parent)) {
			DomWriter.nodeToWriter(n, sw, true, false);
		}
		String xml = sw.toString();
		// The indenter is skipped for empty output, e.g. when appendXML added no element.
		if (xml.length() > 0) {
			xml = XMLUtil.indentXML(xml, indentLevel, indentMarker);
		}
		String sep = System.getProperty("line.separator");
		// Platform line separators from the writer and indenter are normalized to "\n", so output
		// is the same on every OS.
		if (!"\n".equals(sep)) {
			xml = xml.replace(sep, "\n");
		}
		out.write(xml);
	}
	
	public static String getElementTypeName(ClassRepository repository,
			Node configuration, boolean useAlias) {
		String nodeName = configuration.getNodeName();
		// Codes match elem.getNodeType(): 0 structure root, 1 node, 2 condition, 3 modifier.
		// Negative means an unknown tag.
		int type = getElementType(nodeName);
		if (type < 0) {
			throw new IllegalArgumentException(
					"Unknown element type: " + configuration);
		}
		
		String tn = getRawTypeName(configuration, type);
		// Aliases are looked up only for conditions and modifiers; types 0 and 1 keep their raw
		// name.
		if (repository != null && useAlias) {
			String alias = tn;
			switch (type) {
			case 2:
				alias = repository.getConditionAliasOrName(tn);
				break;
			
			case 3:
				alias = repository.getModifierAliasOrName(tn);
				break;
			
			default:
				break;
			}
			tn = alias;
		}
		return tn;
	}

	private static String getRawTypeName(Node configuration, int type) {
		// The cast throws ClassCastException if the node is not an Element.
		Element e = (Element)configuration;
		String tn;
		// For types 0 and 1, a missing "type" attribute falls back to the tag name itself.
		if (type == 0) {
			// The name is now in the "type" attribute:
			tn = XMLUtil.getAttributeFromElement(
					e, "type", "TariffStructure");
		} else if (type == 1) {
			tn = XMLUtil.getAttributeFromElement(
					e, "type", "Node");
		} else {
			// The name is now in the text content:
			tn = XMLUtil.getFirstTextContent(configuration);
		}
		return tn;
	}

	private static int getElementType(String name) {
		int type = -1;
		if ("Tariff".equals(name) || "Modifier".equals(name) ||
				"Leaf".equals(name) || "Action".equals(name)) {
			// Tariff, Leaf and Action are treated as modifiers; Subcondition is treated as a
			// condition.
			type = 3;
		} else if ("Condition".equals(name) ||
				"Subcondition".equals(name)) {
			type = 2;
		} else if ("Node".equals(name)) {
			type = 1;
		} else if ("TariffStructure".equals(name)) {
			type = 0;
		}
		return type;
	}
	
	/**
	 * Creates the configuration instance using the given create method.
	 * @param createMethod
	 * @param context
	 * @return The newly create instance.
	 * @throws InvocationTargetException 
	 */
	private static PluginConfiguration createConfigurationInstance(
			Method createMethod, ParseContext context) throws InvocationTargetException {
		try {
			return (PluginConfiguration)createMethod.invoke(
					null, context);
		} catch (IllegalArgumentException ex) {
			// Wrong arguments or access should be impossible, since getCreateMethod has already
			// checked the method is public and static. Exceptions thrown by create itself come out
			// as InvocationTargetException.
			throw new AssertionError(ex);
		} catch (IllegalAccessException ex) {
			throw new AssertionError(ex);
		}
	}
}
