/*
 * Tests the editor of tree-defined fields, TreeDefinedFieldEditorVariable, through its Swing
 * components. The variable starts from saved XML holding one field. The test adds a field through
 * the add dialog, edits the new one, deletes the old one and checks getXMLDefinition after each
 * step. named and find search the component tree depth first, by name or by type. clickAndAnswer
 * clicks a button on the EDT, waits for the modal dialog and answers it there. type fills a
 * variable of that dialog's table.
 */
package ericsson.vareditor.variable.treedefinedfields;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.variable.Variable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The tree-defined fields of a tree structure, read from their saved XML, added in the add dialog,
 * edited, deleted and written back.
 */
class TreeDefinedFieldsTest {

    /**
     * A depth-first search that returns the first component, parent before children, whose name
     * equals name. Components that are not containers have no children, and the result is null if
     * nothing matches.
     */
    private static Component named(Component c, String name) {
        if (name.equals(c.getName())) {
            return c;
        }
        for (Component child : c instanceof Container k ? k.getComponents() : new Component[0]) {
            Component found = named(child, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the button; the modal dialog it opens is answered by the given hand, on the EDT. */
    private static void clickAndAnswer(AbstractButton button, Consumer<JDialog> answer) throws Exception {
        // invokeLater is needed because doClick blocks inside the modal dialog until it closes.
        // With invokeAndWait this thread would wait forever and never answer the dialog.
        SwingUtilities.invokeLater(button::doClick);
        JDialog dialog = null;
        // The loop polls up to 200 times at 50 ms, about 10 seconds. The last showing JDialog
        // wins, and if none appears the answer receives null.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog d && d.isShowing()) {
                    dialog = d;
                }
            }
        }
        JDialog shown = dialog;
        // The answer closes the dialog, which lets the pending doClick return.
        SwingUtilities.invokeAndWait(() -> answer.accept(shown));
        // The empty task waits until the EDT has run everything queued before it, so the button's
        // work after the dialog ends before the test asserts.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Types the text into the variable of the dialog's table with the given label. */
    private static void type(JDialog dialog, String label, String text) {
        // The dialog's first VarTable2 is used; the label picks its variable, and the first text
        // component in that variable's editor receives the text.
        VarTable2 table = (VarTable2) find(dialog, VarTable2.class);
        Variable variable = table.getTableModel().getVariableForLabel(label);
        ((JTextComponent) find(variable.getEditor(), JTextComponent.class)).setText(text);
    }

    /**
     * The same traversal as named, but matched with isInstance, so subclasses of type also match.
     */
    private static Component find(Component c, Class<?> type) {
        if (type.isInstance(c)) {
            return c;
        }
        for (Component child : c instanceof Container k ? k.getComponents() : new Component[0]) {
            Component found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void readsAddsEditsDeletesAndWritesFieldDefinitions() throws Exception {
        Element saved = XMLUtil.buildDocumentFromString(
                "<Fields><Field Name=\"Bonus\" DataType=\"LONG\" Default=\"1\"/></Fields>").getDocumentElement();
        // The saved element is passed to the constructor, so the variable starts with the single
        // LONG field Bonus with default 1.
        TreeDefinedFieldEditorVariable fields =
                new TreeDefinedFieldEditorVariable(new ClassRepository(), "Tree Defined Fields", saved, null);
        // A field is shown as its name followed by its type in parentheses.
        assertEquals("Bonus (LONG)", fields.getValueString());
        Component editor = fields.getEditor();

        // Only Name is typed; OK is clicked inside the answer, on the EDT.
        clickAndAnswer((AbstractButton) named(editor, "TDFEditor.JButton.add"), dialog -> {
            type(dialog, "Name", "Extra");
            ((AbstractButton) named(dialog, "TreeDefinedFieldDialogPanel.JButton.ok-button")).doClick();
        });
        assertTrue(fields.getXMLDefinition().contains("Name=\"Extra\""), fields.getXMLDefinition());

        // After the add the list holds Bonus at index 0 and Extra at index 1; the selection is set
        // on the EDT.
        JList<?> list = (JList<?>) find(editor, JList.class);
        SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(1));
        // Only Extra's default value changes, to 7.
        clickAndAnswer((AbstractButton) named(editor, "TDFEditor.JButton.edit"), dialog -> {
            type(dialog, "Default value", "7");
            ((AbstractButton) named(dialog, "TreeDefinedFieldDialogPanel.JButton.ok-button")).doClick();
        });
        assertTrue(fields.getXMLDefinition().contains("Default=\"7\""), fields.getXMLDefinition());

        SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
        clickAndAnswer((AbstractButton) named(editor, "TDFEditor.JButton.delete"), dialog -> {
            // The confirmation's first button found, depth first, is the one clicked to confirm
            // the delete.
            AbstractButton yes = (AbstractButton) find(dialog, AbstractButton.class);
            yes.doClick();
        });
        String written = fields.getXMLDefinition();
        // Deleting index 0 removes Bonus and keeps Extra in the written XML.
        assertTrue(!written.contains("Bonus") && written.contains("Extra"), written);
    }
}
