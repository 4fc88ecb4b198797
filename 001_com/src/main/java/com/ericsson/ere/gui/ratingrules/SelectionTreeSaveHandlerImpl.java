/*
 * Saves an edited selection tree either to a local XML file or through a rating period proxy to a
 * server. Which of the two it uses is fixed by the factory method that built the handler. Before
 * save and saveAs write anything, they check the tree's values and link targets (showing a dialog
 * on failure), let registered listeners veto, and build the tree XML. They then rebuild rules from
 * that XML as a consistency check. A proxy save may compare against the remote version first and
 * open a difference detection tool instead of writing. A vetoed save falls back to saveAs. Each
 * step reports into its own slice of a split progress indicator.
 */
package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.diff.DiffToolPanel;
import com.ericsson.ere.gui.editors.interfaces.NewProxyEditorInterface;
import com.ericsson.ere.gui.editors.interfaces.SaveAsProxyEditorInterface;
import com.ericsson.ere.gui.navigator.distribute.DistributedSaveRatingPeriodToAssociatedERETask;
import com.ericsson.ere.gui.navigator.distribute.DistributionWizardOptions;
import com.ericsson.ere.gui.navigator.distribute.EREDistributorDialog;
import com.ericsson.ere.gui.navigator.nodeimport.ImportUtil;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.SystemPropertyUtil;
import com.ericsson.ere.gui.util.Version;
import com.ericsson.ere.gui.wizard.WizardDialog;
import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeFactory;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.DiffStrategy;
import ericsson.ere.gui.ratingrules.LightweightJTreeNodeFactory;
import ericsson.ere.gui.ratingrules.RatingJTreeErrorHandler;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.util.DefaultDialogFactory;
import ericsson.ere.gui.util.DialogFactoryInterface;
import ericsson.ere.gui.util.FrameOpener;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.gui.util.SwingWorker;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.interfaces.RatingRuleBuilderErrorHandler;
import ericsson.ere.interfaces.RatingRuleTreeNodeFactory;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.ratingrules.RatingRuleBuilder;
import ericsson.ere.ratingrules.SyntaxCheckingRatingFactory;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Exactly one of myFileName and myProxy is non-null, as set by the two factory methods, and every
 * myProxy == null test in the class selects file mode.
 */
public final class SelectionTreeSaveHandlerImpl implements SelectionTreeSaveHandler {
    private final SelectionTree myTree;
    private final String myFileName;
    private final RatingPeriodProxyWrapper myProxy;
    private final ContextAwareServiceContainer myServiceContainer;
    /**
     * Held in a HashSet, so adding the same listener twice registers it once, and listeners are
     * notified in no defined order.
     */
    private Set<SaveListener> mySaveListeners = new HashSet<SaveListener>();
    /**
     * Read only by showDiffTool; it starts false and no method sets it back once
     * useDialogForDifferenceDetectionTool has set it.
     */
    private boolean myUseDialogForDiff;
    
    /**
     * The proxy is asked for again at every use through getProxy, so each step works with whatever
     * proxy the wrapper returns at that moment.
     */
    public interface RatingPeriodProxyWrapper {
        public RatingPeriodProxy getProxy();
    }
    
    /**
     * Every error, information and question dialog in the class goes through this factory, which
     * setDialogFactory can replace.
     */
    private DialogFactoryInterface myDialogFactory = new DefaultDialogFactory();

    /**
     * File-mode constructor; it is private so that only createForFile, which rejects a null name,
     * can reach it.
     */
    private SelectionTreeSaveHandlerImpl(SelectionTree tree, ContextAwareServiceContainer serviceContainer, String fileName) {
        myTree = tree;
        myFileName = fileName;
        myServiceContainer = serviceContainer;
        myProxy = null;
    }
    
    /**
     * Proxy-mode constructor, reached only through createForProxy, which rejects a null wrapper.
     */
    private SelectionTreeSaveHandlerImpl(SelectionTree tree, ContextAwareServiceContainer serviceContainer, RatingPeriodProxyWrapper proxy) {
        myTree = tree;
        myProxy = proxy;
        myServiceContainer = serviceContainer;
        myFileName = null;
    }
    
    /**
     * A null name is rejected because file mode is recognised by a null proxy, and the save paths
     * then call new File(myFileName).
     */
    public static SelectionTreeSaveHandlerImpl createForFile(SelectionTree tree, ContextAwareServiceContainer serviceContainer, String fileName) {
        if (fileName == null) {
            throw new IllegalArgumentException("Null filename not permitted.");
        }
        return new SelectionTreeSaveHandlerImpl(tree, serviceContainer, fileName);
    }
    
    /**
     * A null wrapper is rejected because it would make the handler look like file mode with no
     * file name.
     */
    public static SelectionTreeSaveHandlerImpl createForProxy(SelectionTree tree, ContextAwareServiceContainer serviceContainer, RatingPeriodProxyWrapper proxy) {
        if (proxy == null) {
            throw new IllegalArgumentException("Null proxy not permitted.");
        }
        
        return new SelectionTreeSaveHandlerImpl(tree, serviceContainer, proxy);
    }

    /**
     * @param factory new dialog factory.
     * @return the old dialog factory that was used.
     */
    public DialogFactoryInterface setDialogFactory(DialogFactoryInterface factory) {
        if (factory == null) {
            throw new IllegalArgumentException("Null dialog factory is not allowed.");
        }
        
        DialogFactoryInterface old = myDialogFactory;
        myDialogFactory = factory;
        return old;
    }

    /**
     * Tells the handler that when a difference detection tool should be started
     * a JDialog is to be used to hold it, as opposed to a JInternalFrame.
     */
    public void useDialogForDifferenceDetectionTool() {
        myUseDialogForDiff = true;
    }

    @Override
    public void addSaveListener(SaveListener listener) {
        mySaveListeners.add(listener);
    }
    
    @Override
    public void removeSaveListener(SaveListener listener) {
        mySaveListeners.remove(listener);
    }
    
    /** 
     * Allows clients to veto (via the listeners)
     * @param evt the event to broadcast to listeners.
     */
    protected final void fireBeforeSave(SaveEvent evt) {
        for (SaveListener l : mySaveListeners) {
            l.beforeSave(evt);
        }
    }
    
    /**
     * Called only after a successful proxy save or a proxy saveAs, with the event carrying the
     * proxy that was written to.
     */
    protected final void fireHasSaved(SaveEvent evt) {
        for (SaveListener l : mySaveListeners) {
            l.hasSaved(evt);
        }
    }
    
    @Override
    public void saveToMultipleEREs(){
        try {
            
            DistributionWizardOptions wizardOptions = new DistributionWizardOptions();
            wizardOptions.wizardTitle = "ERE Distribution wizard";
            Element elem = myTree.getUpdatedXMLConfigurationClone();
            // Both panels get the same proxy and element and differ only in their distribution
            // mode.
            EREDistributorDialog analyzePanel = new EREDistributorDialog(myProxy.getProxy(), elem, DistributedSaveRatingPeriodToAssociatedERETask.class, EREDistributorDialog.DistributionMode.ANALYZE, wizardOptions);
            EREDistributorDialog performPanel = new EREDistributorDialog(myProxy.getProxy(), elem, DistributedSaveRatingPeriodToAssociatedERETask.class, EREDistributorDialog.DistributionMode.PERFORM, wizardOptions);
            
            wizardOptions.wizardPanels.add(analyzePanel);
            wizardOptions.wizardPanels.add(performPanel);
            
            WizardDialog tDialog = new WizardDialog(GuiServiceCenter.getInstance().getMainWindow(), wizardOptions);
            tDialog.setSize(500, 700);
            tDialog.setVisible(true);
            
            // The tree is marked as unmodified once the wizard closes after a distribution; a
            // cancelled or closed wizard saved nothing.
            if (!tDialog.isCancelled()) {
                this.myTree.resetModified();
            }
        } catch (Exception e) {
            // Any failure, including one while building the wizard, is shown only when the tree
            // has an owner frame; otherwise it is dropped silently.
            Component frame = getFrame();
            if(frame!=null)
                myDialogFactory.getErrorDialog(frame, "RMA",
                    "There was an error trying to save the Selection Tree!\nReason:" + e.getMessage());
        }
    }

  /**
   * Returns false after telling the user why. When it reaches the last return, valid is always
   * true.
   */
  private boolean isTreeValidWithDialog(){
      boolean valid = myTree.isTreeValid();
      if(!valid){
          Component frame = getFrame();
          if(frame!=null){ 
              myDialogFactory.getInformationDialog(frame, "Save not allowed",
                "Save not allowed due to invalid value/s in tree structure.\nUpdate structure with valid value/s before saving.");
              }
          return false;
      }
      return valid;
  }
    
  @Override
    public SaveResult save(ProgressIndicator progress) {
        ProgressIndicator pi = progress;
        // A missing indicator is replaced by one taken from a new ProgressDialog, which is not
        // made visible here.
        if (pi == null) {
            pi = new ProgressDialog("", "").getProgressIndicator();
        }
        
        // On failed validation, no listener is asked and nothing is written.
        if (!checkTreeValidity()) {
            return SelectionTreeSaveHandler.SaveResult.NOT_STARTED;
        }
        
        // Validity was already checked, so saveAs is told not to repeat it. saveAs fires its own
        // beforeSave with kind SaveAs, which can veto again and end with NOT_STARTED.
        if (isBeforeSaveVetoed(SaveEvent.SaveKind.Save)) {
            return saveAs(pi, false);
        }
        
        final Component frame = getFrame();
        SaveResult result;

        try {
            if (frame != null) {
                GuiUtil.setBusyCursor(frame);
            }

            // The first half of the progress covers XML generation and the consistency check; the
            // second half covers the write.
            final ProgressIndicator[] saveProgress = pi.splitProgress(2);
            // Uses the non-clone XML variant, whereas saveAs asks for the clone because it later
            // rewrites Name and Version.
            Node domRoot = getXmlWithConsistencyCheck(saveProgress[0], false);
            
            if(myProxy!= null){
                Element xmlElement = (Element) domRoot;
                // Conflict detection is the default; the saveConfirmation system property set to
                // true switches to the stricter confirmation mode.
                DiffStrategy showDiff = DiffStrategy.CONFLICT_DETECTION;
                if(useSaveConfirmation()){
                    showDiff = DiffStrategy.SAVE_CONFIRMATION;
                }
                SaveResult hasSaved = saveViaProxy(myProxy.getProxy(), xmlElement, saveProgress[1], showDiff, false);
                
                // DIFF_SAVE and FAILURE leave the tree marked modified and notify no listener.
                if (hasSaved == SaveResult.SUCCESS) {
                    myTree.resetModified();
                    fireHasSaved(new SaveEvent(this, SaveEvent.SaveKind.Save, myProxy.getProxy()));
                }
                
                result = hasSaved;
            } else{
                // File mode has no version handling and no hasSaved event. An unwritable file
                // raises an IOException, which the next catch reports.
                saveTariffToFile(new File(myFileName), saveProgress[1], domRoot);
                myTree.resetModified();
                result = SaveResult.SUCCESS;
            }
        } catch (IOException e) {
            // Names the target in the message: "connector" for a proxy, or the file path in file
            // mode.
            String dest = (myProxy!=null)? "connector" : "file " + new File(myFileName).getPath();
            long logNumber = ExceptionUtil.handleException(e, "ratingperiod", 2, "I/O error when saving.", false);
            if (frame != null) {
                String msgFormat = "Failed to save to %s. See log entry %d for more details.\n\nReason:\n\n%s";
                String msg = String.format(msgFormat, dest, logNumber, e.getMessage());
                myDialogFactory.getErrorDialog(frame, "Save failed", msg);
            }
            result = SaveResult.FAILURE;
            return result;
        } catch (Exception e) {
            long logNumber = ExceptionUtil.handleException(e, "ratingperiod", 2, "Error when saving.", false);
            if (frame != null) {
                String msgFormat = "Failed to save. See log entry %d for more details.\n\nReason:\n\n%s";
                // A NullPointerException is reported to the user as a missing tree on the server
                // instead of showing its own, usually empty, message.
                String errReason = (e instanceof NullPointerException) ? "Rating tree is missing on server" : e.getMessage();
                String msg = String.format(msgFormat, logNumber, errReason);
                myDialogFactory.getErrorDialog(frame, "Save failed", msg);
            }
            result = SaveResult.FAILURE;
            return result;
        } finally {
            // Runs on every exit, including the returns inside the catch blocks, so the busy
            // cursor is always restored.
            if (frame != null) {
                GuiUtil.setDefaultCursor(frame);
            }
        }
        
        return result;
    }
    
    @Override
    public boolean saveAs(ProgressIndicator progress) {
        return saveAs(progress, true) == SaveResult.SUCCESS;
    }
    
    /**
     * checkValidity is false only when save falls back here after a veto, because save has already
     * validated.
     */
    private SaveResult saveAs(ProgressIndicator progress, boolean checkValidity) {
        ProgressIndicator pi = progress;
        if (pi == null) {
            pi = new ProgressDialog("", "").getProgressIndicator();
        }
        
        if (checkValidity && !checkTreeValidity()) {
            return SelectionTreeSaveHandler.SaveResult.NOT_STARTED;
        }
        
        // A veto of the save-as is final; unlike save, there is no further fallback.
        if (isBeforeSaveVetoed(SaveEvent.SaveKind.SaveAs)) {
            return SelectionTreeSaveHandler.SaveResult.NOT_STARTED;
        }

        final Component frame = getFrame();
        SaveResult result;
        
        try {
            Class<?> editorClass = getSaveAsEditorClass();
            final boolean hasSaveAsEditor = editorClass != null;
            
            // The second slice is needed only when a later step reports into it: the save-as
            // editor or the file write. The create-editor path uses one slice; for example, a
            // proxy without a save-as editor class gives splitProgress(1).
            final ProgressIndicator[] saveAsProgress = pi.splitProgress((hasSaveAsEditor || myProxy==null)?2:1);
            // Asks for the cloned XML; the Name attribute and Version element of this element are
            // rewritten further down.
            Element xml = getXmlWithConsistencyCheck(saveAsProgress[0], true);
            
            if(myProxy!= null){
                RatingPeriodProxy newRatingPeriodProxy;
                if (hasSaveAsEditor) {
                    newRatingPeriodProxy = saveAsUsingSaveAsEditor(editorClass, saveAsProgress[1], xml);
                } else {
                    newRatingPeriodProxy = saveAsUsingCreateEditor(xml);
                }
                fireHasSaved(new SaveEvent(this, SaveEvent.SaveKind.SaveAs, newRatingPeriodProxy));
                // A null proxy means the editor created nothing, so the result is NOT_STARTED
                // rather than a failure.
                result = (newRatingPeriodProxy != null) ? SaveResult.SUCCESS : SaveResult.NOT_STARTED;
            } else{            
                // myFileName is final, so after saving to a chosen file, later save calls still
                // write to the original file.
                final JFileChooser chooser = GuiServiceCenter.getInstance().getFileChooser();
                // Cancelling or closing the chooser yields NOT_STARTED with nothing written.
                int save = chooser.showSaveDialog(frame);
                if(save == JFileChooser.APPROVE_OPTION){
                    File newFile = chooser.getSelectedFile();
                    saveTariffToFile(newFile, saveAsProgress[1], xml);
                    result = SaveResult.SUCCESS;
                } else{
                    result = SaveResult.NOT_STARTED;
                }
            }
        } catch (Exception e) {
            RmaDefs.loggerRatingPeriod.warning("Error when saving: " + e.getMessage());
            if (frame != null) {
                String msg = "Failed to save.\nDetails: " + e.getMessage();
                myDialogFactory.getErrorDialog(frame, "Save as failed", msg);
            }
            result = SaveResult.FAILURE;
        }
        
        return result;
    }
    
    /**
     * Null in file mode. In proxy mode the proxy's own answer decides, and null there leads saveAs
     * to the create editor.
     */
    private Class<?> getSaveAsEditorClass() {
        return (myProxy == null) ? null : myProxy.getProxy().getSaveAsProxyEditorClass();
    }

    /**
     * Creates the editor through its no-argument constructor and runs performNew on the event
     * thread, waiting for the created proxy. If a proxy comes back, the XML gets its name and a
     * fresh Version, then goes through saveViaProxy with isSaveAs true, which skips the version
     * handler. The SaveResult of that call is not returned; the caller sees only the proxy.
     */
    private RatingPeriodProxy saveAsUsingSaveAsEditor(final Class<?> editorClass, final ProgressIndicator progress, final Element xml) 
            throws InstantiationException, IllegalAccessException, Exception {
        final SaveAsProxyEditorInterface editor = (SaveAsProxyEditorInterface) editorClass.newInstance();
        RatingPeriodProxy newRatingPeriodProxy = EDT.runAndWait(new EDT.ValueRunnable<RatingPeriodProxy>() {
            @Override
            public RatingPeriodProxy run() {
                editor.performNew(myProxy.getProxy().getParentRatingPlanProxy());
                return editor.getCreatedProxy();
            }
        });
        if (newRatingPeriodProxy != null) {
            xml.setAttribute("Name", newRatingPeriodProxy.getName());
            // Adding first guarantees that the replace below finds a Version element to swap; the
            // create-editor path calls only the replace.
            addVersionTagIfNoneExists(xml);
            replaceVersionTagForElement(xml);
            // An editor that overwrites an existing period forces the difference tool; otherwise
            // no remote comparison is made.
            DiffStrategy openDiffTool = (editor.requiresOverwriting()) ? DiffStrategy.OVERWRITE_PROTECTION : DiffStrategy.NEVER_OPEN;
            saveViaProxy(newRatingPeriodProxy, xml, progress, openDiffTool, true);
        }
        return newRatingPeriodProxy;
        
    }

    /** Make sure that we have a Version element in the XML.
     * @param xml the tariff element
     */
    private void addVersionTagIfNoneExists(Element xml){
        Node versionElement = XMLUtil.getFirstElementNamed("Version",xml);
        if(versionElement==null){
          // If version is not present
          ImportUtil.addVersionElement(xml);
        }
    }

    /** Replace the Version tag using a fresh new one.
     * @param xml the tariff element
     */
    private void replaceVersionTagForElement(Element xml){
      // Does nothing when the element has no Version child.
      Node versionElement = XMLUtil.getFirstElementNamed("Version",xml);
      if(versionElement!=null){
        Version version = new Version((Version.VersionUpdateListener)null);
        Element newVersionElement = null;
        try{
          // A checked exception from the freshly built Version is turned into an AssertionError
          // rather than being reported as a save failure.
          newVersionElement = version.getVersionElement();
        } catch(Exception ex){
          throw new AssertionError("This indicates an error in the Version class");
        }
        
        // importNode with deep set to false copies the new element and its attributes but none of
        // its children into the tree's document, which replaceChild requires.
        newVersionElement = (Element)xml.getOwnerDocument().importNode(newVersionElement,false);
        // Replace the existing element with the
        // fresh element.
        xml.replaceChild(newVersionElement,versionElement);
      }
    }    

    /**
     * The simpler save-as path has no progress reporting, no remote comparison and no version
     * handler. It refreshes the Version element only if one exists, then writes the XML directly
     * to the new proxy. Reflection and communication errors propagate to saveAs.
     */
    private RatingPeriodProxy saveAsUsingCreateEditor(Element xml) throws InstantiationException, IllegalAccessException, EreCommunicationException {
        final RatingPeriodProxy periodProxy = myProxy.getProxy();
        final NewProxyEditorInterface editor = (NewProxyEditorInterface) periodProxy.getCreateProxyEditorClass(RatingPeriodProxy.class).newInstance();
        RatingPeriodProxy newRatingPeriodProxy = EDT.runAndWait(new EDT.ValueRunnable<RatingPeriodProxy>() {
            @Override
            public RatingPeriodProxy run() {
                editor.performNew(periodProxy.getParentRatingPlanProxy());
                return (RatingPeriodProxy) editor.getCreatedProxy();
            }
        });
        if (newRatingPeriodProxy != null) {
            xml.setAttribute("Name", newRatingPeriodProxy.getName());
            replaceVersionTagForElement(xml);
            newRatingPeriodProxy.updateRatingPeriodRuleTree(xml);
            
        }
        return newRatingPeriodProxy;
        
    }

    /**
     * The indicator is halved: one half for producing the XML and one for the check. Any exception
     * from checkTariffConsistency leaves the progress unfinished and propagates to save or saveAs,
     * which report FAILURE.
     */
    private Element getXmlWithConsistencyCheck(ProgressIndicator progress, boolean clone)
            throws Exception {
        ProgressIndicator[] pi = progress.splitProgress(2);

        pi[0].setInfo("Updating tree XML - this may take some time");
        pi[0].progressStart();
        Node domRoot;
        if(clone){
            domRoot = myTree.getUpdatedXMLConfigurationClone();
        } else{   
            domRoot = myTree.getUpdatedXMLConfiguration();
        }
        pi[0].progressFinished();

        pi[1].setInfo("Checking consistency");
        pi[1].progressStart();
        checkTariffConsistency(domRoot, pi[1]);
        pi[1].progressFinished();
        return (Element) domRoot;
    }

    /**
     * In file mode no listener is consulted and the save can never be vetoed.
     */
    private boolean isBeforeSaveVetoed(SaveEvent.SaveKind kind) {
        if (myProxy == null) {
            return false;
        }
        
        SaveEvent event = new SaveEvent(this, kind, myProxy.getProxy());
        fireBeforeSave(event);
        return event.isVetoed();
    }
    
    /**
     * The && stops at the first failure, so at most one dialog appears and link targets are
     * checked only for a tree with valid values.
     */
    private boolean checkTreeValidity() {
        return isTreeValidWithDialog() && validateLinkTargetsWithDialog();
    }
    
    @Override
    public void export(ProgressIndicator pi) {

        boolean doExport = true;
        if (myProxy == null) {
            doExport = false;
            saveAs(pi, true);
        } else {
            if (myTree.isModified()) {
                int result = myDialogFactory.getQuestionDialogWithCancel(getFrame(),"Selection Tree is not saved",
                                "The Selection Tree has been modified and is not saved. If you export without\nsaving the exported Selection Tree will be the last saved version.\nDo you want to save the Selection Tree before exporting?");
                if (result == JOptionPane.YES_OPTION) {
                    final ProgressDialog progressDialog = new ProgressDialog("RMA", "Saving Selection Tree");
                    // The save runs in a SwingWorker off the event thread, and the worker's
                    // finished callback disposes the progress dialog.
                    SwingWorker worker = new SwingWorker() {

                        @Override
                        public Object construct() {
                            ProgressIndicator progress = progressDialog.getProgressIndicator();
                            return save(progress);

                        }

                        @Override
                        public void finished() {
                            progressDialog.dispose();
                        }
                    };

                    worker.start();
                    progressDialog.setVisible(true);

                } else if (result == JOptionPane.CANCEL_OPTION || result == JOptionPane.CLOSED_OPTION) {
                    doExport = false;
                }
            }
        }

        if (doExport) {
            // Export works from a navigator node wrapping the proxy, so it reads what the server
            // holds, not the in-memory tree.
            RatingPeriodNode node = new RatingPeriodNode(myProxy.getProxy());
            final WizardView view = WizardFactory.createNavigatorExportWizard(GuiServiceCenter.getInstance().getMainWindow(), node);
            view.run();
        }
    }
    
    /**
     * The server may return an element that wraps the tree; in that case the first TariffStructure
     * element inside it is used. A null tree is passed through unchanged.
     */
    private Element getRemoteTreeElement(RatingPeriodProxy remoteProxy) throws EreCommunicationException {
        Element remoteTree = remoteProxy.getRatingPeriodRuleTree();
        if (remoteTree != null && ! "TariffStructure".equals(remoteTree.getNodeName())) {
            remoteTree = XMLUtil.getNamedElement("TariffStructure", remoteTree.getElementsByTagName("TariffStructure"));
        }
        return remoteTree;
    }
    
    /**
     * The progress is split into 3 slices with a comparison (compare, version, write) or 2 without
     * (version, write), and pidx moves to the next slice after each step. For a save-as with a
     * comparison, the version step is skipped, so the write uses slice 1 and slice 2 is never
     * started. Without a comparison, the write uses slice 0.
     */
    private SaveResult saveViaProxy(RatingPeriodProxy remoteProxy, Element xml, ProgressIndicator progressIndicator, 
                                    DiffStrategy diffStrategy, boolean isSaveAs) throws Exception {
        SaveResult result;
        long remoteVersionNumber = -1;
        // NEVER_OPEN skips the comparison, so needsSave stays true and remoteVersionNumber stays
        // -1.
        boolean checkDiff = diffStrategy != DiffStrategy.NEVER_OPEN;
        boolean needsSave = true;

        ProgressIndicator[] progress = progressIndicator.splitProgress(checkDiff ? 3 : 2);
        int pidx = 0;
        
        if (checkDiff) {
            progress[pidx].progressStart();
            progress[pidx].setInfo("Comparing with remote version");
            
            Object[] ret = checkDiffOnSave(diffStrategy, remoteProxy, progress[pidx]);
            // checkDiffOnSave returns a pair: a Boolean for whether to write, then a Long remote
            // version where -1 means unknown.
            needsSave = (Boolean) ret[0];
            remoteVersionNumber = (Long) ret[1];
            progress[pidx].progressFinished();
            pidx++;
        }

        if (needsSave) {
            try {
                if (! isSaveAs) {
                    progress[pidx].progressStart();
                    progress[pidx].setInfo("Updating version");
                    VersionHandler handler = myTree.getVersionHandler();
                    // The remote version, or -1 when it is unknown, is handed to the version
                    // handler together with the XML to be written.
                    handler.updateVersion(xml, remoteVersionNumber);
                    progress[pidx].progressFinished();
                    pidx++;
                }
                
                progress[pidx].setInfo("Saving - This may take some time");
                progress[pidx].progressStart();
                remoteProxy.updateRatingPeriodRuleTree(xml);
                progress[pidx].progressFinished();
                result = SaveResult.SUCCESS;
            } catch (EreCommunicationException e) {
                ExceptionUtil.handleException(e, "ratingRuleFrame", 2, "Failed to save the Selection Tree to the server.", true);
                result = SaveResult.FAILURE;
            } catch (Exception e) {
                ExceptionUtil.handleException(e, "ratingRuleFrame", 2, "Failed to update the version when saving the Selection Tree.", true);
                result = SaveResult.FAILURE;
            }
        } else {
            // Nothing is written; the comparison either opened the difference tool or the user
            // cancelled.
            result = SaveResult.DIFF_SAVE;
        }
    
        return result;
    }

    /**
     * Decides whether a plain write may go ahead. When the server reports -1, the remote tree is
     * fetched and its Version element read. With both versions known, overwrite protection always
     * opens the tool. A remote version at least one above the local one asks the user; for
     * example, local 4 and remote 5 gives 5 >= 5, which prompts. Otherwise only save confirmation
     * opens the tool. Whenever the tool opens, needsSave stays false.
     */
    private Object[] checkDiffOnSave(DiffStrategy diffStrategy, final RatingPeriodProxy proxy, final ProgressIndicator progress) throws Exception {
        boolean needsSave = false;
        // This builder, using a lightweight node factory, is used only to build the trees that the
        // difference tool displays.
        RatingRuleTreeNodeFactory nodeFactory = new LightweightJTreeNodeFactory(myServiceContainer.getService().getId(), myServiceContainer.getClassRepository());
        RatingRuleBuilderErrorHandler errorHandler = new RatingJTreeErrorHandler();
        final RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory, errorHandler);

        long remoteVersionNumber = proxy.getRemoteVersion();
        // A tree fetched here is reused by fetchRemoteTreeAndShowDiffTool; if it stays null, that
        // method fetches the tree itself.
        Element remoteTree = null;
        if (remoteVersionNumber == -1L) {
            remoteTree = getRemoteTreeElement(proxy);
            if (remoteTree == null) {
                // If tariff does not exist on remote then simply do the save.
                return new Object[] {Boolean.TRUE, remoteVersionNumber};
            } else {
                Element remoteVersionElement = XMLUtil.getNamedElement("Version", remoteTree.getChildNodes());
                if (remoteVersionElement != null) {
                    Version remoteVersion = Version.create(remoteVersionElement, null);
                    remoteVersionNumber = remoteVersion.getVersion();
                }
            }
        }
        
        if (remoteVersionNumber != -1L) {
            Version localVersion = myTree.getVersion();
            
            // Without a local version no branch sets needsSave, so nothing is written and no tool
            // opens, giving DIFF_SAVE.
            if (localVersion != null) {
                if (diffStrategy == DiffStrategy.OVERWRITE_PROTECTION) {
                    // Always go through difference detection tool...
                    informShowDifferences();
                    fetchRemoteTreeAndShowDiffTool(proxy, remoteTree, progress, builder, myTree.buildCopy(builder), 2);
                } else if (remoteVersionNumber >= localVersion.getVersion() + 1) {
                    // The remote version is newer than the local one, so ask
                    // whether to compare or overwrite.
                    int result = askCompareOrOverwrite();
                    // Option 0 compares and option 1 overwrites. Cancel, or any other returned
                    // value, leaves needsSave false.
                    if (result == 0) {
                        fetchRemoteTreeAndShowDiffTool(proxy, remoteTree, progress, builder, myTree.buildCopy(builder), 2);
                    } else if (result == 1) {
                        needsSave = true;
                    }
                } else {
                    // Save confirmation always goes through the difference detection tool.
                    if (diffStrategy == DiffStrategy.SAVE_CONFIRMATION) {
                        informConfirmNecessary();
                        fetchRemoteTreeAndShowDiffTool(proxy, remoteTree, progress, builder, myTree.buildCopy(builder), 3);
                    } else {
                        needsSave = true;
                    }
                }
            }
        } else {
            if (diffStrategy == DiffStrategy.SAVE_CONFIRMATION) {
                informConfirmNecessary();
                fetchRemoteTreeAndShowDiffTool(proxy, remoteTree, progress, builder, myTree.buildCopy(builder), 3);
            } else {
                needsSave = true;
            }
        }
        
        return new Object[] { Boolean.valueOf(needsSave), Long.valueOf(remoteVersionNumber) };
    }

    /**
     * Fetches the remote tree only if the caller has not already done so. Errors are logged rather
     * than rethrown, so the save path carries on with needsSave false.
     */
    private void fetchRemoteTreeAndShowDiffTool(final RatingPeriodProxy proxy, final Element remoteTreeElement, final ProgressIndicator progress, final RatingRuleBuilder builder, 
                                                final TSTariffStructure localTree, final int diffAction) {
        try {
            final Element remoteTree = (remoteTreeElement == null) ? getRemoteTreeElement(proxy) : remoteTreeElement;
            showDiffTool(proxy, progress, builder, remoteTree, localTree, diffAction);
        } catch (Exception ex) {
            ExceptionUtil.handleException(ex, "ratingRuleFrame", 1,
                "RMA failed to compare local and remote versions when saving!", false);
        }
    }
    
    private void informConfirmNecessary() {
        myDialogFactory.getInformationDialog(getFrame(), "RMA", "RMA requires confirmation of your changes before saving.");
    }
    
    /**
     * Returns the index of the chosen entry in options, which checkDiffOnSave compares against 0
     * and 1.
     */
    private int askCompareOrOverwrite() {
        String[] options = {"Compare the two versions", "Overwrite the other version", "Cancel"};
        int result = 
            myDialogFactory.showCustomOptionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Possible conflict found", "A later tree version than the one you are trying to save was found."
                + "\nWould you like to compare that version with your changes before saving?\n\nNOTE: If you go ahead with the "
                + "save without looking at the differences, the changes found in the other version will be lost!", 
                options, 1, 3);

        return result;

    }
    
    private void informShowDifferences() {
        myDialogFactory.getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(), "RMA", "You are about to overwrite an existing period.\nThe "
            + "diff tool will now show the differences between your selection tree and the one you are trying to overwrite.");

    }
    
    /**
     * Builds the remote tree, creates the panel on the event thread and waits for it, then shows
     * it either in a JDialog or in an internal frame, depending on myUseDialogForDiff. Each of the
     * three steps has its own progress slice.
     */
    private void showDiffTool(
        final RatingPeriodProxy remoteProxy, ProgressIndicator progress, RatingRuleBuilder builder, Element remoteTree, final TSTariffStructure localTree, final int diffToolAction) throws Exception {
        ProgressIndicator[] progresses = progress.splitProgress(3);
        progresses[0].setInfo("Building remote selection tree...");
        progresses[0].progressStart();
        final TSTariffStructure remoteRoot = (TSTariffStructure) builder.build((Node) remoteTree, progress);
        progresses[0].progressFinished();
        
        progresses[1].setInfo("Creating the Difference Detection tool GUI...");
        progresses[1].progressStart();
        
        final DiffToolPanel diffTool = EDT.runAndWait(new Callable<DiffToolPanel>() {
            @Override
            public DiffToolPanel call() throws Exception {
                return new DiffToolPanel(myTree, remoteProxy, myServiceContainer, localTree, remoteRoot, diffToolAction);
            }
        });

        progresses[1].progressFinished();
        
        progresses[2].setInfo("Starting the Difference Detection tool...");
        progresses[2].progressStart();

        if (myUseDialogForDiff) {
            JDialog dlg = diffTool.getDialog();
            dlg.setVisible(true);
        } else {
            final JInternalFrame frame = diffTool.getInternalFrame();
            new FrameOpener(frame).open();
        }
        progresses[2].progressFinished();
    }
    
    /**
     * An existing read-only file fails early with an IOException, which save reports with the
     * path. A missing file is created by the stream. On an exception, progressFinished is never
     * called.
     */
    private void saveTariffToFile(File dest, ProgressIndicator progress, Node domRoot) throws Exception {
        progress.progressStart();
        progress.setInfo("Saving");
        
        if (dest.exists() && !dest.canWrite()) {
            throw new IOException("Cannot write to file " + dest.getPath());
        }
        
        
        // Written as UTF-8 without autoflush; closing in the finally block flushes the buffer.
        PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dest), "UTF-8")), false);
        try {
            DomWriter.nodeToWriter(domRoot, out, true, true);
        } finally {
            out.close();
        }
        
        progress.progressFinished();
    }
    
    /**
     * Boolean.valueOf turns only "true", in any case, into true; any other value, or an unset
     * property, leaves confirmation off.
     */
    private boolean useSaveConfirmation() {
        String saveConfirmationProperty = SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix("saveConfirmation");
        return saveConfirmationProperty != null && Boolean.valueOf(saveConfirmationProperty);
    }
    
    /**
     * Returns the tree's link check as is, adding an error dialog only when a frame is available.
     */
    private boolean validateLinkTargetsWithDialog() {
        boolean b = myTree.validateLinkTargets();
        if (! b) {
            Component frame = getFrame();
            if(frame!=null){
              String msg = "There are invalid links in the tree. The tree cannot be saved in this state.\n"
                + "Possible reasons are: Ambiguous paths to link targets or invalid node Id in link target path.";
              myDialogFactory.getErrorDialog(frame, "Tree cannot not be saved", msg);
            }
        }
        return b;
    }
    

    /**
     * Builds the rules from the XML with a syntax-checking factory and discards the result, so
     * only the build's own checks matter. In file mode there is no rating plan, so "TempPlan" is
     * used as the plan id.
     */
    private void checkTariffConsistency(Node root, ProgressIndicator progress) throws Exception {
        String ratingPlanId = (myProxy != null) ?  myProxy.getProxy().getRatingPlanName() : "TempPlan";

        SelectionTreeNodeFactory nodeFactory = new SyntaxCheckingRatingFactory(myServiceContainer.getClassRepository(), ratingPlanId);
        RatingRuleBuilderErrorHandler errorHandler = new RatingBuilderErrorHandler();
        RatingRuleBuilder builder = new RatingRuleBuilder(nodeFactory, errorHandler);
        builder.buildFromElement((Element) root, progress);
    }
    
    /**
     * File mode is always allowed. A proxy save is allowed only when the function manager reports
     * SAVE_SELECTION_TREE as ON for that proxy.
     */
    @Override
    public boolean isSaveAllowed() {
        if (myProxy == null) {
            return true;
        } else {
            FunctionManager mgr = FunctionManagerImpl.getInstance();
            FunctionContext ctx = FunctionContext.build().withProxy(myProxy.getProxy()).get();
            FunctionState state = mgr.getStateForFunction(FunctionToken.SAVE_SELECTION_TREE, ctx);
            return state.getState() == FunctionState.State.ON;
        }
    }
    
    /**
     * May return null. Most callers then skip their dialogs, but informConfirmNecessary and export
     * pass the value on as it is.
     */
    private Component getFrame() {
        return myTree.getOwnerFrame();
    }
}
