/*
 * Creates a new rating period from the navigator. The selected node's proxy supplies the editor
 * class used to create a RatingPeriodProxy. An instance of that class is made reflectively, and
 * performNew is called on it with the selected proxy as the parent.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.editors.interfaces.NewProxyEditorInterface;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewRatingPeriodAction extends AbstractAction {
    private static final long serialVersionUID = 3692216341916615393L;
    private AbstractEreProxy abstractProxy = null;
    private NavigatorTree myTreeOwner = null;


    public NewRatingPeriodAction(NavigatorTree owner) {
        super("New Rating Period");
        myTreeOwner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        // A selection that is not a navigator node, or no selection at all, is ignored.
        if (node instanceof NavigatorNodeInterface) {
            AbstractEreProxy aProxy = ((NavigatorNodeInterface) node).getProxy();
            Class<?> editorClass = aProxy.getCreateProxyEditorClass(RatingPeriodProxy.class);

            try {
                // The editor class needs an accessible no-argument constructor and must implement
                // NewProxyEditorInterface. Any reflection failure, cast failure or editor
                // exception is passed to handleException under "navigator" rather than propagated.
                NewProxyEditorInterface editor = (NewProxyEditorInterface) editorClass.newInstance();
                editor.performNew(aProxy);
            } catch (Exception ex) {
                ExceptionUtil.handleException(ex, "navigator");
            }
        }
    }
}
