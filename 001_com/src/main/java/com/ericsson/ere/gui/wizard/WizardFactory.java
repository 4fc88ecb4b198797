package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.navigator.nodednd.DndWizardModel;
import com.ericsson.ere.gui.navigator.nodeexport.ExportWizardModel;
import com.ericsson.ere.gui.navigator.nodeimport.ImportWizardModel;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportDefaultStateFactory;
import com.ericsson.ere.selectiontree.tdfexport.TDFExportWizardModel;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardModel;
import com.ericsson.ere.selectiontree.tdfimport.TDFImportWizardStateFactory;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedField;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import org.w3c.dom.Element;

/**
 * Each wizard is built from a model, a controller wrapping that model, and a WizardView showing
 * both.
 */
public class WizardFactory
{
    /**
     * Creates a Wizard for exporting Navigator Nodes into a file.
     * 
     * @param owner
     *            The JFrame that owns the wizard
     * @param sourceNode
     *            The node to export
     * @return WizardView configured for exporting a Navigator Node.
     */
    public static WizardView createNavigatorExportWizard(JFrame owner, AbstractNavigatorNode sourceNode) {

        AbstractWizardModel aModel = createModelForGeneralElementExportWizard(sourceNode);

        WizardController aController = new WizardController(aModel);

        return createWizardDialogForInternalFrame(owner, aController, aModel);
    }

    /**
     * Creates a Wizard for Drag and Drop operation between two Navigator Nodes.
     * 
     * @param owner
     *            The JFrame that owns the wizard.
     * @param sourceNode
     *            The source node.
     * @param targetNode
     *            The target node.
     * @param includeService
     * @return WizardView for Dragging a Navigator Node onto another.
     */
    public static WizardView createNavigatorDnDWizard(JFrame owner, AbstractNavigatorNode sourceNode,
            AbstractNavigatorNode targetNode, boolean includeService) {

        AbstractWizardModel aModel = createModelForDnDWizard(sourceNode, targetNode, includeService);

        WizardController aController = new WizardController(aModel);

        return createWizardDialogForInternalFrame(owner, aController, aModel);
    }

    /**
     * Creates a Wizard for Importing a Node into the Model.
     * 
     * @param owner
     *            the Parent window.
     * @param targetNode
     *            the Target node of the Import.
     * @return a WizardView configured for which imports files onto a Navigator Tree Node.
     */
    public static WizardView createNavigatorImportWizard(JFrame owner, AbstractNavigatorNode targetNode) {

        // A null file tells the import model to use its own initial file selection.
        return createNavigatorImportWizard(owner, null, targetNode);
    }

    /**
     * Creates a Wizard for Importing a Node into the Model overriding the initial File Selection.
     * 
     * @param owner
     *            the Parent window.
     * @param importFile
     *            The file to import.
     * @param targetNode
     *            the Target node of the Import.
     * @return a WizardView configured for which imports files onto a Navigator Tree Node..
     */
    public static WizardView createNavigatorImportWizard(JFrame owner, File importFile, AbstractNavigatorNode targetNode) {

        AbstractWizardModel aModel = createModelForImportWizard(targetNode, importFile);

        WizardController aController = new WizardController(aModel);

        return createWizardDialogForInternalFrame(owner, aController, aModel);
    }

    /**
     * Creates a DnDWizardModel for a Drag and Drop operation between two Navigator Nodes.
     * 
     * @param sourceNode
     *            The source node.
     * @param targetNode
     *            The target node.
     * @param includeService
     * @return WizardModel for Dragging a Navigator Node onto another.
     */
    private static AbstractWizardModel createModelForDnDWizard(AbstractNavigatorNode sourceNode, AbstractNavigatorNode targetNode,
            boolean includeService) {

        DndWizardModel aModel = new DndWizardModel(sourceNode, targetNode);
        aModel.setExportRequiringService(includeService);

        return aModel;
    }

    /**
     * Creates an ImportWizardModel for Importing a Node into the Model.
     * 
     * @param targetNode
     * @param importFile
     */
    private static AbstractWizardModel createModelForImportWizard(AbstractNavigatorNode targetNode, File importFile) {

        ImportWizardModel aModel;

        // A null importFile uses the constructor without a file; otherwise the given file replaces
        // the initial selection.
        if (importFile == null)
            aModel = new ImportWizardModel(targetNode);
        else
            aModel = new ImportWizardModel(targetNode, importFile);

        return aModel;
    }

    /**
     * Creates an ExportWizardModel for a Generic Wizard to export elements into a file.
     * 
     * @param sourceNode
     *            The Element to export.
     * @return WizardModel for exporting a Navigator Node.
     */
    private static AbstractWizardModel createModelForGeneralElementExportWizard(AbstractNavigatorNode sourceNode) {

        return new ExportWizardModel(sourceNode);
    }

    /**
     * Sets up a WizardView for being a JInternalFrame.
     * 
     * @param owner
     * @param controller
     * @param model
     * @return The WizardView configured for being a JInternalFrame
     */
    private static WizardView createWizardDialogForInternalFrame(JFrame owner, WizardController controller, AbstractWizardModel model) {

        // A JFrame owner goes to the WizardView constructor that takes a JFrame; the method name
        // does not affect which one is used.
        return new WizardView(owner, controller, model);
    }

    /**
     * Sets up a WizardView for being a Dialog.
     * 
     * @param owner
     * @param controller
     * @param model
     * @return The WizardView configured for being a Dialog
     */
    @SuppressWarnings("unused")
    private static WizardView createWizardDialogForDialog(JDesktopPane owner, WizardController controller, AbstractWizardModel model) {

        // This factory method is never called; a JDesktopPane owner uses the other WizardView
        // constructor.
        return new WizardView(owner, controller, model);
    }

    /**
     * The resultingTDFs map is passed to the model, so results come back through the caller's own
     * map.
     */
    public static WizardView createTDFImportWizard(List<String> existingTDFs, List<String> tdfsInUse, ClassRepository rep, Map<String, Element> resultingTDFs) {
        AbstractWizardModel model = new TDFImportWizardModel(existingTDFs, tdfsInUse, rep, resultingTDFs, new TDFImportWizardStateFactory());
        WizardController aController = new WizardController(model);
        // The owner window comes from GuiServiceCenter, so callers do not pass one in.
        return new WizardView(GuiServiceCenter.getInstance().getMainWindow(), aController, model);
    }


    /**
     * Factory method that creates a {@link TDFExportWizardModel} and wraps it within a {@link WizardView} while assigning a
     * {@link WizardController} to it. 
     * @param allTDFs a {@link Map} of all TreeDefinedFields.
     * @return the {@link WizardView} for the TFD export.
     */
    public static WizardView createTDFExportWizard(Map<String, TreeDefinedField> allTDFs) {
        // The default state factory sets up the export flow.
        AbstractWizardModel model = new TDFExportWizardModel(allTDFs, new TDFExportDefaultStateFactory());
        WizardController aController = new WizardController(model);
        return new WizardView(GuiServiceCenter.getInstance().getMainWindow(), aController, model);

    }
}
