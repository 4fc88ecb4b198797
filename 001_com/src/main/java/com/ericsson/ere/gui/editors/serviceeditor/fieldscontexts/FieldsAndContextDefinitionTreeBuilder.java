/*
 * Builds the fields tree model and the context tree model from one service definition XML element.
 * The fields model puts the top-level Fields children under a common fields group. It puts the
 * Fields children inside ContextDefinition under a context fields group. The context model reads
 * the Context children of ContextDefinition and needs the fields model, so buildFieldsModel must
 * run first. Both builders switch the model to append mode while loading, so children follow the
 * XML order, then switch it back to prepend mode for later edits. Each loader walks elements
 * recursively by tag name and descends only into nodes it created.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.NameRepositories;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.PluginsTreeModel;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.List;

import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public class FieldsAndContextDefinitionTreeBuilder {

	private Element myDefinition;
	private ServiceProxy myServiceProxy;
	
	
	public FieldsAndContextDefinitionTreeBuilder(Element definition, ServiceProxy serviceProxy) {
		super();
		myServiceProxy = serviceProxy;
		myDefinition = definition;
	}
	
	public FieldsDefinitionTreeModel buildFieldsModel(NameRepositories repositories, PluginsTreeModel pluginsModel) {
		AbstractTreeNode top = createFieldsTopNode();
		FieldsDefinitionTreeModel model = new FieldsDefinitionTreeModel(top, repositories, pluginsModel);
		// Appending while loading keeps siblings in the same order as their XML elements.
		model.setAddChildOrderEnabled(false);
		
		Element fieldsNode = XMLUtil.getNamedElement("Fields", myDefinition.getChildNodes());
		// Both group nodes are always created, even when the definition has no Fields elements.
		AbstractTreeNode commonFieldsTop = model.addNewCommonFieldsGroupNode();
		AbstractTreeNode contextFieldsTop = model.addNewContextFieldsGroupNode();
		if (fieldsNode != null) {
			// Top-level fields start with group type GROUP until a nested Group element supplies
			// its own type.
			addFieldNodes(model, new TreePath(commonFieldsTop.getPath()), XMLUtil.getElementChildList(fieldsNode),
					FieldGroupNode.GroupType.GROUP);	
		}
		
		Element contextDefNode = XMLUtil.getNamedElement("ContextDefinition", myDefinition.getChildNodes());
		if (contextDefNode != null) {
			// context fields are read from the Fields element inside ContextDefinition
			Element contextFieldsNode = XMLUtil.getNamedElement("Fields", contextDefNode.getChildNodes());
			if (contextFieldsNode != null) {
				addFieldNodes(model, new TreePath(contextFieldsTop.getPath()), 
						XMLUtil.getElementChildList(contextFieldsNode), FieldGroupNode.GroupType.GROUP);
			}
			
		}
		
		model.setAddChildOrderEnabled(true);
		
		return model;
	}

	private AbstractTreeNode createFieldsTopNode() {
		return new FieldTopNode(myServiceProxy,myDefinition);
	}
	
	public ContextDefinitionTreeModel buildContextModel(NameRepositories repositories, 
			FieldsDefinitionTreeModel fieldsModel) {
		Element topNodeElement = XMLUtil.getNamedElement(
				"ContextDefinition", myDefinition.getChildNodes());
		// Without a ContextDefinition element, the top node is created without attributes and no
		// contexts are loaded.
		AbstractTreeNode top = topNodeElement != null ?
				new ContextTopNode(topNodeElement.getAttributes()) :
				new ContextTopNode(); 
		ContextDefinitionTreeModel model = new ContextDefinitionTreeModel(top, repositories, fieldsModel);
		
		model.setAddChildOrderEnabled(false);
		// adding contexts
		if (topNodeElement != null) {
			// At this level only Context elements are read, so other children of
			// ContextDefinition, such as its Fields element, are skipped here.
			addContextNodes(model, new TreePath(top), 
				XMLUtil.getElementNodesNamed("Context", topNodeElement.getChildNodes()));
		}
		
		model.setAddChildOrderEnabled(true);
		return model;
	}

	private void addFieldNodes(FieldsDefinitionTreeModel model, TreePath parentPath, 
			List<Element> elementList, FieldGroupNode.GroupType parentGroupType) {
		for (Element treeNodeElement: elementList) {
			String tagName = treeNodeElement.getTagName();
			// The group type changes only under a Group element, and each Field receives the type
			// of the nearest enclosing group.
			FieldGroupNode.GroupType newParentGroupType = parentGroupType;
			AbstractTreeNode newNode = null;
			if ("Group".equals(tagName)) {
				newNode = model.addNewFieldGroupNode(parentPath, treeNodeElement);
				newParentGroupType = ((FieldGroupNode)newNode).getGroupType();
			} else if ("Condition".equals(tagName)) {
				newNode = model.addNewFieldConditionNode(parentPath, treeNodeElement);
			} else if ("Field".equals(tagName)) {
				newNode = model.addNewFieldNode(parentGroupType, parentPath, treeNodeElement);
			} else if ("FieldStructure".equals(tagName)) {
				newNode = model.addNewHierarchicalFieldNode(parentPath, treeNodeElement);
			}
			// Elements with unrecognised tags create no node, so neither they nor their
			// descendants are loaded.
			if (newNode != null) {
				addFieldNodes(model, parentPath.pathByAddingChild(newNode), 
						XMLUtil.getElementChildList(treeNodeElement), newParentGroupType);
			}
		}	
	}

	private void addContextNodes(ContextDefinitionTreeModel model, TreePath parentPath,
			List<Element> elementList)  {
		for (Element currentElement: elementList) {
			String tagName = currentElement.getTagName();
			AbstractTreeNode newNode = null;
			
			if ("Context".equals(tagName)) {
				newNode = model.addNewContextNode(parentPath, currentElement);
			} else if ("Group".equals(tagName)) {
				String type = currentElement.getAttribute("Type");
				// A Group without a Type attribute is a context group whose children are loaded. A
				// Group with a Type becomes a link to a field group instead.
				if (StringUtil.isEmptyString(type)) {
					newNode = model.addNewContextGroupNode(parentPath, currentElement);
				} else {
					model.addNewFieldGroupLinkNode(parentPath, currentElement);
					// newNode remains null; should not get descendants
				} 
			} else if ("Field".equals(tagName)) {
				newNode = model.addNewFieldLinkNode(parentPath, currentElement);
			} else if ("FieldStructure".equals(tagName)){ 
				newNode = model.addNewHierarchicalFieldLinkNode(parentPath, currentElement);
			}
			// Context, group, field and field structure nodes all recurse into their child
			// elements, using the new node's path as the parent path.
			if (newNode != null) {
				addContextNodes(model, parentPath.pathByAddingChild(newNode), 
						XMLUtil.getElementChildList(currentElement));
			}
		}
	}
}
