/*
 * Opens the navigator import wizard for the selected tree node, but only when the function manager
 * reports the IMPORT_ALLOWED function as ON for a context built from that node's proxy. Otherwise
 * it posts a refusal message to the status panel on the event dispatch thread instead of opening
 * the wizard.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.StatusPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for importing content into the selected node of the {@link NavigatorTree}.
 */
public class ImportAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for this action.
     * @param owner The {@link NavigatorTree} instance which is using this action.
     */
    public ImportAction(NavigatorTree owner) {
        super("Import...");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Precondition: the selection must be an AbstractNavigatorNode, because it is cast and
        // then dereferenced with no check.
        AbstractNavigatorNode node = ((AbstractNavigatorNode) myTreeOwner.getSelectedNode());

        AbstractEreProxy proxy = node.getProxy();
        FunctionContext ctx = FunctionContext.build().withProxy(proxy).get();
        FunctionManager mgr = FunctionManagerImpl.getInstance();
        // The permission is computed on each call from the node's own proxy context, so import can
        // be allowed for one node and refused for another.
        FunctionState testImpState = mgr.getStateForFunction(FunctionToken.IMPORT_ALLOWED, ctx);
        // Only State.ON opens the wizard; every other state falls through to the refusal message.
        if (testImpState.getState() == FunctionState.State.ON) {
            WizardView view = WizardFactory.createNavigatorImportWizard(GuiServiceCenter.getInstance().getMainWindow(),
                    node);

            view.run();
        } else {
            setMsg("Import not allowed...");
        }
    }

    /**
     * Sets a message in the status panel. 
     */
    private void setMsg(final String msg) {
        // EDT.runLater applies the status update on the event dispatch thread; msg is final so the
        // anonymous Runnable can capture it.
        EDT.runLater(new Runnable() {
            @Override
            public void run() {
                StatusPanel.getInstance().setStatusMsg(msg);
            }
        });
    }
}
