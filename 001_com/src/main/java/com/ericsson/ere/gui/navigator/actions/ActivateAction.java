/*
 * Activates the rating period selected in the navigator tree once the user confirms, and runs the
 * activation on a SwingWorker background thread so the event thread is not held. A one-shot
 * ActivationListener is registered on the owning Ere proxy, and it closes the progress dialog when
 * the first proxy structure event arrives. The listener is registered before the worker starts,
 * and the delayed progress dialog is requested only after execute(). This way a structure event
 * from a quick activation still reaches the listener.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.ActiveSavedRatingPeriodProxy;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;
import com.ericsson.ere.proxy.event.ProxyStructureListener;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;

public class ActivateAction extends AbstractAction
{
    NavigatorTree myTreeOwner = null;

    public ActivateAction(NavigatorTree owner)
    {
        super("on this ERE");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        if (node instanceof RatingPeriodNode)
        {
            final RatingPeriodNode navNode = (RatingPeriodNode) node;
            // The cast assumes that each RatingPeriodNode reached through this action holds an
            // ActiveSavedRatingPeriodProxy. The variable is final so the anonymous worker below
            // can call it.
            final ActiveSavedRatingPeriodProxy ratingPeriodProxy = (ActiveSavedRatingPeriodProxy) navNode.getProxy();

            if (DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(),
                    "Confirm activation", "Do you really want to activate '" + navNode.toString()
                            + "'?"))
            {
                ActivationListener listener = new ActivationListener(ratingPeriodProxy);
                ratingPeriodProxy.getEreProxy().addProxyStructureEventListener(listener);

                SwingWorker<Object, Object> activateTask = new SwingWorker<Object, Object>()
                {
                    @Override
                    protected Object doInBackground() throws Exception
                    {
                        ratingPeriodProxy.activateRatingPeriod();
                        return null;
                    }
                };

                activateTask.execute();
                // Passes 1500 as the delay argument to DialogFactory. The listener later hides and
                // disposes this same dialog instance, whether or not it has been shown yet.
                listener.startProgressTimer();
            }
        }
    }

    private class ActivationListener implements ProxyStructureListener
    {
        private ActiveSavedRatingPeriodProxy myProxy;
        private ProgressDialog myProgressDialog;

        ActivationListener(ActiveSavedRatingPeriodProxy ratingPeriodProxy)
        {
            myProxy = ratingPeriodProxy;

            // The dialog is only built here and is shown through startProgressTimer. It is
            // indeterminate with no painted string because no progress amount is tracked for the
            // activation.
            myProgressDialog = new ProgressDialog("Activating", "Activating rating period...",
                    false);
            myProgressDialog.setIndeterminate(true);
            myProgressDialog.setStringPainted(false);
        }

        void startProgressTimer()
        {
            DialogFactory.showProgressDialogWithDelay(GuiServiceCenter.getInstance()
                    .getMainWindow(), myProgressDialog, 1500);
        }

        @Override
        public void proxyStructureChanged(ProxyStructureEvent e)
        {
            // Removing itself first makes the listener one-shot, so later structure events on the
            // same Ere proxy no longer reach the disposed dialog.
            myProxy.getEreProxy().removeProxyStructureEventListener(this);
            myProgressDialog.setVisible(false);
            myProgressDialog.dispose();
        }
    }
}
