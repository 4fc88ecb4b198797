package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

/**
 * Exports all fields in the model through a wizard; it needs no selection, in-use list or
 * additional types.
 */
public class TreeDefinedFieldExportAction extends AbstractTDFAction {

    private static final String EXPORT_ICON_FILE = "export1_16.png";

    // ==========================================================
    // == Constructor(s)
    // ==========================================================

    /**
     * Creates this action
     * 
     * @param repository the class repository
     * @param model the Tree Defined Fields that can be exported
     */
    public TreeDefinedFieldExportAction(ClassRepository repository, List<TreeDefinedField> model) {
        // Additional variables and data types are passed as null because exporting does not use
        // them.
        super(repository, model, null, null);
        putValue(SMALL_ICON, RmaDefs.getImageIcon(EXPORT_ICON_FILE));
        putValue(SHORT_DESCRIPTION, "Export 'Tree Defined Field'(s) to file");
    }

    // ==========================================================
    // == Override superclass's methods
    // ==========================================================

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) */
    @Override
    public void actionPerformed(ActionEvent e) {
        // If no fields can be exported, do not proceed further
        if (myModel.size() > 0) {
            // Map existing Tree Defined Fields by name
            Map<String, TreeDefinedField> existingTDFs = CollectionUtils.createMap(myModel, TDF_NAME_TRANSFORMER);

            exportFields(existingTDFs);
        }
    }

    // ==========================================================
    // == Protected methods
    // ==========================================================

    /**
     * Called when user request to export Tree Defined Fields
     * 
     * @param existingTDFs A map of TDF names, Map<String, TreeDefinedField>
     */
    protected void exportFields(Map<String, TreeDefinedField> existingTDFs) {
        WizardView tDialog = WizardFactory.createTDFExportWizard(existingTDFs);
        tDialog.run();
    }

    // ==========================================================
    // == Static members
    // ==========================================================

    /**
     * An transformer that return the field name of a given TreeDefinedField instance
     */
    static Transformer<TreeDefinedField, String> TDF_NAME_TRANSFORMER = new Transformer<TreeDefinedField, String>() {
        @Override
        public String transform(TreeDefinedField input) {
            return input.getName();
        }
    };

}
