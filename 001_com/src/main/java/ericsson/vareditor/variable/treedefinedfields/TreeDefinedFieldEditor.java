/*
 * Provides a Swing panel for editing a list of tree defined fields held in an ArrayListModel. The
 * list is seeded from the "Field" children of an XML element and written back out as a "<Fields>"
 * document. The constructor takes extra variables and data types from the tree root's class
 * profile when that profile implements the matching interfaces, then builds the list, the actions,
 * the buttons and the popup menu. The add, view, edit, delete, import and export actions all share
 * the model. The edit, delete and import actions also share one list of in-use names, which is
 * refreshed from the tariff structure and blocks deletion of fields the structure uses. Model
 * changes pass through TreeDefinedFieldModelHandler to ChainModelHandler, which fires the editor's
 * data-changed notification.
 */
package ericsson.vareditor.variable.treedefinedfields;

import com.ericsson.ere.selectiontree.interfaces.TDFAdditionalDataTypesForStructure;
import com.ericsson.ere.selectiontree.structures.treedefinedfields.TDFAdditionalDataType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.ratingrules.nodes.TDFChangeEvent;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.util.ArrayListModel;
import ericsson.ere.interfaces.ClassProfile;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.treedefinedfields.tdfvariables.TDFAdditionalObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.w3c.dom.Element;

/** TreeDefinedFieldEditor provides an editor panel for changes to the ListModel containing the TreeDefinedFields. */
public class TreeDefinedFieldEditor extends AbstractPanelVariableEditor {

    public static final String VALUE_SEP = ",";

    private JPanel myButtonPanel = new JPanel();
    private JList myList;
    /**
     * The single model that the list, every action and the model handler all read and change; each
     * element is a TreeDefinedField.
     */
    private ArrayListModel<TreeDefinedField> myModel = new ArrayListModel<TreeDefinedField>();
    private TreeDefinedFieldEditMenu myPopupMenu;

    private AbstractTDFAction addAction;
    private AbstractTDFAction editAction;
    private AbstractTDFAction viewAction;
    private TreeDefinedFieldDeleteAction deleteAction;
    private AbstractTDFAction importAction;
    private AbstractTDFAction exportAction;
    private ClassRepository myClassRepository;

    protected static final String LBL_DIALOG_TITLE = "Tree Defined Fields";

    /**
     * The same list instance is handed to the edit, delete and import actions, and
     * searchForTreeDefinedFields clears and refills it in place, so those actions see each refresh
     * without being given a new list.
     */
    private List<String> myTDFsInUseList = new ArrayList<String>();
    private TSTariffStructure myTariffStructureRoot;

    /**
     * Stays null when there is no tree root or when the profile does not implement the matching
     * interface; the null is passed on to the fields and actions as is.
     */
    private List<TDFAdditionalDataType> myAdditionalDataTypesList;
    private List<TDFAdditionalObject> myAdditionalVarList;

    /**
     * Constructs an TreeDefinedFieldEditor
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param element the valid information for this editor
     * 
     * @deprecated Passes a null tree root.
     */
    @Deprecated
    public TreeDefinedFieldEditor(ClassRepository repository, Element element) {
        this(repository, element, null);
    }

    /**
     * Constructs an TreeDefinedFieldEditor
     * 
     * @param repository the class repository to use for validating the values of this editor.
     * @param element the valid information for this editor
     * @param treeRoot the tree structure being edited, used for TDF variables
     */
    public TreeDefinedFieldEditor(ClassRepository repository, Element element, TSTariffStructure treeRoot) {
        myClassRepository = repository;
        ClassProfile profile = null;
        // With a null tree root the profile stays null, both instanceof checks fail, and both
        // additional lists and the tariff root stay null.
        if (treeRoot != null) {
            profile = treeRoot.getClassProfile();
            myTariffStructureRoot = treeRoot;
        }
        if (profile instanceof TreeDefinedFieldSupport) {
            myAdditionalVarList = ((TreeDefinedFieldSupport) profile).getAdditionalTDFVariables();
        }
        if (profile instanceof TDFAdditionalDataTypesForStructure) {
            myAdditionalDataTypesList = ((TDFAdditionalDataTypesForStructure) profile).getAdditionalTDFDataTypes();
        }

        // Runs before the model listener is attached, so the fields loaded from XML here do not
        // reach the model handler or fire data-changed events.
        init(element);

        // ChainModelHandler is passed as the next listener, so the editor's own reactions follow
        // the handler's processing of each model event.
        ListDataListener handler =
            new TreeDefinedFieldModelHandler(this, myClassRepository, myModel, myTariffStructureRoot,
                                             new ChainModelHandler());
        myModel.addListDataListener(handler);
        setVisible(true);
    }

    private void init(Element fieldElement) {
        createValuesInListFromXml(fieldElement);
        buildComponents();
    }

    private void createValuesInListFromXml(Element fieldsXml) {
        if (fieldsXml != null) {
            // Only direct child elements named "Field" are read, and each one becomes one
            // TreeDefinedField in document order; a null element leaves the model empty.
            List<Element> fieldList = XMLUtil.getElementNodesNamed("Field", fieldsXml.getChildNodes());
            for (int i = 0; i < fieldList.size(); i++) {
                Element currentField = fieldList.get(i);
                TreeDefinedField t = createTreeDefinedField(currentField, myAdditionalDataTypesList);
                myModel.add(t);
            }
        }
    }

    private TreeDefinedField createTreeDefinedField(Element field, List<TDFAdditionalDataType> addDtList) {
        return new TreeDefinedField(myClassRepository, field, addDtList);
    }

    /**
     * Matching ignores case, so "Rate" counts as in use when the tariff structure reports "RATE".
     */
    private boolean isTDFInUse(String varName) {
        for (String name : myTDFsInUseList) {
            if (varName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A clash needs a repository definition with that name whose parameter type is not "INTERNAL";
     * a missing definition or an INTERNAL one gives false.
     */
    private boolean nonTDFFieldExistsInClassRepository(String name) {
        boolean nameClash = false;
        FieldDefinition def = myClassRepository.getFieldDefinitionByName(name);
        if (def != null) {
            nameClash = !"INTERNAL".equals(def.getParameterType());
        }
        return nameClash;
    }

    private void buildComponents() {
        setLayout(new BorderLayout());
        // The tooltip shows a clash error in place of the normal field tooltip; locationToIndex
        // returns -1 only when the list is empty, and then the tooltip text is empty.
        myList = new JList( myModel ) {
            public String getToolTipText( MouseEvent e ) {
                int row = locationToIndex( e.getPoint() );
                String text = "";
                if( row > -1 ) {
                    Object o = myModel.getElementAt( row );
                    TreeDefinedField field = (TreeDefinedField)o;
                    if (nonTDFFieldExistsInClassRepository(field.getName())) {
                        text = "Error: A field named '" + field.getName() + "' already exists in the service.";
                    } else {
                        text = field.toStringForToolTip();
                    }
                }
                return text;
            }
        };
        // Clashing rows are painted red. The check uses the string form of the cell value, whereas
        // the tooltip uses getName.
        myList.setCellRenderer(new DefaultListCellRenderer() {
                                   public Component getListCellRendererComponent(JList list, Object value, int index,
                                                                                 boolean isSelected, boolean hasFocus) {
                                       JComponent c =
                                           (JComponent)super.getListCellRendererComponent(list, value, index, isSelected,
                                                                                          hasFocus);
                                       String fieldName = String.valueOf(value);
                                       if (nonTDFFieldExistsInClassRepository(fieldName)) {
                                           c.setBackground(Color.red);
                                       }
                                       return c;
                                   }
                               });

        // Five visible rows of 18 pixels make the scroll viewport about 90 pixels tall.
        myList.setVisibleRowCount(5);
        myList.setFixedCellHeight(18);
        myList.addMouseListener(new MouseHandler());
        myList.addListSelectionListener(new SelectionHandler());
        add(new JScrollPane(myList), BorderLayout.CENTER);

        // Must follow the creation of myList, because the edit, delete and view actions take its
        // selection model. It must also precede createButtonPanel and the popup menu, which both
        // wrap the actions.
        initActions();

        createButtonPanel();

        add(myButtonPanel, BorderLayout.SOUTH);
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
        // Built last because it needs the actions created in initActions.
        myPopupMenu =
                new TreeDefinedFieldEditMenu(addAction, viewAction, null, editAction, deleteAction);
    }

    private void createButtonPanel() {
        JButton addButton = new JButton(addAction);
        JButton editButton = new JButton(editAction);
        JButton viewButton = new JButton(viewAction);
        JButton deleteButton = new JButton(deleteAction);
        JButton importButton = new JButton(importAction);
        JButton exportButton = new JButton(exportAction);
        addButton.setName("TDFEditor.JButton.add");
        editButton.setName("TDFEditor.JButton.edit");
        viewButton.setName("TDFEditor.JButton.view");
        deleteButton.setName("TDFEditor.JButton.delete");
        importButton.setName("TDFEditor.JButton.import");
        exportButton.setName("TDFEditor.JButton.export");
        addButton.setHideActionText(true);
        editButton.setHideActionText(true);
        viewButton.setHideActionText(true);
        deleteButton.setHideActionText(true);
        importButton.setHideActionText(true);
        exportButton.setHideActionText(true);
        myButtonPanel.setLayout(new GridBagLayout());

        // Every button sits in row 0 with weightx 1.0, so extra width is shared among the six
        // columns. The visual order (add, view, edit, delete, import, export) differs from the
        // order in which the buttons were created.
        myButtonPanel.add(addButton, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                            GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
        myButtonPanel.add(viewButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                             GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
        myButtonPanel.add(editButton, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                             GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
        myButtonPanel.add(deleteButton, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                               GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
        myButtonPanel.add(importButton, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                               GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
        myButtonPanel.add(exportButton, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                               GridBagConstraints.NONE, new Insets(1, 0, 1, 4), 0, 0));
    }

    private void initActions() {
        addAction = new TreeDefinedFieldAddAction(myClassRepository, myModel, myAdditionalVarList,
                                                  myAdditionalDataTypesList);
        editAction = new TreeDefinedFieldEditAction(myClassRepository, myModel, myList.getSelectionModel(),
                                                    myAdditionalVarList, myAdditionalDataTypesList);
        deleteAction = new TreeDefinedFieldDeleteAction(myClassRepository, myModel, myList.getSelectionModel());
        viewAction = new TreeDefinedFieldViewAction(myClassRepository, myModel, myList.getSelectionModel());
        importAction = new TreeDefinedFieldImportAction(myClassRepository, myModel, myAdditionalVarList,
                                                        myAdditionalDataTypesList);
        exportAction = new TreeDefinedFieldExportAction(myClassRepository, myModel);

        // The add and export actions do not receive the in-use list; only edit, delete and import
        // do.
        editAction.setTDFsInUseList(myTDFsInUseList);
        deleteAction.setTDFsInUseList(myTDFsInUseList);
        importAction.setTDFsInUseList(myTDFsInUseList);

        InputMap input = myList.getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap action = myList.getActionMap();
        // The Delete key, while the list has focus, routes to the same delete action as the button
        // and menu, so it follows the action's enabled state.
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false), "delete");
        action.put("delete", deleteAction);
    }

    /**
     * The actions are enabled before the row under the pointer is selected. setSelectedIndex then
     * fires SelectionHandler, which recomputes them for the new selection. The popup trigger is a
     * press on some platforms and a release on others, so both mouse handlers call this method.
     */
    private void maybeViewPopupMenu(MouseEvent e) {
        JList source = (JList)e.getSource();
        enableActions(source);
        if (!myPopupMenu.isVisible()) {
            int selRow = source.locationToIndex(new Point(e.getX(), e.getY()));
            if (selRow != -1) {
                source.setSelectedIndex(selRow);
            }
        }

        if (e.isPopupTrigger()) {
            myPopupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * View and edit need exactly one selected item, while delete needs at least one and
     * allowDelete. For example, two selected fields that are not in use give view and edit off and
     * delete on.
     */
    private void enableActions(int noSelectedItem, boolean allowDelete) {
        addAction.setEnabled(true);
        viewAction.setEnabled(noSelectedItem == 1);
        editAction.setEnabled(noSelectedItem == 1);
        deleteAction.setEnabled(allowDelete && (noSelectedItem > 0));
    }

    /** Validates that no Tree Defined Field name is equal to a non-internal field definition in the class repository */
    public boolean isEditorValueValid() {
        // Stops at the first clashing name, and an empty model is valid. The rule matches
        // nonTDFFieldExistsInClassRepository, which drives the red rows and error tooltips.
        boolean valid = true;

        for (TreeDefinedField field : myModel) {
            FieldDefinition classDef = myClassRepository.getFieldDefinitionByName(field.getName());
            if ((classDef != null) && (!classDef.getParameterType().equals("INTERNAL"))) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    /**
     * Retrieves the valid information that the editor contains.
     * 
     * @return the underlying object containing data being edited
     */
    public Element getEditorValue() {
        // A string that fails to parse makes this return null instead of throwing.
        String valueString = createXMLString();
        Element root;
        try {
            root = XMLUtil.buildDocumentFromString(valueString).getDocumentElement();
        } catch (Exception e) {
            root = null;
        }
        return root;
    }

    /**
     * An empty model gives "<Fields/>". Two fields A and B give "<Fields>\n" + A + "\n" + B +
     * "\n</Fields>". A null entry adds no XML but still receives its separating newline.
     */
    public String createXMLString() {
        StringBuilder tdfXML = new StringBuilder();
        tdfXML.append("<Fields");
        final int size = myModel.size();
        if (size == 0) {
            tdfXML.append("/>");
        } else {
            tdfXML.append(">\n");
            for (int i = 0; i < myModel.size(); i++) {
                if (i > 0) {
                    tdfXML.append("\n");
                }
                if (myModel.get(i) != null) {
                    TreeDefinedField field = myModel.get(i);
                    tdfXML.append(field.getXML());
                }
            }
            tdfXML.append("\n</Fields>");
        }
        return tdfXML.toString();
    }

    /**
     * Retrieves the Component that should be used when editing.
     * 
     * @param intVariable the variable being edited
     * @return the Component that is to be used as an editor.
     */
    public Component getEditorComponent(Variable intVariable) {
        // Clearing the selection fires SelectionHandler only if something was selected, which then
        // disables view, edit and delete for the new editing session.
        myList.clearSelection();
        return this;
    }

    public Component getComponent() {
        return this;
    }

    /**
     * Removes the Tree Defined Field from the class repository
     * 
     * @param editObject the object to remove
     */
    public void removeObject(Object editObject) {
        // Removes the field from the class repository by name and notifies listeners; the list
        // model itself is left unchanged here.
        myClassRepository.removeTreeDefinedField(((TreeDefinedField)editObject).getName());
        fireDataChanged();
    }

    /**
     * Clearing first lets names the structure no longer uses drop out. Null entries are skipped,
     * and without a tariff root the list stays empty, so no field counts as in use.
     */
    private void searchForTreeDefinedFields() {
        myTDFsInUseList.clear();
        if (myTariffStructureRoot != null) {
            String[] tdfsInUse = myTariffStructureRoot.getTreeDefinedFieldInUse();
            if ((tdfsInUse != null) && (tdfsInUse.length > 0)) {
                for (int i = 0; i < tdfsInUse.length; i++) {
                    String tdf = tdfsInUse[i];
                    if (tdf != null) {
                        myTDFsInUseList.add(tdfsInUse[i]);
                    }
                }
            }
        }
    }

    // enables/disables actions according to selected list items
    private void enableActions(JList list) {
        // Only the first selected value, the lowest selected index, is checked for use; deletion
        // is allowed when nothing is selected, but the count of zero disables it anyway.
        TreeDefinedField selectedField = (TreeDefinedField)list.getSelectedValue();
        boolean inUse = selectedField != null ? isTDFInUse(selectedField.getName()) : false;
        enableActions(list.getSelectedValues().length, !inUse);
    }

    // Class for handling mouse events on list items.
    // Handles double-click and shows popup menu on right-click
    private class MouseHandler extends MouseAdapter {
        /**
         * A double-click runs the view action directly when it is enabled. Any other press with a
         * selection goes to the popup handling, and a press with nothing selected is ignored.
         */
        public void mousePressed(MouseEvent e) {
            JList source = (JList)e.getSource();
            int index = source.getSelectedIndex();
            if (index != (-1)) {
                if (e.getClickCount() == 2) {
                    if (viewAction.isEnabled()) {
                    ActionEvent ev = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, null);
                    viewAction.actionPerformed(ev);
                    }
                } else {
                    maybeViewPopupMenu(e);
                }
            }
        }

        /**
         * Every release goes to the popup handling, even with no selection, so platforms whose
         * popup trigger is a release still show the menu.
         */
        public void mouseReleased(MouseEvent e) {
            maybeViewPopupMenu(e);
        }
    }

    // Chained to the TreeDefinedFieldModelHandler so that
    // a ValueChanged event can be fired when the model changed.
    private class ChainModelHandler implements ListDataListener {
        /**
         * An edit only fires data changed, because the set of names in the model does not change.
         */
        public void contentsChanged(ListDataEvent e) {
            fireDataChanged();
        }

        /**
         * The in-use names are refreshed before notifying, so the delete rule stays current after
         * an add or import.
         */
        public void intervalAdded(ListDataEvent e) {
            searchForTreeDefinedFields();
            fireDataChanged();
        }

        /**
         * Tells the tariff structure that a field was removed, when there is one, before the
         * editor fires its own data-changed notification.
         */
        public void intervalRemoved(ListDataEvent e) {
            if (myTariffStructureRoot != null) {
                myTariffStructureRoot.notifyTDFChange(new TDFChangeEvent(TreeDefinedFieldEditor.this,
                                                                         TDFChangeEvent.TDFChangeType.REMOVED));
            }
            fireDataChanged();
        }
    }

    // Listens to selection events on the list and
    // enables appropriate actions.
    private class SelectionHandler implements ListSelectionListener {

        /**
         * The in-use list is refreshed on every selection change, so the delete action reflects
         * the tariff structure's current use of each field.
         */
        public void valueChanged(ListSelectionEvent e) {
            JList source = (JList)e.getSource();
            searchForTreeDefinedFields();
            enableActions(source);
        }
    }

}
