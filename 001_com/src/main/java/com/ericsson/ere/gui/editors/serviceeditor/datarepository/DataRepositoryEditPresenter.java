/*
 * Runs the data repository editor: it connects a list of repository entries to an edit table built
 * from a VarTableModel of variable rows. Selecting an entry clears the table and adds a name row
 * and an element-type drop-down. A wrapper chosen by element type (single value, array, map or XML
 * fragment) then adds the rows for that type. Change listeners on every row clear the committed
 * flag, and the type drop-downs rebuild the rows that depend on them. Commit has the current
 * wrapper read the rows back, validate them, remove the old entry and add the new one; cancel
 * reloads the entry from the repository. The wrappers keep no state of their own and find rows by
 * label or key, so the name and element-type rows must exist before a wrapper is used.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;
import com.ericsson.ere.defs.DataRepositoryModel.RepositoryDataType;
import com.ericsson.ere.defs.DataTypeBasedValueType;
import com.ericsson.ere.defs.ValueClassBasedValueType;
import com.ericsson.ere.defs.ValueType;
import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.variable.DefaultVariableProducer;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.Entities;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.ObjectArrayDataDescription;
import ericsson.vareditor.variable.array.ObjectArrayDescription;
import ericsson.vareditor.variable.array.ObjectArrayVariable;
import ericsson.vareditor.variable.array.ObjectMapModel;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

public class DataRepositoryEditPresenter {

    /**
     * These label texts are shown in the table and are also the lookup keys that VarListUtil uses
     * to find rows, so changing a text changes both at once.
     */
    private final static String LABEL_SINGLE_VALUE = "Value";
    private final static String LABEL_XML_FRAGMENT = "XML fragment";
    /**
     * The data row is found by this key rather than by label, because its label differs by wrapper
     * ("Value", "Array values", "Map values", "XML fragment").
     */
    private final static String DATA_VARIABLE_KEY = "DataVariableKey";
    private final static String LABEL_KEY_TYPE = "Key type";
    private final static String LABEL_VC = "Value class";
    private final static String LABEL_VCF = "Value class factory";
    private final static String LABEL_VALUE_TYPE = "Value type";
    private final static String LABEL_ELEMENT_TYPE = "Element type";
    private final static String LABEL_NAME = "Name";
    private final static String LABEL_KCF = "Key class factory";
    private final static String LABEL_KC = "Key class";

    // Data types selectable in the key and value type drop-downs
    private static final DataType[] dataTypes = new DataType[] {DataType.AMOUNT,
            DataType.BCDSTRING, DataType.BOOLEAN, DataType.DATE,
            DataType.DECIMAL, DataType.DOUBLE, DataType.INTEGER, DataType.LONG,
            DataType.MONETARYUNITS, DataType.OBJECT, DataType.OCTETSTRING,
            DataType.RATINGDECIMAL, DataType.SHORT, DataType.STRING,
            DataType.TIME, DataType.UNSIGNEDINT, DataType.UNSIGNEDINT8,
            DataType.UNSIGNEDINT16, DataType.UNSIGNEDINT32,
            DataType.UNSIGNEDLONG, DataType.UNSIGNEDSHORT};

    private DataRepositoryListView myListView;
    private DataRepositoryEditView myEditView;
    /**
     * Owned by this presenter and rebuilt in place on every selection, cancel or type change; the
     * edit view keeps a reference to the same instance.
     */
    private VarTableModel myEditModel;
    /**
     * Produces editors for single values and for the value column of maps; it is built with the
     * flag set to true.
     */
    private DefaultVariableProducer myVariableProducer;
    /**
     * Passed only to the array editor; it differs from myVariableProducer only in the flag given
     * to its constructor.
     */
    private DefaultVariableProducer myArrayEditorVariableProducer;
    private DataRepositorySortedListModel myListModel;
    private ClassRepository myClassRepository;

    /**
     * Name of the entry loaded into the table, or null while nothing is selected. Commit removes
     * the entry stored under this name, so a renamed entry replaces its old entry instead of
     * adding a second one, and validateName lets it keep its own name.
     */
    private String myCurrentlyEditing = null;

    /**
     * Starts true; any edit sets it to false, and while it is false, changing the list selection
     * asks before discarding the edits.
     */
    private boolean myCommitted = true;

    private EditVariableChangeListener myChangeListener;
    // during construction of the DataRepository edit GUI, a concrete
    // Wrapper is instantiated that dynamically adapts to the datarepository part
    // which is currently being edited.
    private AbstractWrapper myEditWrapper;

    /**
     * Rejects a null list view, list model or edit view with IllegalArgumentException;
     * classRepository is stored without a check. The edit model is created here and handed to the
     * view before the listeners are subscribed.
     */
    public DataRepositoryEditPresenter(DataRepositoryEditView editView,
            DataRepositoryListView listView,
            DataRepositorySortedListModel listModel,
            ClassRepository classRepository) {
        if (listView == null || listModel == null || editView == null) {
            throw new IllegalArgumentException(
                    "Data list view, list model, edit view and edit model must be non-null.");
        }
        myClassRepository = classRepository;
        myListView = listView;
        myListModel = listModel;
        myEditView = editView;
        myEditModel = new VarTableModel();
        myEditView.setVarTableModel(myEditModel);
        myVariableProducer = new DataRepositoryHelper.MultilineStringVariableProducer(
                classRepository, true);
        myArrayEditorVariableProducer = new DataRepositoryHelper.MultilineStringVariableProducer(
                classRepository, false);
        myChangeListener = new EditVariableChangeListener();
        // Connects list selection, commit and cancel to the inner actions; all later work runs
        // from these three events and the row change listeners.
        subscribeToViewEvents();
    }

    private void subscribeToViewEvents() {
        myListView.listSelectionEvent().addActionListener(
                new ListSelectionAction());
        myEditView.commitEvent().addActionListener(new CommitAction());
        myEditView.cancelEvent().addActionListener(new CancelAction());
    }

    /**
     * The name row and the element-type row are added before the wrapper, because the wrapper's
     * getters find them by label. The caller must fire a structure change afterwards, since the
     * rows have been replaced.
     */
    private void initVarTableModelFromDataRep(String name,
            RepositoryDataType elementType) {

        myEditModel.getData().clear();
        // Create variable containing element name
        StringVariable nameVar = new StringVariable(LABEL_NAME, name);
        // The name row only marks the edit as uncommitted; renaming takes effect at commit time.
        nameVar.addVariableChangeListener(myChangeListener);
        myEditModel.addRow(nameVar);

        // Create drop-down-variable for data type variable
        TypedDropDownVariable<RepositoryDataType> elementTypeDropDownVar = //
                new TypedDropDownVariable<RepositoryDataType>(LABEL_ELEMENT_TYPE,
                        RepositoryDataType.values(), elementType,
                        new DataRepositoryHelper.RepositoryDataTypeLabeler());
        // The element-type drop-down has two listeners: one rebuilds the type-specific rows, the
        // other clears the committed flag.
        elementTypeDropDownVar
                .addVariableChangeListener(new ElementTypeDropDownChangeListener());
        elementTypeDropDownVar.addVariableChangeListener(myChangeListener);
        myEditModel.addRow(elementTypeDropDownVar);

        // Create the wrapper representing DataRepository the element currently beeing edited.
        myEditWrapper = createWrapper(elementType);
        // Reads the stored entry by name and appends the rows for its type after the two common
        // rows.
        myEditWrapper.initFromRepository(name);
    }

    // Triggered upon Element type dropdown changed event. Adapting the wrapper
    // by replacing it with a new one. Use default values from new wrapper, sinse
    // incompatibility with old values may exist.
    private void updateElementTypeChanged() {
        // Keeps only the two common rows, which drops every row the old wrapper added, including
        // the data row and any class rows.
        VarListUtil.retainVariablesByLabel(myEditModel.getData(), LABEL_NAME,
                LABEL_ELEMENT_TYPE);
        // Reads the new selection from the drop-down, which already holds it when this listener
        // runs, before the wrapper is replaced.
        RepositoryDataType selectedElementType = myEditWrapper.getSelectedElementType();
        myEditWrapper = createWrapper(selectedElementType);
        myEditWrapper.addDefaultValues();
    }

    // Triggered upon Value type dropdown changed event.
    // Ajust the Value variable in wrapper.
    private void updateValueTypeChanged() {
        // Passing null leaves the value class rows blank when OBJECT is chosen; for any other type
        // the rows are only removed.
        myEditWrapper.updateValueVCFVariables(null);
        // Runs after the class rows are updated. It removes the old data row by key and appends a
        // fresh default for the newly selected type, so edited data is discarded.
        myEditWrapper.updateDataVariable();
    }

    // Triggered upon Key type dropdown changed event.
    // Ajust the Key variable in wrapper.
    private void updateKeyTypeChanged() {
        // Same as the value-type case, applied to the key class rows; the data row is rebuilt
        // afterwards.
        myEditWrapper.updateKeyVCFVariables(null);
        myEditWrapper.updateDataVariable();
    }


    // Extracts edit informtion from the wrapper and commits it to the repository
    private void commitElementToRepository() throws Exception {
        // Any exception from validation, parsing or class lookup propagates to CommitAction, which
        // reports it.
        myEditWrapper.commitToRepository();
    }

    // Listener for list selection
    private class ListSelectionAction extends AbstractAction {

        /**
         * Index to return to when the user declines to drop uncommitted edits; -1 stands for no
         * selection. It is updated only when a selection is accepted.
         */
        int lastSelection=-1;
        /**
         * Set just before the selection is reverted, so that the selection event caused by
         * reverting is not handled as a new user choice and the question is not asked a second
         * time.
         */
        boolean skipNextSelection=false;

        @Override
        public void actionPerformed(ActionEvent e) {
            // The index is read before prompting, because a refusal resets the selection to
            // lastSelection.
            int selectedIndex = myListView.getSelectedIndex();
            if (skipNextSelection) {
                skipNextSelection=false;
            } else {
                boolean cont = checkIfOkToContinue();
                if (cont) {
                    // A negative index means nothing is selected: the edit view is hidden and
                    // myCurrentlyEditing is cleared, so no entry is bound to the table.
                    if (selectedIndex >= 0) {
                        myEditView.showEditView(true);
                        String elementString = (String) myListModel
                                .getElementAt(selectedIndex);
                        RepositoryDataType elementType = myListModel
                                .getRepositoryDataTypeAt(selectedIndex);
                        initVarTableModelFromDataRep(elementString, elementType);
                        // A structure change is needed rather than a data change, because rows
                        // were removed and added.
                        myEditModel.fireTableStructureChanged();
                        myCurrentlyEditing = elementString;
                    } else {
                        myEditView.showEditView(false);
                        myCurrentlyEditing = null;
                    }
                    // A freshly loaded entry, or an empty view, counts as committed, so the next
                    // selection change does not prompt.
                    setCommitted(true);
                    lastSelection = selectedIndex;
                } else {
                    skipNextSelection=true;
                    // Puts the selection back on the entry still being edited; with lastSelection
                    // at -1 this clears the selection.
                    myListView.setSelectedIndex(lastSelection);
                }
            }
        }

        /**
         * Returns true without asking when there are no pending edits; otherwise it returns the
         * answer to the yes/no question, where yes means the edits are dropped.
         */
        private boolean checkIfOkToContinue() {
            boolean isOk = true;
            if (!myCommitted) {
                boolean skipChanges = myEditView
                        .askYesNoQuestion("The changes made to the current element have not been commited and will be lost. Do you want to continue?");
                if (!skipChanges) {
                    isOk = false;
                }
            }
            return isOk;
        }
    }

    /**
     * Marks any row edit as uncommitted. It only changes the flag from true to false, so repeated
     * edits do not update the view again.
     */
    private class EditVariableChangeListener implements VariableChangeListener {
        @Override
        public void valueChanged(VariableChangeEvent event) {
            if (myCommitted) {
                setCommitted(false);
            }
        }
    }

    /**
     * Attached to the value-type drop-down. It rebuilds the class rows and the data row, then
     * fires a structure change because rows were added and removed.
     */
    private class ValueTypeDropDownChangeListener implements
            VariableChangeListener {
        @Override
        public void valueChanged(VariableChangeEvent event) {
            updateValueTypeChanged();
            myEditModel.fireTableStructureChanged();
        }
    }

    // Listens to changes of the KeyType DropDown.
    private class KeyTypeDropDownChangeListener implements
            VariableChangeListener {
        @Override
        public void valueChanged(VariableChangeEvent event) {
            // Rebuilds the key class rows and the map row for the new key type before the table is
            // refreshed.
            updateKeyTypeChanged();
            myEditModel.fireTableStructureChanged();
        }
    }

    // Listens to changes of the ElementType DropDown
    private class ElementTypeDropDownChangeListener implements
            VariableChangeListener {
        @Override
        public void valueChanged(VariableChangeEvent event) {
            // Replaces the wrapper and all rows after the element-type row with defaults for the
            // new type.
            updateElementTypeChanged();
            myEditModel.fireTableStructureChanged();
        }
    }

    // Commit the changes made to the repository
    private class CommitAction extends AbstractAction {

        /**
         * The order is: write to the repository, mark as committed, then reselect by the name now
         * stored. On any exception the flag stays false and only the error is shown.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                commitElementToRepository();
                setCommitted(true);
                // Reset selection.
                // It might be the case that the name is changed.
                // That has the consequence that the datarepoint might move
                // in the datarepository list.
                int index = myListModel.getIndexOf(myEditWrapper
                        .getSelectedElementName());
                // If this produces a selection event, the listener finds the state committed and
                // reloads the entry without asking.
                myListView.setSelectedIndex(index);
            } catch (SAXParseException ex) {
                // Parse errors from the XML fragment wrapper get an "Invalid XML:" prefix; every
                // other failure is shown with its message unchanged.
                myEditView.handleError(null,
                        "Invalid XML: " + ex.getMessage());
            } catch (Exception ex) {
                myEditView.handleError(null, ex.getMessage());
            }
        }
    }

    // reject the changes made to the repository
    private class CancelAction extends AbstractAction {

        /**
         * Discards edits by reloading whichever entry the list has selected. With no selection it
         * does nothing, and the committed flag stays as it was.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            int selectedIndex = myListView.getSelectedIndex();
            if (selectedIndex >= 0) {
                String elementString = (String) myListModel
                        .getElementAt(selectedIndex);
                RepositoryDataType elementType = myListModel
                        .getRepositoryDataTypeAt(selectedIndex);
                initVarTableModelFromDataRep(elementString, elementType);
                myEditModel.fireTableStructureChanged();
                setCommitted(true);
            }
        }

    }

    // Signal the commit-button whether the changes should be commited or not.
    private void setCommitted(boolean committed) {
        // Keeps the field and the edit view's commit state in step; every change to the flag goes
        // through here.
        myCommitted = committed;
        myEditView.setCommitted(committed);
    }

    /**
     * Builds a new wrapper for each call from the element type; any constant not listed throws
     * AssertionError. The wrapper adds no rows until initFromRepository or addDefaultValues is
     * called on it.
     */
    private AbstractWrapper createWrapper(RepositoryDataType elementType) {
        AbstractWrapper editWrapper = null;
        switch (elementType) {
            case SINGLE_VALUE:
                editWrapper = new SingleValueWrapper();
                break;
            case ARRAY:
                editWrapper = new ArrayWrapper();
                break;
            case MAP:
                editWrapper = new MapWrapper();
                break;
            case XML_FRAGMENT:
                editWrapper = new XmlFragmentWrapper();
                break;
            default:
                throw new AssertionError("Unhandled type: " + elementType);
        }
        return editWrapper;

    }

    /*
     * The wrapper is responsible for populating the dataGUI-model (myEditModel).
     * That means it's this class' responsibility to know what to fetch from
     * the myEditModel to knit it into a valid DataRepository elemnt.
     */
    private abstract class AbstractWrapper {

        // Creates the model from the repository
        abstract void initFromRepository(String currentlyEditing);

        // Creates default model
        abstract void addDefaultValues();

        // Update data variable, use current myEditModel.
        abstract void updateDataVariable();

        // Validates and commits the modell to the repository
        abstract void commitToRepository() throws Exception;

        /**
         * Appends the value-type drop-down and, when OBJECT is selected, inserts the value class
         * factory and value class rows right after it. defaultValue fills these rows when an
         * existing class-based entry is loaded; it is null for defaults and type changes.
         */
        void addValueTypeDropDownVariable(DataType selectedValueDataType,
                ValueType defaultValue) {
            TypedDropDownVariable<DataType> valueTypeDropDownVar = //
                new TypedDropDownVariable<DataType>
                    (LABEL_VALUE_TYPE, dataTypes, selectedValueDataType, 
                            new DataRepositoryHelper.DataTypeLabeler());
            // This listener rebuilds the dependent rows whenever the user picks another type.
            valueTypeDropDownVar
                    .addVariableChangeListener(new ValueTypeDropDownChangeListener());
            valueTypeDropDownVar.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(valueTypeDropDownVar);
            updateValueVCFVariables(defaultValue);
        }

        /**
         * Key-side version of addValueTypeDropDownVariable, used only by MapWrapper; the class
         * rows are inserted after the key-type row.
         */
        void addKeyTypeDropDownVariable(DataType selectedKeyDataType,
                ValueType defaultValue) {
            TypedDropDownVariable<DataType> keyTypeDropDownVar = //
                new TypedDropDownVariable<DataType>
                    (LABEL_KEY_TYPE, dataTypes, selectedKeyDataType, 
                            new DataRepositoryHelper.DataTypeLabeler());
            keyTypeDropDownVar
                    .addVariableChangeListener(new KeyTypeDropDownChangeListener());
            keyTypeDropDownVar.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(keyTypeDropDownVar);
            updateKeyVCFVariables(defaultValue);
        }

        /**
         * Removes the old class rows first, so repeated calls never duplicate them. With OBJECT
         * selected and an existing value type, the rows are filled from the runtime class name of
         * its factory and the name of its value class; otherwise they start empty.
         */
        private void updateValueVCFVariables(ValueType defaultValue) {
            VarListUtil.removeVariablesByLabel(myEditModel.getData(),
                    LABEL_VCF, LABEL_VC);
            if (getSelectedValueDataType() == DataType.OBJECT) {
                String valueVCF = defaultValue == null ? ""
                        : defaultValue.getValueClassFactory().getClass()
                                .getName();
                String valueVC = defaultValue == null ? "" : defaultValue
                        .getValueClass().getName();
                StringVariable stringVariableVCF = new StringVariable(
                        LABEL_VCF, valueVCF);
                StringVariable stringVariableVC = new StringVariable(LABEL_VC,
                        valueVC);
                stringVariableVCF.addVariableChangeListener(myChangeListener);
                stringVariableVC.addVariableChangeListener(myChangeListener);

                // Inserting after the value-type row keeps the class rows directly under it,
                // whatever rows follow.
                VarListUtil.insertVariableAfterLabel(myEditModel.getData(),
                        LABEL_VALUE_TYPE, stringVariableVCF, stringVariableVC);
            }
        }

        /**
         * Same as updateValueVCFVariables, but for the key class factory and key class rows, with
         * the key-type row as the anchor.
         */
        private void updateKeyVCFVariables(ValueType defaultValue) {
            VarListUtil.removeVariablesByLabel(myEditModel.getData(),
                    LABEL_KCF, LABEL_KC);
            if (getSelectedKeyDataType() == DataType.OBJECT) {
                String valueKCF = (defaultValue == null) ? ""
                        : defaultValue.getValueClassFactory().getClass()
                                .getName();
                String valueKC = (defaultValue == null) ? "" : defaultValue
                        .getValueClass().getName();
                StringVariable stringVariableKCF = new StringVariable(
                        LABEL_KCF, valueKCF);
                StringVariable stringVariableKC = new StringVariable(LABEL_KC,
                        valueKC);
                stringVariableKCF.addVariableChangeListener(myChangeListener);
                stringVariableKC.addVariableChangeListener(myChangeListener);

                VarListUtil.insertVariableAfterLabel(myEditModel.getData(),
                        LABEL_KEY_TYPE, stringVariableKCF, stringVariableKC);

            }
        }

        /**
         * Trims the name row, so " rate " is validated, stored and reselected as "rate".
         */
        String getSelectedElementName() {
            String name = VarListUtil.getStringValueForName(
                    myEditModel.getData(), LABEL_NAME);
            return name.trim();
        }

        /**
         * The assert holds because initVarTableModelFromDataRep adds this row and
         * updateElementTypeChanged keeps it.
         */
        RepositoryDataType getSelectedElementType() {
            @SuppressWarnings("unchecked")
            TypedDropDownVariable<RepositoryDataType> dropDownVar = (TypedDropDownVariable<RepositoryDataType>) VarListUtil
                    .getVariableForName(myEditModel.getData(),
                            LABEL_ELEMENT_TYPE);
            assert dropDownVar != null;
            return dropDownVar.getSelectedItem();
        }

        /**
         * Used only by wrappers that add a value-type row; the assert fails for the XML fragment
         * wrapper, which has none.
         */
        DataType getSelectedValueDataType() {
            @SuppressWarnings("unchecked")
            TypedDropDownVariable<DataType> dropDownVar = (TypedDropDownVariable<DataType>) VarListUtil
                    .getVariableForName(myEditModel.getData(),
                            LABEL_VALUE_TYPE);
            assert dropDownVar != null;
            return dropDownVar.getSelectedItem();
        }

        DataType getSelectedKeyDataType() {
            @SuppressWarnings("unchecked")
            TypedDropDownVariable<DataType> dropDownVar = (TypedDropDownVariable<DataType>) VarListUtil
                    .getVariableForName(myEditModel.getData(), LABEL_KEY_TYPE);
            assert dropDownVar != null;
            return dropDownVar.getSelectedItem();
        }

        /**
         * Builds the value type from the rows: for OBJECT, from the factory and class names typed
         * in; otherwise from the data type. It returns null when there is no value-type row.
         * Failures from createValueType propagate to the commit.
         */
        ValueType getSelectedValueValueType() {
            ValueType valueType = null;
            @SuppressWarnings("unchecked")
            TypedDropDownVariable<DataType> dropDownVar = (TypedDropDownVariable<DataType>) VarListUtil
                    .getVariableForName(myEditModel.getData(),
                            LABEL_VALUE_TYPE);
            if (dropDownVar != null) {
                DataType selectedItem = dropDownVar.getSelectedItem();
                if (selectedItem == DataType.OBJECT) {
                    String vcf = VarListUtil.getStringValueForName(
                            myEditModel.getData(), LABEL_VCF);
                    String vc = VarListUtil.getStringValueForName(
                            myEditModel.getData(), LABEL_VC);
                    valueType = ValueClassBasedValueType.createValueType(vcf,
                            vc, myClassRepository);
                } else {
                    valueType = DataTypeBasedValueType.createValueType(
                            selectedItem, myClassRepository);
                }
            }
            return valueType;
        }

        /**
         * Builds the key type in the same way as getSelectedValueValueType. A class lookup error
         * is rethrown with "value class" replaced by "key class" in its message, with the original
         * exception kept as the cause.
         */
        ValueType getSelectedKeyValueType() {
            ValueType valueType = null;
            @SuppressWarnings("unchecked")
            TypedDropDownVariable<DataType> dropDownVar = (TypedDropDownVariable<DataType>) VarListUtil
                    .getVariableForName(myEditModel.getData(), LABEL_KEY_TYPE);
            if (dropDownVar != null) {
                DataType selectedItem = dropDownVar.getSelectedItem();
                if (selectedItem == DataType.OBJECT) {
                    String kcf = VarListUtil.getStringValueForName(
                            myEditModel.getData(), LABEL_KCF);
                    assert kcf != null;
                    String kc = VarListUtil.getStringValueForName(
                            myEditModel.getData(), LABEL_KC);
                    assert kc != null;
                    try {
                        valueType = ValueClassBasedValueType.createValueType(
                                kcf, kc, myClassRepository);
                    } catch (ServiceDataException ex) {
                        String keyMessage = ex.getMessage().replace(
                                "value class", "key class");
                        throw new ServiceDataException(keyMessage, ex);
                    }
                } else {
                    valueType = DataTypeBasedValueType.createValueType(
                            selectedItem, myClassRepository);
                }
            }
            return valueType;
        }
        // Validates name. Throws exception if the name already exists in the
        // repository, unless it is the name of the element being edited.
        void validateName(String name) throws ServiceDataException {
            // Uses exact String.equals against the loaded name, so keeping the same name passes
            // even though that name exists, while renaming to any other existing name fails.
            if (myListModel.getDataRepositoryModel().exists(name)
                    && !name.equals(myCurrentlyEditing)) {
                throw new ServiceDataException("Name: " + name
                        + " already exists in repository.");
            }
        }
    }

    // wrapper responsible for mnaintaing a dataGUI-modell for a single valuetype.
    private class SingleValueWrapper extends AbstractWrapper {

        @Override
        void initFromRepository(String name) {
            // Loads a single value. A class-based type is shown as OBJECT, with its value turned
            // into a string by the factory; a data-type value is shown as stored.
            DataRepositoryModel dataRepModel = myListModel
                    .getDataRepositoryModel();
            ValueType valueType = dataRepModel.getValueType(name);

            DataType valueDataType = valueType.containsDataType() ? valueType
                    .getDataType() : DataType.OBJECT;
            addValueTypeDropDownVariable(valueDataType, valueType);

            Object repValue = dataRepModel.getValue(name);
            // Only OBJECT values go through makeValueString; typed values are given to the editor
            // variable as they are.
            Object defaultValue = valueDataType == DataType.OBJECT ? valueType
                    .getValueClassFactory().makeValueString(repValue)
                    : repValue;

            addDataVariable(valueDataType, defaultValue);
        }

        @Override
        void addDefaultValues() {
            // A new single value defaults to a STRING type with the default STRING instance, since
            // a null default makes addDataVariable create one.
            addValueTypeDropDownVariable(DataType.STRING, null);
            addDataVariable(DataType.STRING, null);
        }

        @Override
        void commitToRepository() {

            // Gathers name, type and value, then validates value and name before changing the
            // repository, so a failed validation leaves the stored entry untouched.
            String name = getSelectedElementName();
            ValueType valueType = getSelectedValueValueType();
            Object value;
            if (valueType.containsDataType()) {
                Variable dataVar = VarListUtil.getVariableForKey(
                        myEditModel.getData(), DATA_VARIABLE_KEY);
                // Typed editors report their own validity; an invalid entry stops the commit with
                // a generic message.
                if (!(dataVar.isValueValid())) {
                    throw new ServiceDataException(
                            "Parameter Value is invalid.");
                }
                value = dataVar.getValueObject();
            } else {
                // For class-based types the row text is parsed by the value type, which may throw
                // for bad input.
                value = valueType.createObjectFromString(VarListUtil
                        .getValueStringForKey(myEditModel.getData(),
                                DATA_VARIABLE_KEY));
            }
            DataRepositoryModel dataRepositoryModel = myListModel
                .getDataRepositoryModel();
            dataRepositoryModel.validateValue(name, valueType, value);
            validateName(name);
            // if we get this far, we now know that the value we have created is valid.
            dataRepositoryModel.remove(myCurrentlyEditing);
            dataRepositoryModel.addValue(name, valueType, value);
        }

        @Override
        void updateDataVariable() {
            // Removes the data row by key and appends a new default editor for the selected type,
            // so it ends up as the last row.
            VarListUtil.removeVariablesByKey(myEditModel.getData(),
                    DATA_VARIABLE_KEY);
            addDataVariable(getSelectedValueDataType(), null);

        }

        private void addDataVariable(DataType dataType, Object defaultValue) {
            // A null default uses the data type's default instance, so every data row starts with
            // a value.
            Object dataValue = defaultValue == null ? dataType
                    .createDefaultInstance() : defaultValue;
            Variable valueVariable = myVariableProducer.produceVariable(
                    dataType, dataValue);
            valueVariable.setLabel(LABEL_SINGLE_VALUE);
            // The key lets commitToRepository and updateDataVariable find this row even though its
            // label is "Value".
            valueVariable.setKey(DATA_VARIABLE_KEY);
            valueVariable.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(valueVariable);
        }

    }

    // wrapper responsible for mnaintaing a dataGUI-modell for an Array
    private class ArrayWrapper extends AbstractWrapper {

        @Override
        void initFromRepository(String name) {
            // Loads an array. Class-based elements are turned into strings by the helper using the
            // type's factory; typed elements are shown as stored.
            DataRepositoryModel dataRepModel = myListModel
                    .getDataRepositoryModel();
            ValueType valueType = dataRepModel.getValueType(name);

            DataType valueDataType = valueType.containsDataType() ? valueType
                    .getDataType() : DataType.OBJECT;
            addValueTypeDropDownVariable(valueDataType, valueType);

            Object[] repValue = dataRepModel.getValueArray(name);
            Object[] defaultValue = valueDataType == DataType.OBJECT ? DataRepositoryHelper
                    .objectToValueStringArray(repValue,
                            valueType.getValueClassFactory()) : repValue;

            addDataVariable(valueDataType, defaultValue);
        }

        @Override
        void addDefaultValues() {
            // A new array defaults to STRING elements and the empty array that createArray gives
            // when no default is passed.
            addValueTypeDropDownVariable(DataType.STRING, null);
            addDataVariable(DataType.STRING, null);
        }

        @Override
        void commitToRepository() {
            // Reads the array model from the keyed data row. For class-based types it casts the
            // model's array to String[], because those elements were loaded and edited as strings.
            String name = getSelectedElementName();
            ValueType valueType = getSelectedValueValueType();
            ArrayModel model = (ArrayModel) VarListUtil.getVariableForKey(
                    myEditModel.getData(), DATA_VARIABLE_KEY).getValueObject();
            Object[] values;
            if (valueType.containsDataType()) {
                // value type is data type based
                values = model.toArray();
            } else {
                // value type is valueclass based
                String[] stringValues = (String[]) model.toArray();
                // Each string is parsed in order, so three strings yield three objects at the same
                // positions; the first one that fails to parse aborts the commit.
                values = new Object[stringValues.length];
                for (int i = 0; i < stringValues.length; i++) {
                    values[i] = valueType.createObjectFromString(stringValues[i]);
                }
            }

            DataRepositoryModel dataRepositoryModel = myListModel.getDataRepositoryModel();
            // Validation of both the array and the name runs before removal, just as in the
            // single-value commit.
            dataRepositoryModel.validateValueArray(name, valueType, values);
            validateName(name);
            // if we get this far, we now know that the value we have created is valid.
            dataRepositoryModel.remove(myCurrentlyEditing); 
            dataRepositoryModel.addValueArray(name, valueType, values);
        }

        @Override
        void updateDataVariable() {
            // Replaces the array editor with an empty array of the newly selected element type.
            VarListUtil.removeVariablesByKey(myEditModel.getData(),
                    DATA_VARIABLE_KEY);
            addDataVariable(getSelectedValueDataType(), null);
        }

        private void addDataVariable(DataType dataType, Object[] defaultValue) {
            // Without a default, createArray supplies the starting contents.
            Object[] dataArray = (defaultValue == null) ? dataType
                    .createArray() : defaultValue;
            // Uses the array producer for element editors; the row is found by key, not by its
            // "Array values" label.
            ArrayEditPanelVariable arrayVariable = new ArrayEditPanelVariable(
                    "Array values", dataArray, dataType,
                    myArrayEditorVariableProducer);
            arrayVariable.setKey(DATA_VARIABLE_KEY);
            arrayVariable.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(arrayVariable);
        }
    }

    // wrapper responsible for mnaintaing a dataGUI-modell for a Map
    private class MapWrapper extends AbstractWrapper {

        @Override
        void initFromRepository(String name) {
            // Loads a map. The key-type row is added before the value-type row, so the table
            // reads: name, element type, key type, key class rows, value type, value class rows,
            // map.
            DataRepositoryModel dataRepModel = myListModel
                    .getDataRepositoryModel();
            ValueType valueType = dataRepModel.getValueType(name);
            DataType valueDataType = valueType.containsDataType() ? valueType
                    .getDataType() : DataType.OBJECT;
            ValueType keyType = dataRepModel.getKeyType(name);
            DataType keyDataType = keyType.containsDataType() ? keyType
                    .getDataType() : DataType.OBJECT;
            addKeyTypeDropDownVariable(keyDataType, keyType);
            addValueTypeDropDownVariable(valueDataType, valueType);

            Map<Object, Object> repValue = dataRepModel.getValueMap(name);
            // Keys and values are turned into strings only on class-based sides; a null factory is
            // passed for data-type sides.
            Map<Object, Object> defaultValue = DataRepositoryHelper
                    .objectToValueStringMap(repValue,
                            keyType.containsDataType() ? null : keyType
                                    .getValueClassFactory(),
                            valueType.containsDataType() ? null : valueType
                                    .getValueClassFactory());

            addDataMapVariable(keyDataType, valueDataType, defaultValue);
        }

        @Override
        void addDefaultValues() {
            // A new map defaults to INTEGER keys and STRING values and starts empty.
            addKeyTypeDropDownVariable(DataType.INTEGER, null);
            addValueTypeDropDownVariable(DataType.STRING, null);
            addDataMapVariable(DataType.INTEGER, DataType.STRING, null);
        }

        @Override
        void commitToRepository() {
            String name = getSelectedElementName();
            // Finds the map row by its "Map values" label, which must match the label given in
            // addDataMapVariable.
            ObjectArrayVariable var = (ObjectArrayVariable) VarListUtil
                    .getVariableForName(myEditModel.getData(), "Map values");
            ObjectMapModel varModel = (ObjectMapModel) var.getValueObject();
            ValueType keyValueType = getSelectedKeyValueType();
            ValueType valueType = getSelectedValueValueType();
            Object[] keys;
            // Column 0 holds keys; class-based keys arrive as strings and are parsed one at a
            // time.
            if (keyValueType.containsDataType()) {
                keys = varModel.getColumnArray(0);
            } else {
                String[] keyArray = (String[]) varModel.getColumnArray(0);
                keys = new Object[keyArray.length];
                for (int i = 0; i < keyArray.length; i++) {
                    try {
                        keys[i] = keyValueType.createObjectFromString(keyArray[i]);
                    } catch (ServiceDataException ex) {
                        // Parse errors on keys have " value string" replaced by " key string" in
                        // the message, so the user can tell a bad key from a bad value.
                        String keyMessage = ex.getMessage().replace(
                                " value string", " key string");
                        throw new ServiceDataException(keyMessage, ex);
                    }
                }
            }
            Object[] values;
            if (valueType.containsDataType()) {
                values = varModel.getColumnArray(1);
            } else {
                String[] stringArray = (String[]) varModel.getColumnArray(1);
                values = new Object[stringArray.length];
                for (int i = 0; i < stringArray.length; i++) {
                    values[i] = valueType.createObjectFromString(stringArray[i]);
                }
            }
            // LinkedHashMap keeps the table's row order. If two rows have the same key, put lets
            // the later row replace the earlier one.
            Map<Object, Object> map = new LinkedHashMap<Object, Object>(
                    keys.length);
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values[i]);
            }
            DataRepositoryModel dataRepositoryModel = myListModel.getDataRepositoryModel();
            // The whole map and the name are validated before the old entry is removed.
            dataRepositoryModel.validateValueMap(name, keyValueType, valueType, map);
            validateName(name);
            // if we get this far, we now know that the value we have created is valid.
            dataRepositoryModel.remove(myCurrentlyEditing);
            dataRepositoryModel.addValueMap(name, keyValueType, valueType, map);
        }

        @Override
        void updateDataVariable() {
            // Rebuilds an empty map editor for the current key and value types; existing rows are
            // dropped.
            VarListUtil.removeVariablesByKey(myEditModel.getData(),
                    DATA_VARIABLE_KEY);
            addDataMapVariable(getSelectedKeyDataType(),
                    getSelectedValueDataType(), null);
        }

        private void addDataMapVariable(DataType keyDataType,
                DataType valueDataType, Map<Object, Object> defaultValue) {
            // Describes two columns, key and value, each with its type name and default instance
            // for new rows.
            ObjectArrayDescription objectArrayDescription = new ObjectArrayDescription();
            objectArrayDescription.add(new ObjectArrayDataDescription("key",
                    keyDataType.getTypeName(), keyDataType.createDefaultInstance()));
            // The value column overrides getVariable so its cells use the same producer as single
            // values; the key column keeps the default editor.
            objectArrayDescription.add(new ObjectArrayDataDescription("value",
                    valueDataType.getTypeName(), valueDataType.createDefaultInstance()) {
                @Override
                protected Variable getVariable(String label, DataType dataType,
                        Object value) {
                    Variable var = myVariableProducer.produceVariable(dataType,
                            value);
                    var.setLabel(label);
                    return var;
                }
            });

            // Each entry of the default map becomes one two-element row; with a null default the
            // map starts empty.
            List<Object[]> dataArrayList = new ArrayList<Object[]>();
            if (defaultValue != null) {
                for (Map.Entry<Object, Object> mapEntry : defaultValue.entrySet()) {
                    dataArrayList.add(new Object[] {mapEntry.getKey(), mapEntry.getValue()});
                }
            }

            ObjectMapModel dataModel = new ObjectMapModel("", "",
                    dataArrayList, objectArrayDescription);
            // Marks column 0 as the key column of the map model.
            dataModel.setKeyColumns(new int[] {0});
            ObjectArrayVariable objectArrayVariable = new ObjectArrayVariable(
                    "Map values", dataModel);
            objectArrayVariable.setKey(DATA_VARIABLE_KEY);
            objectArrayVariable.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(objectArrayVariable);

        }

    }

    // wrapper responsible for mnaintaing a dataGUI-modell for an XML fragment
    private class XmlFragmentWrapper extends AbstractWrapper {

        @Override
        void initFromRepository(String name) {
            // Loads an XML fragment by turning the stored element into text with DomWriter; this
            // wrapper adds no type rows.
            DataRepositoryModel dataRepModel = myListModel
                    .getDataRepositoryModel();
            Element xmlFragment = dataRepModel.getXMLFragment(name);
            String initValue = DomWriter.nodeToString(xmlFragment, false);
            addDataVariable(initValue);
        }

        @Override
        void addDefaultValues() {
            // A new fragment starts as empty text.
            addDataVariable("");
        }

        @Override
        void commitToRepository() throws Exception {
            // Reads the text by label, unescapes XML entities and parses it, taking the document's
            // root element. A parse failure ends up in the SAXParseException branch of
            // CommitAction.
            String name = getSelectedElementName();
            String xmlString = VarListUtil.getStringValueForName(myEditModel
                    .getData(), LABEL_XML_FRAGMENT);

            String unEscapedXmlString = Entities.XML.unescape(xmlString);
            Element xml = XMLUtil.buildDocumentFromString(unEscapedXmlString)
                    .getDocumentElement();

            DataRepositoryModel dataRepositoryModel = myListModel
                    .getDataRepositoryModel();
            // The fragment and the name are both validated before the old entry is removed.
            dataRepositoryModel.validateXMLFragment(name, xml);
            validateName(name);
            // if we get this far, we now know that the value we have created is valid.
            dataRepositoryModel.remove(myCurrentlyEditing);
            dataRepositoryModel.addXMLFragment(name, xml);
        }

        @Override
        void updateDataVariable() {
            // There is no meaningfull way in which changes of the value type
            // should affect the Textarea-variable.
        }

        private void addDataVariable(String defaultValue) {
            // Found by label at commit time; the key keeps it consistent with the other wrappers'
            // data rows.
            MultilineStringVariable xmlArea = new MultilineStringVariable(
                    LABEL_XML_FRAGMENT, defaultValue);
            xmlArea.setKey(DATA_VARIABLE_KEY);
            xmlArea.addVariableChangeListener(myChangeListener);
            myEditModel.addRow(xmlArea);
        }

    }
}
