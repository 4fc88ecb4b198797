/*
 * Opens a service editor frame for a service proxy, or brings forward the editor already on the
 * desktop for it. openService scans the desktop's frames first. If none matches, it runs this task
 * on a new thread and shows a progress dialog. run fetches the service definition XML, builds the
 * editor from it and disposes the dialog on the event thread, reporting any exception.
 */
package com.ericsson.ere.gui.navigator.nodes.task;

import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorInternalFrame;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.FrameOpener;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

import org.w3c.dom.Element;

public class OpenServiceTask implements Runnable {
    /**
     * Read once when the task is created; isServiceAlreadyOpen scans the frames of this pane.
     */
    final JDesktopPane desk = GuiServiceCenter.getInstance().getDesktopPane();
    private ServiceProxy myServiceProxy = null;
    private ProgressDialog myDialog;
    
    public OpenServiceTask(final ServiceProxy proxy) {
        myServiceProxy = proxy;
    }
    
    public void openService() {
        if (!isServiceAlreadyOpen()) {
            // Created only when a new editor is needed, and before the thread starts, so run
            // always finds it set.
            myDialog = new ProgressDialog("Open Service " + myServiceProxy.getName(), "Open Service " + myServiceProxy.getName());
            Thread t= new Thread(this);
            t.start();
            myDialog.setVisible(true);
        }
    }
    
    @Override
    @SuppressWarnings("synthetic-access")
    public void run() {
        try {
            ProgressIndicator indicator = SynchronizedEDTProgressVisualizer.createThreadSafeProgressIndicator(myDialog, 100);
            // Two equal parts: fetching the definition, then opening the editor.
            ProgressIndicator[] progress = indicator.splitProgress(2);
            progress[0].progressStart();
            progress[0].setInfo("Fetching the service definition from the server...");
            Element serviceXML = myServiceProxy.getServiceDefinition();
            progress[0].progressFinished();
            progress[1].progressStart();
            progress[1].setInfo("Opening the Service Editor...");
            openServiceEditor(serviceXML);
            progress[1].progressFinished();
            EDT.runLater(myDialog::dispose);
        } catch (Exception e) {
            // Dispose is also queued on the error path, so the progress dialog does not stay open
            // after a failure.
            EDT.runLater(myDialog::dispose);
            ExceptionUtil.handleException(e,
                    "service",
                    1,
                    "Failed to open the Service Editor.", true);
        }
    }


    private boolean isServiceAlreadyOpen()
    {
        JInternalFrame[] frames  = desk.getAllFrames();
        for (int ii = 0; ii < frames.length; ii++)
        {
            // A frame matches only if it is a service editor whose own comparison with this proxy
            // succeeds; the first match is activated and the scan stops there.
            if  (frames[ii] instanceof ServiceEditorInternalFrame && (((ServiceEditorInternalFrame) frames[ii])
                 .compareServiceAndEreConnector(myServiceProxy)))
            {
                final JInternalFrame frame = frames[ii];
                
                new FrameOpener(frame).activate();
                return true;
            }
        }
        return false;
    }
    
    private void openServiceEditor(Element serviceDefinition) throws Exception  {
        ServiceEditorInternalFrame frame =
                ServiceEditorInternalFrame.createSafely(myServiceProxy, serviceDefinition);
        new FrameOpener(frame).open();
    }
}
