package ericsson.vareditor.variable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ericsson.ere.datatype.DataType;

import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.PlainDocument;

import org.w3c.dom.Node;

import org.junit.jupiter.api.Test;

/**
 * Arrays edited in their dialog and grouped arrays edited in place: the table's rows are the
 * variable's value.
 */
class CollectionEditingTest {

    @Test
    void anArrayEditedInItsDialogIsTheVariablesValue() throws Exception {
        ArrayVariable numbers = new ArrayVariable("Numbers", new Integer[] { 1, 2 }, DataType.INTEGER);
        SwingUtilities.invokeAndWait(() -> {
            ArrayEditDialog dialog = new ArrayEditDialog(null, numbers, DataType.INTEGER);
            ArrayModel rows = (ArrayModel) dialog.getTable().getModel();
            rows.setValueAt(5, 0, 1);
            rows.addRow(new Object[] { 7 });
            dialog.dispose();
        });
        assertArrayEquals(new Integer[] { 5, 2, 7 }, (Object[]) numbers.getValueObject());
    }

    @Test
    void aGroupedArrayIsEditedInThePanelOfTheTable() throws Exception {
        GroupedArrayVariable counters = new GroupedArrayVariable("Counters", new Integer[] { 1 }, "INTEGER", true);
        SwingUtilities.invokeAndWait(() -> {
            counters.getEditor();
            counters.getGroupedArrayPanel().getArrayEditPanel().getTable().getModel().setValueAt(3, 0, 1);
        });
        assertArrayEquals(new Integer[] { 3 }, (Object[]) counters.getValueObject());
        assertEquals(1, counters.getModel().getRowCount());
    }

    /** The first component of the given type inside c. */
    private static <T> T find(Component c, Class<T> type, String text) {
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
            return type.cast(c);
        }
        for (Component child : c instanceof Container k ? k.getComponents() : new Component[0]) {
            T found = find(child, type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void aTableVariableTakesTheNumbersAddedInItsPanel() throws Exception {
        TableVariable numbers = new TableVariable("Numbers", "1,2",
                new TableVariableValidator(Pattern.compile("\\d+"), new PlainDocument()));
        SwingUtilities.invokeAndWait(() -> {
            JTextField input = find(numbers.getEditor(), JTextField.class, null);
            input.setText("3");
            // Enter adds the entry; a key event reaches only the focus owner, so the field's
            // listeners are told directly
            for (KeyListener listener : input.getKeyListeners()) {
                listener.keyPressed(new KeyEvent(input, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
        assertEquals("1,2,3", numbers.getValueString());
    }

    /** An item of an item list: a name, valid when not empty. */
    private record Item(String name) implements ItemModel {
        public boolean isValid() {
            return !name.isEmpty();
        }

        public String describe() {
            return name;
        }

        public Item clone() {
            return new Item(name);
        }

        public void appendXML(Node parent) {
        }
    }

    @Test
    void anItemListLosesTheItemDeletedInItsEditorAndIsInvalidWhenEmpty() throws Exception {
        ItemListModel items = new ItemListModel();
        items.add(new Item("a"));
        items.add(new Item("b"));
        ItemListVariable list = new ItemListVariable("Items", items, new ItemEditHandler() {
            public ItemEditorPanel createEditorPanel() {
                return null;
            }

            public ItemEditorPanel createEditorPanel(ItemModel model) {
                return null;
            }
        });
        SwingUtilities.invokeAndWait(() -> {
            Component editor = list.getEditor();
            find(editor, JList.class, null).setSelectedIndex(0);
            find(editor, JButton.class, "Delete").doClick();
        });
        assertEquals("b", list.getValueString());
        assertTrue(list.isValueValid());
        SwingUtilities.invokeAndWait(() -> {
            Component editor = list.getEditor();
            find(editor, JList.class, null).setSelectedIndex(0);
            find(editor, JButton.class, "Delete").doClick();
        });
        assertFalse(list.isValueValid());
    }
}
