package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.interfaces.MetaDataHolder;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public final class SelectionTreeUtil {
	
	/**
	 * Private identity key, so the cached path cannot collide with keys used by other callers.
	 */
	private final static Object PATH_TO_ROOT_KEY = new Object();

	private SelectionTreeUtil() {}

	public static String getPathToRoot(TariffStructureNode element) {
		// Elements that are not MetaDataHolder still get a path; it is just recalculated on every
		// call.
		boolean cache = element instanceof MetaDataHolder;
		if (cache) {
			// Check if path to root has already been calculated for this element...
			String strPath = getElementData(element, PATH_TO_ROOT_KEY, String.class);
			// The cache never expires, so a path cached before the element is moved in the DAG
			// stays stale.
			if (strPath != null)
				return strPath;
		}
		
		TreePath path = DAGUtil.getPathToRoot(element);
		String strPath = DAGUtil.getTreePathToString(path);
		
		if (cache) {
			// cache the calculated path to root to avoid re-calculations.
			setElementData(element, PATH_TO_ROOT_KEY, strPath);
		}
		
		return strPath;
	}
	
	/**
	 * Returns the element's configuration node, or null if none is
	 * associated with it.
	 * @param e
	 * @return The element's configuration node, or null if none is
	 * found.
	 */
	public static Element getElementConfiguration(TariffStructureNode e) {
		return getElementData(e, MetaDataHolder.CONFIG_NODE_KEY,
				Element.class);
	}
	
	public static <T> T getElementData(TariffStructureNode elem, Object key,
			Class<T> dataClass) {
		checkType(elem);
		Object o = ((MetaDataHolder)elem).getElementData(key);
		// Unchecked cast: dataClass is not verified, so a wrong type only fails at the caller's
		// use site.
		return (T) o;
	}
	
	public static <T> T getElementData(TariffStructureNode elem, Class<T> dataClass) {
		// The class object doubles as the storage key, one entry per data type.
		return getElementData(elem, dataClass, dataClass);
	}
	
	public static <T> void setElementData(TariffStructureNode elem,
			Class<T> dataClass, T data) {
		checkType(elem);
		((MetaDataHolder)elem).setElementData(dataClass, data);
	}
	
	public static void setElementData(TariffStructureNode elem, Object key,
			Object data) {
		checkType(elem);
		((MetaDataHolder)elem).setElementData(key, data);
	}
	
	/**
	 * Every data accessor requires MetaDataHolder; otherwise it throws IllegalArgumentException.
	 */
	private static void checkType(TariffStructureNode element) {
		if (!(element instanceof MetaDataHolder)) {
			throw new IllegalArgumentException(
					"Not a " + MetaDataHolder.class.getSimpleName()
					+ " instance: " + element);
		}
	}
	
	public static boolean isStructureRoot(TariffStructureNode element) {
		return element.getNodeType() == 0;
	}
	
	public static boolean isModifier(TariffStructureNode element) {
		return element.getNodeType() == 3;
	}
	
	public static boolean isNode(TariffStructureNode element) {
		return element.getNodeType() == 1;
	}
	
	public static boolean isCondition(TariffStructureNode element) {
		return element.getNodeType() == 2;
	}
	
	/**
	 * Returns the top ancestor of the given tree node. This is also known
	 * as the tree root/TariffStructure.
	 * @param elem Any element in a structure.
	 * @return The root element/TariffStructure the element belongs to.
	 */
	public static TariffStructureNode getTreeRoot(TariffStructureNode elem) {
		if (elem == null) {
			throw new IllegalArgumentException("Element cannot be null.");
		}

		DAGNode e = elem;
		// Uses the instanceof check below, not getNodeType, to detect the root.
		if (!isStructureRoot(e)) {
			// Find the top ancestor:
			while (e.getParent() != null) {
				e = e.getParent();
			}
			if (!isStructureRoot(e)) {
				// Cornercase... this will only happen if the current top-most
				// element is not a TariffStructure instance.
				throw new IllegalArgumentException(
						"Failed to find the TariffStructure root, got " + e);
			}
		}
		// Safe cast because TariffStructure has been confirmed by isStructureRoot.
		return (TariffStructureNode)e;
	}
	
	private static boolean isStructureRoot(DAGNode e) {
		return e instanceof TariffStructure;
	}
}
