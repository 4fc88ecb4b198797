/*
 * Drives the running rating GUI through the statically imported helpers. Each editor test opens
 * the service editor for a named service from its popup menu, adds a field, data type, constraint,
 * data element or modifier through the editor's own named components, saves, and then waits until
 * a file kept for that service holds the expected text. Swing components are changed only inside
 * onEdt callables that return null, and saves go through clickLater. The editor frame lives in a
 * field so it can be disposed after each test. One test calls ConstraintService directly, without
 * the GUI.
 */
package com.ericsson.ere.gui.editors.serviceeditor;

import static com.ericsson.em.emm.ere.rma.RunningRma.button;
import static com.ericsson.em.emm.ere.rma.RunningRma.click;
import static com.ericsson.em.emm.ere.rma.RunningRma.clickLater;
import static com.ericsson.em.emm.ere.rma.RunningRma.dialog;
import static com.ericsson.em.emm.ere.rma.RunningRma.find;
import static com.ericsson.em.emm.ere.rma.RunningRma.menu;
import static com.ericsson.em.emm.ere.rma.RunningRma.menuItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.onEdt;
import static com.ericsson.em.emm.ere.rma.RunningRma.path;
import static com.ericsson.em.emm.ere.rma.RunningRma.popupItem;
import static com.ericsson.em.emm.ere.rma.RunningRma.search;
import static com.ericsson.em.emm.ere.rma.RunningRma.service;
import static com.ericsson.em.emm.ere.rma.RunningRma.start;
import static com.ericsson.em.emm.ere.rma.RunningRma.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dialog;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import com.ericsson.ere.constraint.ConstraintHandler;
import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.defs.RMAClassRepository;

import ericsson.ere.EreLibLoader;
import ericsson.ere.RatingStructureProfile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The service editor as the navigator opens it (Edit Service Definition): fields, constraints and
 * data area, each saved to the Internal ERE and read back from the definition it
 * keeps.
 */
class ServiceEditorJobsTest {

    /**
     * Set by openEditor and disposed after each test; it stays null in a test that opens no
     * editor.
     */
    private JInternalFrame editor;

    @AfterEach
    void closeEditor() throws Exception {
        // The constraint-service test opens no editor, so disposing without this check would fail
        // on null.
        if (editor != null) {
            onEdt(() -> {
                editor.dispose();
                return null;
            });
        }
    }

    @Test
    void aDataFieldAddedToTheCommonFieldsIsSavedWithItsName() throws Exception {
        openEditor("Fields");
        JTree fields = find(editor, JTree.class, t -> "ServiceEditor.JTree.FieldsDefinitionTree".equals(t.getName()));
        click(popupItem(fields, path(fields, "Common fields"), "Add data field"));
        enter("VarTable2.FieldsPanel.Name.InputTextField", "CallingNumber");
        // Before saving, the new node is looked up under Common fields, and the Save popup then
        // targets that node.
        path(fields, "Common fields", "CallingNumber");
        clickLater(popupItem(fields, path(fields, "Common fields", "CallingNumber"), "Save"));
        // The saved file is expected to quote the field name, so the search includes the quotes.
        waitFor("the field in the saved definition", () -> saved("Fields", "\"CallingNumber\""));
    }

    @Test
    void aDataFieldsDataTypeChangedToIntegerIsSaved() throws Exception {
        openEditor("DataType");
        JTree fields = find(editor, JTree.class, t -> "ServiceEditor.JTree.FieldsDefinitionTree".equals(t.getName()));
        click(popupItem(fields, path(fields, "Common fields"), "Add data field"));
        enter("VarTable2.FieldsPanel.Name.InputTextField", "ZoneCode");
        // The data-type combo is matched by name prefix and isShowing, so only the one on the
        // visible fields panel is chosen.
        JComboBox<?> dataType = find(editor, JComboBox.class, c -> c.isShowing() && c.getName() != null && c.getName().startsWith("VarTable2.FieldsPanel.Data_type"));
        onEdt(() -> {
            dataType.setSelectedItem("Integer");
            return null;
        });
        // After the change the tree label carries the type in brackets, which the following
        // lookups expect.
        path(fields, "Common fields", "ZoneCode (Integer)");
        clickLater(popupItem(fields, path(fields, "Common fields", "ZoneCode (Integer)"), "Save"));
        waitFor("the field's data type in the saved definition", () -> saved("DataType", "DataType=\"Integer\""));
    }

    @Test
    void aConstraintAddedOnTheConstraintsTabIsSaved() throws Exception {
        openEditor("Constraints");
        // Tab indices as these tests use them: 1 for plug-ins, 2 for constraints, 3 for the data
        // area.
        tab(2);
        clickLater(find(editor, JButton.class, b -> "FieldConstraintAddButton".equals(b.getName())));
        // After clickLater on the add button, the dialog is looked up by its title.
        Dialog dialog = dialog("Create a new constraint");
        click(button(dialog, "OK"));
        JTable constraints = find(editor, JTable.class, t -> "FieldConstraintTable".equals(t.getName()));
        // Accepting the dialog with its defaults is expected to add exactly one row; the row count
        // is read inside onEdt.
        assertEquals(1, (int) onEdt(constraints::getRowCount));
        clickLater(menuItem(menu("File"), "Save"));
        waitFor("the constraint in the saved definition", () -> saved("Constraints", "<Constraints>"));
    }

    @Test
    void aProfileOfNoConstrainableKindKeepsItsCandidates() {
        // The rating structure node's profile is no condition, modifier, node or tariff structure.
        RatingStructureProfile profile = new RatingStructureProfile();
        // The repository's only override returns a new ConstraintHandler built with null.
        RMAClassRepository repository = new RMAClassRepository() {
            @Override
            public ConstraintHandler getConstraintHandler() {
                return new ConstraintHandler(null);
            }
        };
        // For this profile, candidates B and a come back as a then B, which is not plain String
        // order where B sorts first; features and field definitions come back empty, and the
        // default item is the first candidate.
        assertEquals(Arrays.asList("a", "B"), ConstraintService.constrainItems(profile, ConstraintContext.EMPTY_CONTEXT,
                ConstraintTargetType.OPERATION, repository, new ArrayList<>(Arrays.asList("B", "a"))));
        assertEquals(Collections.emptyList(), ConstraintService.constrainFeatures(profile, repository, Arrays.asList("f")));
        assertEquals(Collections.emptyList(), ConstraintService.constrainFieldDefinitions(profile,
                ConstraintContext.EMPTY_CONTEXT, repository, new ArrayList<>()));
        assertEquals("first", ConstraintService.constrainDefaultItem(profile, ConstraintContext.EMPTY_CONTEXT, repository,
                new String[] { "first", "second" }));
    }

    @Test
    void aDataElementAddedOnTheDataAreaTabIsSaved() throws Exception {
        openEditor("DataArea");
        tab(3);
        // Add starts a data element, its name is entered, and Commit is clicked before the
        // definition is saved.
        click(button(editor, "Add"));
        enter("Name.InputTextField", "TaxRate");
        click(button(editor, "Commit"));
        clickLater(menuItem(menu("File"), "Save"));
        waitFor("the data element in the saved definition", () -> saved("DataArea", "TaxRate"));
    }

    @Test
    void aModifierAddedOnThePlugInsTabIsSaved() throws Exception {
        openEditor("Plugins");
        tab(1);
        JTree plugins = find(editor, JTree.class, t -> "PluginsTree".equals(t.getName()));
        click(popupItem(plugins, path(plugins, "Modifier"), "Add Modifier"));
        // A new plug-in is valid (and the definition consistent) once it has a name, a class and a profile.
        type("Name", "Discount");
        type("Class", "com.ericsson.ere.selectiontree.modifiers.Fee");
        type("Profile", "com.ericsson.ere.selectiontree.modifiers.FeeProfile");
        clickLater(menuItem(menu("File"), "Save"));
        waitFor("the modifier in the saved definition", () -> saved("Plugins", "\"Discount\""));
    }

    /** Types the value into the plug-in's field of the given label, as a user clicks into it and types. */
    private void type(String label, String value) throws Exception {
        // The field is matched by its label as the middle part of the name and by isShowing, so
        // the visible plug-in field is typed into.
        JTextField field = find(editor, JTextField.class, t -> t.isShowing() && t.getName() != null && t.getName().endsWith("." + label + ".InputTextField"));
        onEdt(() -> {
            // The field's variable prepares it as the focus comes in (the window may not have the focus here).
            for (FocusListener listener : field.getFocusListeners()) {
                listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
            }
            // Unlike enter, the text is set without posting an action event.
            field.setText(value);
            return null;
        });
    }

    private void openEditor(String serviceName) throws Exception {
        start();
        clickLater(popupItem(service(serviceName), "Edit Service Definition"));
        // The title prefix ends with [, so a service whose name merely starts with this one is not
        // matched; the supplier yields null until the frame is found.
        editor = waitFor("the service editor", () -> onEdt(() -> search(start(), JInternalFrame.class,
                f -> f.getTitle().startsWith("Service - " + serviceName + "["))));
    }

    private void enter(String fieldName, String value) throws Exception {
        JTextField field = find(editor, JTextField.class, t -> fieldName.equals(t.getName()));
        onEdt(() -> {
            // postActionEvent notifies the field's action listeners as pressing Enter would.
            field.setText(value);
            field.postActionEvent();
            return null;
        });
    }

    private void tab(int index) throws Exception {
        JTabbedPane tabs = find(editor, JTabbedPane.class, t -> "ServiceEditorInternalFrame.JTabbedPane.MainTabs".equals(t.getName()));
        onEdt(() -> {
            // The tab is selected on the pane directly rather than by clicking it.
            tabs.setSelectedIndex(index);
            return null;
        });
    }

    /**
     * True once a file the Internal ERE keeps for the service holds the text, else null. The Internal ERE
     * keeps its files in the working directory of the engine's system property: .rma/internalERE of the
     * user folder, unless a rating server started in the same test run has set another.
     */
    private static Boolean saved(String serviceName, String text) throws Exception {
        // The path is the working-directory property, then Service, then the service name; the
        // property must be set, since Paths.get does not accept null.
        Path folder = Paths.get(System.getProperty(EreLibLoader.KEY_WORKINGDIRECTORY), "Service", serviceName);
        if (!Files.isDirectory(folder)) {
            // The folder may not exist before the first save, which gives the same null as a
            // folder without the text.
            return null;
        }
        try (Stream<Path> files = Files.list(folder)) {
            // The cast lets for-each walk the stream, and try-with-resources closes the directory
            // listing.
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.readString decodes as UTF-8 and throws on malformed input, which
                // propagates out of saved.
                if (Files.readString(file).contains(text)) {
                    return Boolean.TRUE;
                }
            }
        }
        return null;
    }
}
