/*
 * Tests that drive the variable editors through Swing and check that each edit lands in the
 * variable's value. Each GUI test builds a variable or table model and makes its edits on the
 * event dispatch thread through invokeAndWait. The edits set model cells, click buttons, or call
 * key and mouse listeners directly. The assertions run only after invokeAndWait returns, so every
 * edit is complete by then. The recursive find helper walks the component tree to reach the field,
 * list, table or labelled button to act on. The last tests call sorting, range overlap, label
 * selection and cloning directly, without a GUI.
 */
package ericsson.vareditor.variable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.gui.log.logtable.NumberListTableModel;

import ericsson.vareditor.variable.array.ObjectArrayDataDescription;
import ericsson.vareditor.variable.array.ObjectArrayDescription;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectArrayVariable;
import ericsson.vareditor.variable.validator.TableVariableValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.awt.event.KeyListener;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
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
            // The expected {5, 2, 7} shows that column 1 of row 0 holds element 0, so this turns 1
            // into 5.
            rows.setValueAt(5, 0, 1);
            // addRow appends a third element, so {5, 2} becomes {5, 2, 7}.
            rows.addRow(new Object[] { 7 });
            dialog.dispose();
        });
        assertArrayEquals(new Integer[] { 5, 2, 7 }, (Object[]) numbers.getValueObject());
    }

    @Test
    void aGroupedArrayIsEditedInThePanelOfTheTable() throws Exception {
        GroupedArrayVariable counters = new GroupedArrayVariable("Counters", new Integer[] { 1 }, "INTEGER", true);
        SwingUtilities.invokeAndWait(() -> {
            // The returned editor is discarded; the call is made to build the editor before its
            // grouped array panel is reached.
            counters.getEditor();
            counters.getGroupedArrayPanel().getArrayEditPanel().getTable().getModel().setValueAt(3, 0, 1);
        });
        assertArrayEquals(new Integer[] { 3 }, (Object[]) counters.getValueObject());
        // Editing a cell changes a value in place; it does not add a row, so the count stays at
        // the one initial element.
        assertEquals(1, counters.getModel().getRowCount());
    }

    /** The first component of the given type inside c. */
    private static <T> T find(Component c, Class<T> type, String text) {
        // Casting to AbstractButton means a non-null text is only usable with button types; a
        // matching non-button component would throw ClassCastException.
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
            return type.cast(c);
        }
        // The search is depth-first with the parent checked first, so the first match in that
        // order wins. A non-container gives an empty array, which ends the recursion.
        for (Component child : c instanceof Container k ? k.getComponents() : new Component[0]) {
            T found = find(child, type, text);
            if (found != null) {
                return found;
            }
        }
        // Callers dereference the result straight away, so a component that is missing shows up as
        // a NullPointerException in the test.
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
        // The new entry is appended after the existing ones with a comma, so "1,2" plus "3" gives
        // "1,2,3".
        assertEquals("1,2,3", numbers.getValueString());
    }

    /** An item of an item list: a name, valid when not empty. */
    private record Item(String name) implements ItemModel {
        /**
         * An empty name is the only case that makes an item invalid.
         */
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
        // Both editor panels are null because the test only deletes items; it never creates or
        // edits one.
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
        // Deleting index 0 removes "a", which leaves "b"; one item is enough for the list to stay
        // valid.
        assertEquals("b", list.getValueString());
        assertTrue(list.isValueValid());
        SwingUtilities.invokeAndWait(() -> {
            Component editor = list.getEditor();
            find(editor, JList.class, null).setSelectedIndex(0);
            find(editor, JButton.class, "Delete").doClick();
        });
        // The second delete empties the list, and an empty list reports itself invalid.
        assertFalse(list.isValueValid());
    }

    @Test
    void anObjectArrayIsSortedByTheColumnWhoseHeaderIsClicked() throws Exception {
        ObjectArrayDescription columns = new ObjectArrayDescription();
        columns.add(new ObjectArrayDataDescription("Name", "STRING", ""));
        columns.add(new ObjectArrayDataDescription("Count", "LONG", 0L));
        // The counts 2, 10, 9 tell a numeric sort (2, 9, 10) apart from a text sort, which would
        // put "10" before "9".
        List<Object[]> rows = new ArrayList<>(List.of(new Object[] { "b", 2L }, new Object[] { "c", 10L },
                new Object[] { "a", 9L }));
        ObjectArrayVariable table = new ObjectArrayVariable("Rows", new ObjectArrayModel("Rows", "Row", rows, columns));
        SwingUtilities.invokeAndWait(() -> {
            JTable shown = find(table.getEditor(), JTable.class, null);
            JTableHeader header = shown.getTableHeader();
            // The header is given a size and the columns 100 pixels each, so x = 150 falls in the
            // second column (100 to 200). Without a size, no point can be mapped to a column.
            header.setSize(200, 20);
            shown.getColumnModel().getColumn(0).setWidth(100);
            shown.getColumnModel().getColumn(1).setWidth(100);
            MouseEvent click = new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0, 0, 150, 5, 1, false);
            // The event is passed to each listener directly instead of being posted to the event
            // queue.
            for (MouseListener listener : header.getMouseListeners()) {
                listener.mousePressed(click);
            }
        });
        ObjectArrayModel sorted = (ObjectArrayModel) table.getValueObject();
        // An ascending numeric sort on Count gives 2, 9, 10.
        assertEquals(List.of(2L, 9L, 10L), List.of(sorted.getValueAt(0, 1), sorted.getValueAt(1, 1), sorted.getValueAt(2, 1)));
    }

    @Test
    void anItemListGivenANewListIsInvalidOnceItsLastItemIsDeletedInItsEditor() throws Exception {
        ItemListVariable list = new ItemListVariable("Items", new ItemListModel(), new ItemEditHandler() {
            public ItemEditorPanel createEditorPanel() {
                return null;
            }

            public ItemEditorPanel createEditorPanel(ItemModel model) {
                return null;
            }
        });
        // The editor is built with the empty list before setValue. The test checks that this
        // existing editor works on the list passed in later.
        SwingUtilities.invokeAndWait(list::getEditor);
        ItemListModel items = new ItemListModel();
        items.add(new Item("a"));
        list.setValue(items);
        SwingUtilities.invokeAndWait(() -> {
            Component editor = list.getEditor();
            find(editor, JList.class, null).setSelectedIndex(0);
            find(editor, JButton.class, "Delete").doClick();
        });
        assertFalse(list.isValueValid());
    }

    @Test
    void aListSetFromALabelSelectsEveryItemWithThatLabel() throws Exception {
        // The labeller upper-cases each entry, so "Mon" and "mon" both carry the label "MON",
        // while "Tue" carries "TUE".
        ListVariable<String> days = new ListVariable<>("Days", new String[] { "Mon", "mon", "Tue" }, null,
                (day, index) -> day.toUpperCase(), true, false);
        days.setValue("MON;");
        // "MON;" names the single label MON, so both entries with that label are selected, in list
        // order.
        assertEquals(List.of("Mon", "mon"), days.getValueObject());
    }

    @Test
    void aNumberChangedInItsCellToAnotherEntryOfTheListIsRefused() throws Exception {
        NumberListTableModel numbers = new NumberListTableModel("5,15,7",
                new TableVariableValidator(Pattern.compile("\\d+"), new PlainDocument()));
        List<String> refusals = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            JTable table = new JTable(numbers);
            // the refusal is a dialog asking to edit again or revert; here the answer is Edit
            table.getColumnModel().getColumn(0).setCellEditor(new TableVariableCellEditor(numbers) {
                @Override
                protected boolean userSaysRevert(String info) {
                    refusals.add(info);
                    return false;
                }
            });
            table.editCellAt(0, 0);
            JTextField cell = (JTextField) table.getEditorComponent();
            // Row 0 holds 5. Changing it to 7 duplicates the entry in row 2, so the check should
            // refuse it.
            cell.setText("7");
            // Enter
            cell.getActionMap().get("check").actionPerformed(null);
        });
        assertEquals(1, refusals.size());
        // Exactly one refusal, and the model still reads "5,15,7", because the refused value was
        // never written back.
        assertEquals("5,15,7", numbers.getValueString());
    }

    @Test
    void aLargeObjectArrayIsSortedByAColumn() {
        ObjectArrayDescription columns = new ObjectArrayDescription();
        columns.add(new ObjectArrayDataDescription("Count", "LONG", 0L));
        List<Object[]> rows = new ArrayList<>();
        // The rows are loaded in descending order, 1000 down to 1, so an ascending sort must
        // reverse all of them.
        for (long count = 1000; count > 0; count--) {
            rows.add(new Object[] { count });
        }
        ObjectArrayModel table = new ObjectArrayModel("Rows", "Row", rows, columns);
        table.sortByColumn(0, true);
        // Only the first, second and last rows are checked: 1, 2 and 1000.
        assertEquals(List.of(1L, 2L, 1000L), List.of(table.getValueAt(0, 0), table.getValueAt(1, 0), table.getValueAt(999, 0)));
    }

    @Test
    void aZeroPaddedRangeStartingAtTenOverlapsItsFirstNumber() {
        TableVariableValidator validator = new TableVariableValidator(Pattern.compile("\\d+"), new PlainDocument());
        // The single value 0010 lies inside the range 0010-0012. The second check is two ranges
        // that share only their boundary number, 0010.
        assertTrue(validator.isValueInModel("0010", "0010-0012"));
        assertTrue(validator.isValueInModel("0010-0012", "0005-0010"));
    }

    @Test
    void aCopiedArrayOfAmountsStillConvertsCurrencies() throws Exception {
        Amount ten = DefaultAmountFactory.getInstance().create(new RatingDecimal("10"), "SEK");
        ArrayVariable amounts = new ArrayVariable("Amounts", new Amount[] { ten }, DataType.AMOUNT);
        // The first element of the cloned variable's array is the copied amount.
        Amount copy = (Amount) ((Object[]) ((ArrayVariable) amounts.clone()).getValueObject())[0];
        // Adding 5 EUR to the copied 10 SEK must still give a balance of 15, the same result the
        // original amount's currency handling gives.
        assertEquals(new RatingDecimal("15"), copy.add(DefaultAmountFactory.getInstance().create(new RatingDecimal("5"), "EUR")).getBalance());
    }
}
