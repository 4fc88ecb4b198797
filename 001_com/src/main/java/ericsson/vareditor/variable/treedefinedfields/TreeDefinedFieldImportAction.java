package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.gui.wizard.WizardFactory;
import com.ericsson.ere.gui.wizard.WizardView;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;
import com.ericsson.ere.util.CollectionUtils;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Action;

import org.w3c.dom.Element;

/**
 * An action which allows importing tree defined fields from an XML file into an input list.
 */
public class TreeDefinedFieldImportAction extends AbstractTDFAction {

    /**
     * The name of the icon file which is used to display this action in a button.
     */
    private static final String IMPORT_ICON_FILE = "import1_16.png";

    /**
     * Creates a new import action with the specified class repository, model and additional data
     * types.
     * @param repository The class repository this action belongs to.
     * @param model The list of tree defined fields into which imported fields will be added.
     */
    public TreeDefinedFieldImportAction(ClassRepository repository,
                                        List<TreeDefinedField> model,
                                        List<TDFAdditionalDataType> additionalDataTypes) {
        
        // This constructor passes no list of additional variables.
        super(repository, model, null, additionalDataTypes);

        putValue(Action.SMALL_ICON,
                 RmaDefs.getImageIcon(IMPORT_ICON_FILE));
        
        putValue(Action.SHORT_DESCRIPTION,
                 "Import file containing 'Tree Defined Field'(s)");
    }

    /**
     * Creates a new import action with the specified class repository, model and additional data
     * types.
     * @param repository The class repository this action belongs to.
     * @param model The list of tree defined fields into which imported fields will be added.
     */
    public TreeDefinedFieldImportAction(ClassRepository repository,
                                        List<TreeDefinedField> model,
                    					List<TDFAdditionalObject> additionalVarList,
                                        List<TDFAdditionalDataType> additionalDataTypes) {
        
        super(repository, model, additionalVarList, additionalDataTypes);

        putValue(Action.SMALL_ICON,
                 RmaDefs.getImageIcon(IMPORT_ICON_FILE));
        
        putValue(Action.SHORT_DESCRIPTION,
                 "Import file containing 'Tree Defined Field'(s)");
    }

    /**
     * Imports tree defined fields from an XML file into the TDF model. First, the user selects the
     * file to import. Next, the user checks which of the defined fields should be imported. This
     * method handles listing the contents of the file chosen by the user.
     * @param e The action event.
     */
    public void actionPerformed(ActionEvent e) {

        // The names already in the model are copied into a new list and handed to the wizard so
        // that it can tell new fields from existing ones.
        List<String> existingTDFs = new ArrayList<String>(
                CollectionUtils.transform(
                        myModel,
                        TreeDefinedFieldExportAction.TDF_NAME_TRANSFORMER));

        Map<String, Element> resultingTDFs = importFields(existingTDFs);
        addImportedFieldsToModel(resultingTDFs);
    }

    /**
     * The wizard writes the chosen fields into the passed map. Whatever the map holds when run()
     * returns is what gets imported.
     */
    protected Map<String, Element> importFields(List<String> existingTDFs) {
        Map<String, Element> resultingTDFs = new HashMap<String, Element>();
        WizardView tDialog =
                WizardFactory.createTDFImportWizard(
                        existingTDFs,
                        getUsedTDFNames(),
                        myRepository,
                        resultingTDFs);
        tDialog.run();
        return resultingTDFs;
    }

    /**
     * Adds the selected tree defined fields to the model, or replaces their equivalents if they
     * already exist.
     * @param resultingTDFs The map of selected TDFs, where the key is the tree defined field name
     * and the value is its definition element.
     */
    private void addImportedFieldsToModel(Map<String, Element> resultingTDFs) {
        // The TreeMap copy orders entries by name, so new fields are appended alphabetically
        // instead of in HashMap order. For example, selections "b" and "a" add "a" before "b".
        for (Map.Entry<String, Element> entry : new TreeMap<String, Element>(resultingTDFs).entrySet()) {
            TreeDefinedField tdf = createTreeDefinedField(entry.getValue());

            int foundAtIndex = -1;
            for (int i = 0; i < myModel.size(); i++) {
                // Matching uses each element's toString() against the imported name. Only the
                // first match is replaced, and it keeps its position in the list.
                if (myModel.get(i).toString().equals(entry.getKey())) {
                    myModel.set(i, tdf);
                    foundAtIndex = i;
                    break;
                }
            }

            // Names with no match in the model are appended at the end.
            if (foundAtIndex == -1) {
                myModel.add(tdf);
            }
        }
    }

    /**
     * Creates a new TreeDefinedField from its definition element.
     * @param field The tree defined field definition element.
     * @return The created tree defined field.
     */
    private TreeDefinedField createTreeDefinedField(Element field) {
        // Each imported field gets this action's repository, additional data types and additional
        // variables.
        return new TreeDefinedField(myRepository, field,
        											myAdditionalDataTypesList, myAdditionalVarList);
    }
}
