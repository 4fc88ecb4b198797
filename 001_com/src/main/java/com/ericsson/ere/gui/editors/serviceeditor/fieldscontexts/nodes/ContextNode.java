package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.swing.TreeModelMonitor;
import com.ericsson.ere.util.CountedObjectRepository;
import com.ericsson.ere.variable.UniqueStringVariable;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ContextNode extends AbstractTreeNode {

	/** The XML tag for a context. */
	public static final String TAG_CONTEXT = "Context";

	/** Constant value of the context name attribute variable. */
	private static final String ATTR_NAME = "Name";

	/**
	 * This is the context name variable which contains a
	 * name of this context relative to the other context
	 * names in this list.
	 */
	private UniqueStringVariable myName;

	private ImageIcon myIcon = RmaDefs.getImageIcon("folder_cubes.png");

	/**
	 * Builds an unnamed context that registers its name in the shared repository.
	 */
	public ContextNode(CountedObjectRepository<String> aNameRepository) {
		this(aNameRepository, null);
	}

	public ContextNode(CountedObjectRepository<String> aNameRepository, NamedNodeMap aAttributes) {
		// Create a name variable and add that to the variable list.
		String name = "[Unnamed]";
		// With no attributes or no Name attribute, the context is named "[Unnamed]".
		if (aAttributes != null && aAttributes.getNamedItem(ATTR_NAME) != null
				&& aAttributes.getNamedItem(ATTR_NAME).getNodeValue() != null) {
			name = aAttributes.getNamedItem(ATTR_NAME).getNodeValue();
		}
		// The repository is shared among contexts to count how often each name is used, which the
		// variable uses to judge whether its name is unique.
		this.myName = new UniqueStringVariable(ATTR_NAME, name, aNameRepository);
		this.myVarList.add(myName);
	}

	@Override
	protected Element createConfigurationElement(Document aDocument) {
		// Create the context element. Apply its name attribute.
		Element e = aDocument.createElement(TAG_CONTEXT);
		e.setAttribute(ATTR_NAME, myName.toString());
		return e;
	}

	@Override
	public ImageIcon getNodeIcon(boolean aIsExpanded) {
		// The same icon is used regardless of the expanded state.
		return myIcon;
	}

	@Override
	public void setTreeModel(DefaultTreeModel aTreeModel) {
		// First, delegate setting the tree model.
		super.setTreeModel(aTreeModel);
		// Set up monitoring to ensure that on removal, the counter will be
		// decremented, and on reinsert, the counter will be re-inserted.
			new TreeModelMonitor(aTreeModel, this).onRemove(new Runnable() {
				@Override
				public void run() {
					myName.detachFromRepository();
				}
			}).onInsert(new Runnable() {
				@Override
				public void run() {
					myName.attachToRepository();
				}
			});
	}

	@Override
	public String getName() {
		return myName.getValueString();
	}
}
