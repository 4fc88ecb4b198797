/*
 * Lazily builds the GUI element for a tariff structure node and caches it in the node's metadata
 * under the TSElement class key. On a cache miss, getTSElement finds the tree root, insists that
 * its class repository is an RMAClassRepository, reads the node's configuration node and builds an
 * element that matches the node type. Only the structure root creates a tree model. Every other
 * element borrows the root element's model, so building any element may first build and cache the
 * root's element.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.defs.RMAClassRepository;
import com.ericsson.ere.selectiontree.interfaces.TariffStructure;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TSModifier;
import ericsson.ere.gui.ratingrules.nodes.TSNode;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;

import org.w3c.dom.Node;

/**
 * Utility class for GUI operations on tariff elements.
 * 
 */
public final class SelectionTreeGUIUtil {

	private SelectionTreeGUIUtil() {}
	
	public static TSElement getTSElement(TariffStructureNode elem)
			throws Exception {
		// Using the class as the key means each node holds at most one element, and later calls
		// return that same instance.
		TSElement ts = SelectionTreeUtil.getElementData(elem, TSElement.class);
		if (ts == null) {
			TariffStructureNode root = SelectionTreeUtil.getTreeRoot(elem);
			ClassRepository repository =
					((TariffStructure)root).getClassRepository();
			// The check runs only on a cache miss; cached elements are returned without it.
			if (!(repository instanceof RMAClassRepository)) {
				throw new IllegalArgumentException(
						"Requires an RMAClassRepository instance for constraints to work.");
			}
			
			Node config = SelectionTreeUtil.getElementConfiguration(elem);
			ts = createTSElementInstance(repository, root, elem, config);
			SelectionTreeUtil.setElementData(elem, TSElement.class, ts);
		}
		return ts;
	}

	private static TSElement createTSElementInstance(
			ClassRepository rep, TariffStructureNode root,
			TariffStructureNode elem, Node config) throws Exception {
		
		TariffDAGModel model = null;
		
		TSElement ts;
		switch (elem.getNodeType()) {
		case 0:
			ts = new TSTariffStructure(rep);
			// The structure root owns the tree model; other elements reuse it.
			model = new TariffDAGModel(null, ts) {
				@Override
				protected void nodeChanged(DAGNode node, boolean fireChangeToRoot) {
					fireTreeNodesChanged(node, new Object[] {node}, new int[0], new Object[0]);
				}
			};
			break;
		case 1:
			ts = new TSNode(rep);
			break;
		case 2:
			ts = new TSCondition(rep);
			break;
		case 3:
			ts = new TSModifier(rep);
			break;
		default:
			throw new AssertionError("Unknown node type: " + elem.getNodeType());
		}
		// For types 1 to 3 the model comes from the root's element. The root has type 0, so the
		// recursive getTSElement(root) call ends there after building the root element once.
		if (model == null) {
			TSElement tsroot = getTSElement(root);
			model = tsroot.getTreeModel();
		}
		// The configuration is applied as it was read, which may be null.
		ts.init(config);
		ts.setTreeModel(model);
		return ts;
	}
}
