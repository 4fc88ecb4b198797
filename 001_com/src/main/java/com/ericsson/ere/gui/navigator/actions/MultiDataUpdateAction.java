/*
 * Opens a Multi Data Update frame for the rating period selected in the navigator tree, but only
 * when the function manager reports that function as ON for the period's proxy. actionPerformed
 * builds a progress dialog, starts an OpenMDUTask on a new thread, and then shows the dialog;
 * cancelling the dialog interrupts that thread. The task loads the period's service, wraps it in a
 * container whose context holds the service provider name and the rating plan name, and passes it
 * to the frame factory. Failures caused by interruption are ignored, other failures are reported,
 * and the dialog is disposed on the event thread in every case.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateFrame;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.util.FrameOpener;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.FieldContext;
import ericsson.ere.management.Service;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InterruptedIOException;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Action for opening the Multi Data Update frame.
 */
public class MultiDataUpdateAction extends AbstractAction {
    /**
     * Tree whose current selection decides which node the action works on; it is set only by the
     * constructor.
     */
    NavigatorTree myTreeOwner = null;

    public MultiDataUpdateAction(NavigatorTree owner) {
        super("Multi Data Update");
        myTreeOwner = owner;
    }

    /**
     * If the selected node in the Navigator is a rating period node and the
     * Multi Data Update function is enabled for its proxy, opens a Multi Data
     * Update frame for that period in a background thread while a progress
     * dialog is shown. Cancelling the dialog interrupts the thread.
     */
    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode tNode = myTreeOwner.getSelectedNode();
        // Any other node type does nothing, and so does an empty selection, because instanceof is
        // false for null.
        if (tNode instanceof RatingPeriodNode) {
            RatingPeriodProxy proxy = (RatingPeriodProxy) ((RatingPeriodNode) tNode).getProxy();

            FunctionContext ctx = FunctionContext.build()
                .withProxy(proxy).get();
            FunctionState state = FunctionManagerImpl.getInstance().getStateForFunction(
                                      FunctionToken.MULTI_DATA_UPDATE,
                                      ctx);
            // A missing state is treated the same as a disabled function: the action returns
            // before any dialog or thread is created.
            if (state == null ||
                    state.getState() != FunctionState.State.ON) {
                return;
            }

            final ProgressDialog dialog = new ProgressDialog(
                "Multi Data Update",
                "Reading period information, please wait...");

            final Thread t = new Thread(new OpenMDUTask(dialog, proxy));
            // Cancelling interrupts the worker; isInterruption in the task keeps the resulting
            // exception from being reported as an error.
            dialog.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    t.interrupt();
                }
            });

            // The worker is started before setVisible, so loading runs while the dialog is on
            // screen.
            t.start();
            dialog.setVisible(true);
        }
    }

    private static class OpenMDUTask implements Runnable {
        private final ProgressDialog myDialog;
        private final RatingPeriodProxy myProxy;

        OpenMDUTask(ProgressDialog dialog, RatingPeriodProxy proxy) {
            myDialog = dialog;
            myProxy = proxy;
        }

        public void run() {
            try {
                ProgressIndicator pi = SynchronizedEDTProgressVisualizer.
                                           createThreadSafeProgressIndicator(myDialog, 100);
                // Two sub-indicators weighted 3 to 7: index 0 covers fetching the service and
                // building its container, and index 1 is handed to the frame factory.
                ProgressIndicator[] progress = pi.splitProgress(new int[] {3, 7});

                progress[0].setInfo("Retrieving service " + myProxy.getServiceName() + " from the server...");
                progress[0].progressStart();
                ServiceProxy proxy = myProxy.getRatingManagerProxy()
                                     .getServiceListProxy()
                                     .getServiceProxy(myProxy.getServiceName());
                Service service = proxy.instantiateServiceObject();
                RatingPlanProxy rpProxy = myProxy.getParentRatingPlanProxy();
                // The context is built from the parent rating plan's service provider name and the
                // plan's own name.
                FieldContext context = new FieldContext(rpProxy.getServiceProviderProxy().getName(), rpProxy.getName());
                ContextAwareServiceContainer serviceContainer = ContextAwareServiceContainer
                        .createContainerWithContext(service, context);
                progress[0].progressFinished();
                // The remaining share of progress goes to frame creation, so the dialog keeps
                // moving while the frame reads its data.
                JInternalFrame aNewFrame = MultiDataUpdateFrame.createSafelyForProxy(myProxy, serviceContainer, progress[1]);
                new FrameOpener(aNewFrame).open();
            } catch (Exception e) {
                // An exception whose cause chain contains an interruption comes from the user
                // cancelling, so it is dropped without a message.
                if (!isInterruption(e)) ExceptionUtil.handleException(e,
                            "ratingRuleFrame",
                            1,
                            "Failed to open Multi Data Update for " + myProxy.getName(),
                            true);
            } finally {
                // Disposal sits in finally and goes through the event thread, so the dialog closes
                // on success, on error and on cancel.
                EDT.runLater(new Runnable() {
                    public void run() {
                        myDialog.dispose();
                    }
                });
            }
        }

        /**
         * Walks the cause chain recursively and returns true at the first InterruptedException,
         * InterruptedIOException or UncheckedInterruptedException. For example, a RuntimeException
         * wrapping an InterruptedIOException gives true at the second level. The method returns
         * false once the chain ends in null.
         */
        private boolean isInterruption(Throwable t) {
            if (t == null) return false;
            if (t instanceof InterruptedException
                    || t instanceof InterruptedIOException
                    || t instanceof UncheckedInterruptedException)
                return true;
            return isInterruption(t.getCause());
        }
    }
}
