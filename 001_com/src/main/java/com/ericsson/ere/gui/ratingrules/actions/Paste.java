package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;
import com.ericsson.ere.gui.ratingrules.TariffClipboardOwner;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.List;

/**
 * Different types of paste actions.
 *
 */
public enum Paste  implements ConditionallyInvokable<SelectionTreeActionHandler, SelectionTreeActionContext> {

	/**
	 * Default and Special use the same model check and differ only in the handler method they
	 * call.
	 */
	Default {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.pasteDefaultAction(e);
        }
        
        @Override
        protected boolean allowForNode(TariffDAGModel model, Object[] path, TariffDAGNode node) {
        	return model.allowsAddTariffStructureNodeDefault(path, node);
        }
	},
	Special {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.pasteSpecialAction(e);
        }
        
        @Override
        protected boolean allowForNode(TariffDAGModel model, Object[] path, TariffDAGNode node) {
        	return model.allowsAddTariffStructureNodeDefault(path, node);
        }
	},
	Sibling {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.pasteAsSiblingAction(e);
        }
        
        @Override
        protected boolean allowForNode(TariffDAGModel model, Object[] path, TariffDAGNode node) {
        	return model.allowsAddTariffStructureNodeAsSibling(path, node);
        }
	},
	Child {
        @Override
        public void invoke(SelectionTreeActionHandler target, ActionEvent e) {
            target.pasteAsChildAction(e);
        }
        
        @Override
        protected boolean allowForNode(TariffDAGModel model, Object[] path, TariffDAGNode node) {
        	return model.allowsAddTariffStructureNodeAsChild(path, node);
        }
	};
	
	/**
	 * Calls the approapriate is add allowed method in the tree model
	 * to check if the paste is allowed.
	 * @param model the model to enter the information to
	 * @param path the path where the copied node will be pasted
	 * @param node the node that was copied
	 * @return true if it is possible to paste, false otherwise
	 */
	protected abstract boolean allowForNode(TariffDAGModel model, Object[] path, TariffDAGNode node);

	/**
	 * Paste is allowed if at least one clipboard node may go at the first selected path.
	 */
	@Override
	public boolean canBeInvoked(SelectionTreeActionContext ctx) {
        if (ctx.firstSelectedPath() == null) {
            return false;
        }
        final SelectionTreeActionHandler sh = ctx.actionHandler();
        List<TariffDAGNode> pastableNodes = null;
        boolean allow = false;
        // A handler that is not a TariffClipboardOwner never enables paste.
        if (sh instanceof TariffClipboardOwner) {
        	try {
        		pastableNodes = ((TariffClipboardOwner) sh).getPastableNodes();
                if (pastableNodes == null) {
                    // A null list is treated as empty, which leaves paste disabled.
                    pastableNodes = Collections.emptyList();
                }
                for (TariffDAGNode node : pastableNodes) {
                    // The non-short-circuit |= asks the model about every node, even after one was
                    // already allowed.
                    allow |= allowForNode(ctx.treeModel(), ctx.firstSelectedPath(), node);
                }
            }
            catch (Exception e) {
               // Any exception from the clipboard or the model disables paste instead of reaching
               // the menu code.
               allow = false;
            }
        }
        return allow;
	}
	
}
