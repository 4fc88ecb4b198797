/*
 * Opens a settings editor for the selected navigator node's proxy, choosing the editor class by
 * proxy type, and then saves the whole navigator tree configuration. If the internal ERE editor
 * reports that a restart is needed, a ProxyRestarter thread restarts it while a progress dialog is
 * shown. When that restart fails, the restarter disconnects the proxy and shows an error whose
 * detail comes from getAdditionalErrorTextForException.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultEreProxySettingsEditor;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.editors.propertyeditor.InternalEREProxySettingsEditor;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.InternalEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.SynchronizedEDTProgressVisualizer;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.BindException;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class PropertiesAction extends AbstractAction {
    NavigatorTree myTreeOwner = null;

    public PropertiesAction(NavigatorTree owner) {
        super("Properties");
        myTreeOwner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();

        if (!(node instanceof NavigatorNodeInterface)) {
            return;
        }

        AbstractEreProxy aProxy = ((NavigatorNodeInterface) node).getProxy();
        // Default editor for any proxy not matched below.
        Class<?> editorClass = DefaultNavigatorNodeEditor.class;

        // A rating period node that is in edit state skips this branch, so the later type checks,
        // or the default editor, decide.
        if (aProxy instanceof RatingPeriodProxy
                && !NavigatorTreeUtil.nodeIsInEditState(aProxy)) {
            editorClass = aProxy.getEditProxyEditorForClass(RatingPeriodProxy.class);
        } else if (aProxy instanceof ServiceProxy) {
            editorClass = aProxy.getEditProxyEditorForClass(ServiceProxy.class);
        } else if (aProxy instanceof InternalEreProxy) {
            editorClass = InternalEREProxySettingsEditor.class;
        } else if (aProxy instanceof EreProxy) {
            editorClass = DefaultEreProxySettingsEditor.class;
        }

        // Exceptions from instantiation or editing are reported under "navigator". The tree
        // configuration is then not saved, because saving happens at the end of performEdit.
        try {
            performEdit(aProxy, editorClass);
        } catch (Exception e) {
            ExceptionUtil.handleException(e, "navigator");
        }
    }

    private void performEdit(AbstractEreProxy aProxy, Class<?> editorClass) throws InstantiationException,
            IllegalAccessException {
        // The class needs an accessible no-argument constructor and must implement
        // ProxySettingsEditorInterface; otherwise the exception reaches the catch in
        // actionPerformed.
        ProxySettingsEditorInterface editor = (ProxySettingsEditorInterface) editorClass.newInstance();
        editor.performEdit(aProxy);

        // Only the internal editor can ask for a restart. The cast of aProxy to InternalEreProxy
        // relies on actionPerformed choosing that editor only for InternalEreProxy instances.
        if (editor instanceof InternalEREProxySettingsEditor
                && ((InternalEREProxySettingsEditor) editor).needRestart()) {
            ProgressDialog progressDialog = new ProgressDialog("Restarting Internal ERE",
                    "Changes forced a restart of the internal ERE.", false);
            Thread restarter = new Thread(new ProxyRestarter((InternalEreProxy) aProxy,
                    progressDialog));

            // The restarter is started before the dialog is shown, so the restart runs while the
            // dialog is visible.
            restarter.start();
            progressDialog.setVisible(true);
        }
        // Runs after the edit, and after the restart dialog's setVisible call returns when a
        // restart was needed.
        saveNodeConfiguration();
    }

    private void saveNodeConfiguration() {
        NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                GuiServiceCenter.getInstance().getNavigatorRootNode());
    }

    /**
     * Gets an additional error text for a thrown exception.
     *
     * @param e The exception to be checked.
     * @return A more detailed error text for common exceptions, if available. Otherwise, the message of the
     *         causing exception.
     */
    static String getAdditionalErrorTextForException(Exception e) {
        String additionalText = "";
        // Unwraps at most two levels, e then its cause then that cause's cause; deeper causes are
        // not examined. For example, a RuntimeException wrapping an IOException that wraps a
        // BindException resolves to the BindException and gives the port text.
        Throwable exceptionObject = e.getCause() == null ? e : e.getCause();
        Throwable initialCausingExceptionObject =
            exceptionObject.getCause() == null ? exceptionObject : exceptionObject.getCause();

        // BindException is tested first because it is itself an IOException and would otherwise
        // get the connection text.
        if (initialCausingExceptionObject instanceof BindException) {
            additionalText = "The port is already in use or could not be assigned.";
        } else if (initialCausingExceptionObject instanceof IOException) {
            additionalText = "Not possible to connect to server.";
        } else { // use the message of the root cause exception
            // This can be null when the innermost examined exception has no message.
            additionalText = initialCausingExceptionObject.getMessage();
        }
        return additionalText;
    }

    private static class ProxyRestarter implements Runnable {
        private InternalEreProxy myProxy;
        private ProgressDialog myDialog;

        ProxyRestarter(InternalEreProxy proxy, ProgressDialog dialog) {
            myProxy = proxy;
            myDialog = dialog;
        }

        public void run() {
            try {
                ProgressIndicator pi = SynchronizedEDTProgressVisualizer.
                                           createThreadSafeProgressIndicator(myDialog);

                // The restart reports its progress into the dialog through the thread-safe
                // indicator.
                myProxy.restartInternalEre(pi);
                // Disposed on the event thread, so it cannot run before the dialog is shown.
                EDT.runLater(myDialog::dispose);
            } catch (Exception e) {
                // On failure, the dialog is closed first, then the proxy is disconnected, and then
                // the error is shown.
                EDT.runLater(myDialog::dispose);
                myProxy.disconnect();

                DialogFactory.getErrorDialog("Internal ERE could not be started",
                                             "The internal ERE could NOT be started:\n"
                                             + PropertiesAction.getAdditionalErrorTextForException(e));
            }
        }
    }
}
