/*
 * Loads a rating period's service and selection tree on a worker thread and then opens a rating
 * rule editor frame, while a progress dialog shows three steps. openRatingPeriod starts the worker
 * and shows the dialog. run then calls retrieveService, retrieveTree and openRatingPeriodEditor in
 * that order, giving each one third of the progress. The dialog's cancel listener shares the flag,
 * thread and progress array with the worker, and the dialog is disposed on every outcome.
 */
package com.ericsson.ere.gui.navigator.nodes.task;

import com.ericsson.ere.exception.UncheckedInterruptedException;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.RatingRuleFrame;
import ericsson.ere.gui.util.FrameOpener;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.management.Service;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InterruptedIOException;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public class OpenRatingPeriodTask implements Runnable{
    private RatingPeriodProxy myRatingPeriodProxy = null;
    private ProgressDialog myDialog;
    private volatile boolean myIsCancelled = false;
    /**
     * Filled by run when the indicator is split; the cancel listener writes to all three entries.
     */
    private volatile ProgressIndicator[] myProgresses;
    private TreePath myNodePath;
    /**
     * Assigned in openRatingPeriod; the cancel listener interrupts it so that blocking server
     * calls can stop early.
     */
    private Thread myOpenThread;
    
    public OpenRatingPeriodTask(final TreePath nodePath, final RatingPeriodProxy proxy) {
        myNodePath = nodePath;
        myRatingPeriodProxy = proxy;
        
        // The name is read once here, so the dialog text keeps the name the proxy had at
        // construction.
        final String msg = "Open Rating Period " + myRatingPeriodProxy.getName();
        myDialog = new ProgressDialog(msg, msg);
        myDialog.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // This is a volatile write, so the worker sees it at its next check after a step
                // returns.
                myIsCancelled = true;
                myOpenThread.interrupt();
                myProgresses[0].setInfo("Cancelled...");
                myProgresses[1].setInfo("Cancelled...");
                myProgresses[2].setInfo("Cancelled...");
            }
        });
    }
    
    public void openRatingPeriod() {
        // Must be assigned before the dialog is shown, because the cancel listener interrupts this
        // thread.
        myOpenThread= new Thread(this);
        myOpenThread.start();
        myDialog.setVisible(true);
    }
    
    @Override
    @SuppressWarnings("synthetic-access")
    public void run() {
        final String periodName = myRatingPeriodProxy.getName();
        try {
            // One indicator of 100 units, split into three parts that match the three steps below.
            ProgressIndicator indicator = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myDialog, 100);
            myProgresses = indicator.splitProgress(3);
            
            Service service = retrieveService(myProgresses[0]);
            // Checked after each step, so a cancel during retrieval stops before the editor is
            // built; a cancel during the last step is not checked here.
            if (myIsCancelled) {
                return;
            }
            Element ratingRuleTreeElement = retrieveTree(myProgresses[1]);
            if (myIsCancelled) {
                return;
            }
            openRatingPeriodEditor(service, ratingRuleTreeElement, myProgresses[2]);
        } catch (Exception e) {
            // Cancelling interrupts the thread, so failures caused by that interruption are
            // dropped instead of being reported.
            if (!isInterruption(e)) {
                ExceptionUtil.handleException(e, "ratingRuleFrame",
                        1,
                        "Failed to start Selection Tree Editor for " + periodName, true);
            }
        } finally {
            // Runs on every path, including the early returns after a cancel, and passes the
            // dispose to the event thread because this code runs on the worker.
            EDT.runLater(new Runnable() {

                public void run() {
                    myDialog.dispose();
                }
            
            });
        }
    }

    private Service retrieveService(final ProgressIndicator progress) throws Exception {
        progress.setInfo("Retrieving service " + myRatingPeriodProxy.getServiceName() + " from the server...");
        progress.progressStart();
        
        // Looks up the period's service by name through the rating manager's service list, then
        // builds a Service object from that proxy.
        final ServiceProxy serviceProxy = myRatingPeriodProxy.getRatingManagerProxy().getServiceListProxy().getServiceProxy(
                                                                                    myRatingPeriodProxy.getServiceName());
        final Service service = serviceProxy.instantiateServiceObject();
        progress.progressFinished();
        return service;
    }
    
    private Element retrieveTree(final ProgressIndicator progress) throws EreCommunicationException{
        progress.setInfo("Retrieving the Selection Tree for " + myRatingPeriodProxy.getName() + " from the server...");
        progress.progressStart();
        final Element ratingRuleTreeElement = myRatingPeriodProxy.getRatingPeriodRuleTree();
        
        progress.progressFinished();

        return ratingRuleTreeElement;
    }

    /**
     * Walks the cause chain recursively. For example, an IOException whose cause is an
     * InterruptedIOException gives true, while a chain that reaches a null cause without one of
     * the three types gives false.
     */
    private boolean isInterruption(final Throwable t) {
        if (t == null) {
            return false;
        }
        if (t instanceof InterruptedException ||
            t instanceof InterruptedIOException   ||
            t instanceof UncheckedInterruptedException) {
            
            return true;
        } else {
            return isInterruption(t.getCause());
        }
    }

    private void openRatingPeriodEditor(final Service service, final Element ratingRuleTreeElement, final ProgressIndicator progress) throws Exception {
        
        final RatingRuleFrame frame = 
            RatingRuleFrame.createSafelyForProxy(myRatingPeriodProxy, myNodePath, service, ratingRuleTreeElement, progress);
        
        // Registered before the frame opens, so the close listener covers the frame's whole life.
        configureFrameCleanup(frame);
            
        new FrameOpener(frame).open();
    }

    private void configureFrameCleanup(final RatingRuleFrame frame) {
        frame.addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            @SuppressWarnings("synthetic-access")
            public void internalFrameClosed(final InternalFrameEvent e) {
                
                /*
                 * Once the frame is closed, clear the tree root object held
                 * by the frame's ClassRepository.
                 */
                final ClassRepository classRep = frame.getRatingRuleTree().getClassRepository();
                // When the repository is null, nothing is cleared.
                if (classRep != null) {
                    classRep.setTreeRootObject(null);
                }
            }
        });
    }
}
