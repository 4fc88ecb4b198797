/*
 * Opens an internal editor window for bulk-editing one rating period's data. createSafelyForProxy
 * fetches the period's rule tree and builds a selection tree off the Swing event thread, then
 * constructs the frame on the event thread through EDT.runAndWait. The constructor lays out an
 * info panel, a find panel and a modification panel, and hands them to a modification presenter.
 * That presenter holds the editing state: save and the discard check ask it. Export and import
 * only fire events the modification panel exposes.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.gui.appaction.ApplicationAction;
import com.ericsson.ere.gui.appaction.ApplicationActionStateHandler;
import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateFindPresenter;
import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateModificationPresenter;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.selectiontree.SelectionTreeBuilder;
import com.ericsson.ere.selectiontree.mdu.MDUTreeElementFactory;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameInterface;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.gui.help.HelpSystem;
import ericsson.ere.gui.ratingrules.RatingRuleFrameJumper;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.ProgressDialog;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.ere.progress.NullProgressIndicator;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.ratingrules.RatingBuilderErrorHandler;
import ericsson.ere.xml.XMLUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.concurrent.Callable;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.w3c.dom.Element;

public class MultiDataUpdateFrame extends RmaFrameSupport implements RmaFrameInterface, ApplicationActionStateHandler {

    public static final String EXTRACT_PANEL_IDENTIFIER = "MultiDataUpdateExtractPanel";
    public static final String MODIFICATION_PANEL_IDENTIFIER = "MultiDataUpdateModificationPanel";

    private ContextAwareServiceContainer myServiceContainer;
    /**
     * Captured from the modification panel in init, so export and importFile rely on init having
     * run first.
     */
    private EventSource myExportDataToFileEvent;
    private EventSource myImportDataFromFileEvent;
    /**
     * Shared by save and isOkToDiscardChanges; it owns the unsaved-change state and the save
     * logic.
     */
    private MultiDataUpdateModificationPresenter myModificationPresenter;

    /**
     * Expects structureRoot to be already built; the constructor does no fetching and should run
     * on the event thread, as createSafelyForProxy arranges.
     */
    public MultiDataUpdateFrame(RatingPeriodProxy ratingPeriodProxy, ContextAwareServiceContainer serviceContainer, TariffStructureNode structureRoot) {
        setTitle("Multi Data Update for " + ratingPeriodProxy.getDefaultWindowTitle());
        setResizable(true);
        myServiceContainer = serviceContainer;
        init(ratingPeriodProxy, structureRoot);
        HelpSystem.getInstance().enableHelpKey(this, this.getClass().toString());
    }

    /**
     * A null progress is replaced by a do-nothing indicator. The progress is split in two halves:
     * fetching and building take the first, creating the GUI takes the second.
     */
    public static MultiDataUpdateFrame createSafelyForProxy(final RatingPeriodProxy proxy,
                                                            final ContextAwareServiceContainer serviceContainer, ProgressIndicator progress) throws Exception {
        ProgressIndicator pi = progress != null ? progress : new NullProgressIndicator();
        ProgressIndicator[] indicators = pi.splitProgress(2);
        final TariffStructureNode structure = fetchAndBuildStructure(serviceContainer, proxy, indicators[0]);
        // The jumper is registered on the service inside the callable, so it is set on the event
        // thread just before the frame is constructed.
        MultiDataUpdateFrame frame = createGUI(new Callable<MultiDataUpdateFrame>() {
            public MultiDataUpdateFrame call() throws Exception {
                setJumperSupport(serviceContainer.getService(), proxy);
                return new MultiDataUpdateFrame(proxy, serviceContainer, structure);
            }
        }, indicators[1]);
        return frame;
    }

    private static TariffStructureNode fetchAndBuildStructure(ContextAwareServiceContainer serviceContainer, RatingPeriodProxy ratingPeriodProxy,
                                                              ProgressIndicator progress) throws Exception {
        // Splits its half again, giving the server fetch and the tree build one quarter each of
        // the caller's whole progress.
        ProgressIndicator[] indicators = progress.splitProgress(2);
        //Fetch
        indicators[0].setInfo("Fetching rating period " + ratingPeriodProxy.getName() + " from the server...");
        indicators[0].progressStart();
        Element xmlRoot = ratingPeriodProxy.getRatingPeriodRuleTree();
        // The builder is handed only the TariffStructure element, not the whole rule tree returned
        // by the proxy.
        xmlRoot = getTariffStructureElement(xmlRoot);
        indicators[0].progressFinished();
        //Construct
        indicators[1].setInfo("Building the selection tree...");
        indicators[1].progressStart();
        MDUTreeElementFactory mduFactory = new MDUTreeElementFactory(serviceContainer.getClassRepository(), ratingPeriodProxy.getRatingPlanName());
        RatingBuilderErrorHandler handler = new RatingBuilderErrorHandler();
        // The error handler is created fresh here and is not returned, so the caller gets only the
        // built root.
        SelectionTreeBuilder builder = new SelectionTreeBuilder(mduFactory, handler);
        TariffStructureNode root = builder.build(xmlRoot);
        indicators[1].progressFinished();
        return root;
    }

    /**
     * Returns the element itself when it is already named TariffStructure. Otherwise it returns
     * the first descendant with that name, detached from its parent so it stands alone as a root.
     */
    private static Element getTariffStructureElement(Element e) {
        Element ret = e;
        if (!"TariffStructure".equals(ret.getNodeName())) {
            ret = XMLUtil.getFirstElementNamed("TariffStructure", ret);
            //Detach from parent.
            if (ret.getParentNode() != null) {
                ret.getParentNode().removeChild(ret);
            }
        }
        return ret;
    }

    private static void setJumperSupport(Service service, RatingPeriodProxy proxy) {
        SelectionTreeDestination ownDestination = new SelectionTreeDestination(proxy.getRatingPlanName(), service.getId(), proxy.getServiceProviderName());
        service.setJumperSupport(new RatingRuleFrameJumper(proxy.getRatingManagerProxy(), ownDestination));
    }

    /**
     * Blocks the calling thread until the callable has run on the event thread, then returns the
     * frame it built.
     */
    private static MultiDataUpdateFrame createGUI(Callable<MultiDataUpdateFrame> callable, ProgressIndicator progress) throws Exception {
        progress.progressStart();
        progress.setInfo("Creating editor...");
        MultiDataUpdateFrame frame = EDT.runAndWait(callable);
        progress.progressFinished();
        return frame;
    }

    /**
     * The panels are created before the presenters because both presenters take them as arguments.
     */
    private void init(RatingPeriodProxy proxy, TariffStructureNode structureRoot) {
        setFrameIcon(RmaDefs.getImageIcon("table_new.png"));
        setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);
        setClosable(true);
        setMaximizable(true);

        MultiDataUpdateModificationPanel modPanel = new MultiDataUpdateModificationPanel();
        MultiDataUpdateFindPanel findPanel = new MultiDataUpdateFindPanel();
        MultiDataUpdateInfoPanel infoPanel = new MultiDataUpdateInfoPanel();
        infoPanel.setPreferredSize(new Dimension(300, 80));
        infoPanel.setMinimumSize(new Dimension(300, 80));
        // Must run before the presenter is made so the export and import events are stored for
        // later external triggering.
        initActionsForExternalTriggering(modPanel);
        myModificationPresenter = new MultiDataUpdateModificationPresenter(modPanel, infoPanel, findPanel, structureRoot,
                proxy, myServiceContainer);
        new MultiDataUpdateFindPresenter(infoPanel);

        // Three rows in one column: info at the top, then find, both with no vertical weight, and
        // the modification panel in row 2 with weight 1, which takes all extra height when the
        // frame grows.
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());
        contentPane.add(infoPanel, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        contentPane.add(findPanel, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(10, 5, 0, 5), 0, 0));
        contentPane.add(modPanel, new GridBagConstraints(0, 2, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 5, 5, 5), 0, 0));

        setWindowPosition();
    }

    private void initActionsForExternalTriggering(MultiDataUpdateModificationPanel modPanel) {
        myExportDataToFileEvent = modPanel.exportDataToFileEvent();
        myImportDataFromFileEvent = modPanel.importDataFromFileEvent();
    }

    /**
     * Falls back to a 650 by 500 frame with a 600 by 500 minimum only when the service center did
     * not place the window itself.
     */
    protected void setWindowPosition() {
        if (!GuiServiceCenter.getInstance().setWindowPosition(this)) {
            setSize(new Dimension(650, 500));
            setPreferredSize(new Dimension(600, 500));
            setMinimumSize(new Dimension(600, 500));
        }
    }

    /**
     * The progress argument is not used; the modification panel's listeners do the export, with
     * this frame as source.
     */
    @Override
    public void export(ProgressIndicator progress) {
        myExportDataToFileEvent.fire(this);
    }

    @Override
    public String getContentDescription() {
        return "Multi Data Update configuration";
    }

    @Override
    public void importFile() {
        myImportDataFromFileEvent.fire(this);
    }

    @Override
    public boolean save(ProgressIndicator progress) {
        return myModificationPresenter.doSave(progress);
    }

    /**
     * Only SAVE is reported as supported; every other action returns false.
     */
    @Override
    public boolean isApplicationActionSupported(ApplicationAction action) {
        switch (action) {
            case SAVE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isOkToDiscardChanges() {
        // Without unsaved changes it returns true and shows no dialog.
        boolean canDiscard = true; //default is to allow discard
        if (myModificationPresenter.viewHasUnsavedChanges()) { //changes have been made - don't allow discarding them yet
            canDiscard = false;
            int result = DialogFactory.getQuestionDialogWithCancel(this, "Configuration has unsaved changes",
                    "Save Changes ?\n" + getTitle());
            // Yes saves and allows discarding only if the save succeeds.
            if (result == JOptionPane.YES_OPTION) {
                ProgressDialog progressDialog = new ProgressDialog("Multi Data Update", "Saving configuration changes.");
                canDiscard = myModificationPresenter.doSave(progressDialog.getProgressIndicator());
            } else if (result == JOptionPane.NO_OPTION) {
                canDiscard = true;
            }
        }
        return canDiscard;
    }
}
