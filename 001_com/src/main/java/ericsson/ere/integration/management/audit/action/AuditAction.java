package ericsson.ere.integration.management.audit.action;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.util.PackageUtil;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Builds the ServerInfo XML: class-loader properties, manager properties, JVM system properties,
 * then plugin classes, in that order.
 */
public class AuditAction extends AbstractAction {

	private static final String TAG_PROPERTIES = "Properties";
	private static final String TAG_PROPERTY = "Property";
	private static final String TAG_PLUGINS = "Plugins";
	private static final String TAG_EXTENDS = "Extends";
	private static final String TAG_CLASS = "Class";
	private static final String ATTR_NAME = "name";

  /** Retrieve server information, e.g. installed modifers, properties,
   * as well as EreManager properties.
   * @param content
   * @return server info in XML
   * @throws Exception
   */

	public String getServerInfo(Node content) throws Exception {
		// The Node argument is not read, so every call returns the same document for the current
		// server state.
		StringBuffer sb = new StringBuffer("<ServerInfo>");
		
		sb.append(EreClassLoader.getProperties().toString());
		sb.append(getEreManager().getProperties());

		sb.append(getSystemPropertiesXML());
		sb.append(getPlugins());

		sb.append("\n</ServerInfo>");

		return sb.toString();
	}

	private StringBuffer getSystemPropertiesXML() {
		StringBuffer sb = new StringBuffer();

		// Property elements follow the key set's iteration order, which is not sorted.
		Iterator it = System.getProperties().keySet().iterator();

		sb.append("\n\t<" + TAG_PROPERTIES + ">");

		while (it.hasNext()) {
			String currKey = it.next().toString();

			// Example: key user.dir with value /opt gives <Property name='user.dir'
			// value='/opt'/>.
			sb.append("\n\t\t<" + TAG_PROPERTY + " " + ATTR_NAME + "='"
					+ currKey + "' " + "value='"
					+ System.getProperty(currKey) + "'/>");
		}

		sb.append("\n\t</" + TAG_PROPERTIES + ">");

		return sb;
	}

	private StringBuffer getPlugins() {
		StringBuffer result = new StringBuffer();

		result.append("\n\t<"+TAG_PLUGINS+">");

		// PackageUtil is reset both before the first scan and after the last one.
		PackageUtil.reset();
		
		// One Extends element is emitted per base class, always in this fixed order of five.
		String classExtended = "ericsson.ere.structure.AbstractTariffStructureProfile";

		// Make an XML of TariffStructurePlugins

		result.append(getXMLForClassesExtending(classExtended));

		// Make an XML of ConditionPlugins

		classExtended = "ericsson.ere.condition.AbstractCondition";

		result.append(getXMLForClassesExtending(classExtended));

		classExtended = "ericsson.ere.condition.AbstractConditionProfile";

		result.append(getXMLForClassesExtending(classExtended));

		// Make an XML of Modifier plugins

		classExtended = "ericsson.ere.leaf.AbstractModifier";

		result.append(getXMLForClassesExtending(classExtended));

		// Make an XML of ModifierProfile plugins

		classExtended = "ericsson.ere.leaf.AbstractModifierProfile";

		result.append(getXMLForClassesExtending(classExtended));

		PackageUtil.reset();
		
		result.append("\n\t</"+TAG_PLUGINS+">");

		return result;
	}

	/** Builds an xml that shows which classes extend
	 * requested class and package
	 * @param classExtended Fully Qualified Class Name
	 * @return resulting XML
	 */

	private StringBuffer getXMLForClassesExtending(String classExtended) {
		StringBuffer sb = new StringBuffer();

		sb.append("\n\t\t<" + TAG_EXTENDS + " " + ATTR_NAME + "='" + classExtended
				+ "'>");

		// Entries are cast to String; an empty list still yields an Extends element, just with no
		// Class children.
		List l = PackageUtil.getClassesExtending(classExtended);

		for (int i = 0; i < l.size(); i++) {
			String currClass = (String) l.get(i);

			sb.append("\n\t\t\t<" + TAG_CLASS + " " + ATTR_NAME + "='" + currClass + "'/>");
		}

		sb.append("\n\t\t</" + TAG_EXTENDS + ">");

		return sb;
	}
}
