/*
 * Builds Variable objects of each kind, puts them in a VarTable2 over a VarTableModel and, after
 * updateTable on the event thread, edits their editors directly. Edits are setText or Document
 * inserts on the first text field, clicks, combo selections, and key or focus listeners called by
 * hand. Each check then reads back the variable's value string or object, or the field's text, to
 * see how an editor's document filters input and how the variable converts it. textField finds the
 * typing field depth-first, typeKeys inserts one character at a time, and onEdt wraps each Swing
 * action in invokeAndWait.
 */
package ericsson.vareditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emm.ere.rma.RunningRma;
import com.ericsson.charging.common.documents.DecimalSignificantNumberDocument;
import com.ericsson.charging.common.documents.NumberRangeDocument;
import com.ericsson.ere.datatype.LazyEvaluatedEREDate;
import com.ericsson.ere.gui.util.DatePickerDialog;
import com.ericsson.ere.datatype.MultiplierNumber;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.condition.numberList.NumberListProfile;
import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.components.SelectableMultipler;
import ericsson.vareditor.variable.AmountVariable;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DecimalVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable2;
import ericsson.vareditor.variable.MultiplierSelectEditorVariable;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.RelativeDateVariable;
import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.ULongVariable;
import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.bitpatternutils.BitPatternPanel;
import ericsson.vareditor.variable.bitpatternutils.BitPatternView;
import ericsson.vareditor.variable.bitpatternutils.SimpleBitPatternVariablePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

/**
 * A node's parameters in the variable table, edited through their editors as a user does.
 */
class VarTableEditTest {

    /** The first text field of an editor, where the user types. */
    private static JTextComponent textField(Component c) {
        // The component itself is tried first, then its children depth-first; a branch without any
        // text component gives null.
        if (c instanceof JTextComponent text) {
            return text;
        }
        for (Component child : c instanceof Container k ? k.getComponents() : new Component[0]) {
            JTextComponent text = textField(child);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Types the keys one by one at the end of the field, as a user does. */
    private static void typeKeys(JTextComponent field, String keys) throws Exception {
        onEdt(() -> {
            try {
                for (char key : keys.toCharArray()) {
                    // One insertString per character at the end makes the document's filter judge
                    // every prefix, such as 1 before 15, as typing does; setText would hand it the
                    // whole string at once.
                    field.getDocument().insertString(field.getDocument().getLength(), String.valueOf(key), null);
                }
            } catch (Exception e) {
                // insertString throws the checked BadLocationException, which a Runnable cannot
                // pass on, so it is wrapped and reaches the test through invokeAndWait.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void editsAndReadsBackEachKindOfValue() throws Exception {
        // Each row holds the variable, the text set into its editor and the value string expected
        // back. The number rows use each type's limit, such as -2147483648 for Int32 and
        // 4294967295 for UInt32. The last row shows text with dashes and colons coming back in the
        // compact ISO form with milliseconds.
        Object[][] typed = {
            { new StringVariable("String", "a"), "hello", "hello" },
            { new IntegerVariable("Int32", 0), "-2147483648", "-2147483648" },
            { new LongVariable("Int64", 0L), "-9000000000", "-9000000000" },
            { new ShortVariable("Int16", (short) 0), "-32768", "-32768" },
            { new UnsignedInt8Variable("UInt8", "0"), "255", "255" },
            { new UnsignedInt16Variable("UInt16", "0"), "65535", "65535" },
            { new UnsignedInt32Variable("UInt32", "0"), "4294967295", "4294967295" },
            { new ULongVariable("UInt64", "0"), "42", "42" },
            { new DecimalVariable("Decimal", "0"), "1.25", "1.25" },
            { new RatingDecimalVariable("RatingDecimal", "0"), "1.25", "1.25" },
            { new MultilineStringVariable("Text", ""), "a\nb", "a\nb" },
            { new DateAndTimeVariable("Date", DateAndTimeVariable.Content.DATE, "2024-01-01"), "2024-05-31", "2024-05-31" },
            { new DateAndTimeVariable("Time", DateAndTimeVariable.Content.TIME, "00:00:00"), "12:34:56", "12:34:56" },
            { new DateAndTimeVariable("DateTime", DateAndTimeVariable.Content.DATE_TIME, "99990101T000000000"),
                "2024-05-31 12:34:56", "20240531T123456000" },
        };
        AmountVariable amount = new AmountVariable("Amount", "SEK 0", false);
        BitPatternInputVariable bits = new BitPatternInputVariable("Mask", "5", 1);
        MultiplierSelectEditorVariable offset = new MultiplierSelectEditorVariable("Offset", "3", "Days",
                new SelectableMultipler[] { new SelectableMultipler("Hours", 0), new SelectableMultipler("Days", 1) }, Variable.INTEGER);
        // wrap gives a Variable whose editor is a container holding the text field first and the
        // unit combo at index 1, as the edit below relies on.
        Variable relativeOffset = MultiplierSelectEditorVariable2.wrap(offset);
        RelativeDateVariable relativeDate = new RelativeDateVariable("Relative date", null, null);
        BoolVariable bool = new BoolVariable("Boolean", false);
        DropDownVariable dropDown = new DropDownVariable("Choice", "a", new String[] { "a", "b" });
        List<Variable> vars = new ArrayList<>();
        for (Object[] row : typed) {
            vars.add((Variable) row[0]);
        }
        vars.add(amount);
        vars.add(bits);
        vars.add(relativeOffset);
        vars.add(relativeDate);
        vars.add(bool);
        vars.add(dropDown);
        // Editors are read only after updateTable has run on the event thread.
        VarTable2 table = new VarTable2(new VarTableModel(vars));
        onEdt(table::updateTable);

        for (Object[] row : typed) {
            Variable v = (Variable) row[0];
            onEdt(() -> textField(v.getEditor()).setText((String) row[1]));
            // The value is read right after setText returns, so the variable must follow its
            // field's document without a focus change or Enter.
            assertEquals(row[2], v.getValueString(), v.getLabel());
        }
        onEdt(() -> textField(amount.getEditor()).setText("12.5"));
        // Only the number is typed; the currency from the initial value is kept in front of it.
        assertEquals("SEK 12.5", amount.getValueString());
        onEdt(() -> {
            JTextComponent field = textField(bits.getEditor());
            field.setText("7");
            // a key event reaches only the focus owner, so the field's listeners are told directly
            for (KeyListener listener : field.getKeyListeners()) {
                // After the release the value is read back as the Integer 7.
                listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_7, '7'));
            }
        });
        assertEquals(7, bits.getValueObject());
        onEdt(() -> {
            textField(relativeOffset.getEditor()).setText("10");
            ((JComboBox<?>) ((Container) relativeOffset.getEditor()).getComponent(1)).setSelectedIndex(0);
        });
        MultiplierNumber number = (MultiplierNumber) relativeOffset.getValueObject();
        assertEquals(10, number.getValue().intValue());
        assertEquals(0, number.getMultiplier());
        // Set on the variable, not through its editor; its expression string is the compact date
        // with O appended.
        relativeDate.setValue("2024-05-31");
        assertEquals("20240531O", ((LazyEvaluatedEREDate) relativeDate.getValueObject()).getExpressionString());
        // The boolean's editor is a button, and one click turns false into true.
        onEdt(() -> ((AbstractButton) bool.getEditor()).doClick());
        assertEquals(Boolean.TRUE, bool.getValueObject());
        onEdt(() -> ((JComboBox<?>) dropDown.getEditor()).setSelectedIndex(1));
        assertEquals("b", dropDown.getValueString());
    }

    @Test
    void aNumberFieldRefusesLetters() throws Exception {
        IntegerVariable number = new IntegerVariable("Int32", 42);
        VarTable2 table = new VarTable2(new VarTableModel(new ArrayList<>(List.of(number))));
        onEdt(table::updateTable);
        JTextComponent field = textField(number.getEditor());
        onEdt(() -> {
            try {
                // Appending x to 42 is refused by the field's document, so neither the text nor
                // the value changes.
                field.getDocument().insertString(field.getDocument().getLength(), "x", null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("42", field.getText());
        assertEquals(42, number.getValueObject());
    }

    @Test
    void aNumberListConditionTakesAListTypedKeyByKey() throws Exception {
        // The first variable of a NumberListProfile takes the list; commas and a dash range must
        // pass the filter key by key, and the whole list must count as valid.
        Variable numbers = new NumberListProfile().getVariables().get(0);
        VarTable2 table = new VarTable2(new VarTableModel(new ArrayList<>(List.of(numbers))));
        onEdt(table::updateTable);
        JTextComponent field = textField(numbers.getEditor());
        typeKeys(field, "100,200-299");
        assertEquals("100,200-299", field.getText());
        assertTrue(numbers.isValueValid());
    }

    @Test
    void anAmountAboveItsMinimumCanBeTypedKeyByKey() throws Exception {
        // The first keystroke leaves 1 in the field, an intermediate value the document must
        // accept for 15 to be reachable.
        AmountVariable amount = new AmountVariable("Amount", "SEK 0", false, true,
                new RatingDecimal(10L, 1L), new RatingDecimal(100L, 1L), 10, 2);
        VarTable2 table = new VarTable2(new VarTableModel(new ArrayList<>(List.of(amount))));
        onEdt(table::updateTable);
        JTextComponent field = textField(amount.getEditor());
        // The field is emptied first, so the typed keys make the whole value instead of adding to
        // the initial text.
        onEdt(() -> field.setText(""));
        typeKeys(field, "15");
        assertEquals("15", field.getText());
    }

    @Test
    void aDropDownWithChoiceValuesKeepsItsValueWhenSavedAndLoaded() throws Exception {
        // The labels Seconds and Minutes are shown while s and m are the stored values; m is
        // chosen.
        DropDownVariable unit = new DropDownVariable("Unit", new String[] { "Seconds", "Minutes" }, new String[] { "s", "m" }, "m");
        StringWriter xml = new StringWriter();
        unit.writeXML(new PrintWriter(xml, true));
        // Variable.create rebuilds the variable from the written XML, and its value must come back
        // as the stored m, not the label.
        Variable loaded = Variable.create(XMLUtil.documentFromString(xml.toString()).getDocumentElement());
        assertEquals("m", loaded.getValueObject());
    }

    @Test
    void aPasswordTabbedThroughWithoutTypingKeepsItsValue() throws Exception {
        StringVariable password = new StringVariable("Password", "secret");
        VarTable2 table = new VarTable2(new VarTableModel(new ArrayList<>(List.of(password))));
        onEdt(table::updateTable);
        onEdt(() -> {
            JTextComponent field = textField(password.getEditor());
            // a focus event reaches only the focus owner, so the field's listeners are told directly
            for (FocusListener listener : field.getFocusListeners()) {
                listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
        });
        assertEquals("secret", password.getValueString());
    }

    @Test
    void aBitPatternWhoseValueCannotBeReadIsStillEditedInItsPanel() throws Exception {
        // The value text 1-2-3 cannot be read as a plain number, yet the panel must still be
        // editable; Select all then sets all 16 bits of an unsigned short, 2^16 − 1 = 65535.
        BitPatternPanel panel = new BitPatternPanel("1-2-3", DataType.UNSIGNEDSHORT);
        onEdt(() -> RunningRma.search(panel, AbstractButton.class, b -> BitPatternView.LBL_SELECT_ALL.equals(b.getText())).doClick());
        assertEquals("65535", textField(panel).getText());
    }

    @Test
    void theDatePickersHourFieldRefusesAHourFollowedByADash() throws Exception {
        DatePickerDialog picker = new DatePickerDialog(null, Calendar.getInstance(), DatePickerDialog.DIALOG_INPUT.TIME);
        // The hour field is told apart by its NumberRangeDocument whose maximum is 23.
        JTextComponent hour = RunningRma.search(picker.getContentPane(), JTextComponent.class,
                f -> f.getDocument() instanceof NumberRangeDocument d && d.getMaxValue() == 23L);
        onEdt(() -> hour.setText(""));
        // 5 is a valid hour and the dash must be refused, leaving 5.
        typeKeys(hour, "5-");
        assertEquals("5", hour.getText());
    }

    @Test
    void theSimpleBitPatternEditorIsFilledOnTheEventThread() throws Exception {
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        SimpleBitPatternVariablePanel[] panel = new SimpleBitPatternVariablePanel[1];
        JDialog dialog = new JDialog();
        // An anonymous subclass puts in, through fields the superclass exposes, the dialog and a
        // BitPatternPanel whose reset records whether it runs on the event thread.
        onEdt(() -> panel[0] = new SimpleBitPatternVariablePanel("5", DataType.INTEGER) {
            {
                myEditPanel = new BitPatternPanel("0", DataType.INTEGER, false) {
                    @Override
                    public void reset() {
                        onEventThread.add(SwingUtilities.isEventDispatchThread());
                        super.reset();
                    }
                };
                myEditDialog = dialog;
            }
        });
        // reset may run after the click returns, so the loop polls up to 200 times with 25 ms
        // sleeps, about five seconds.
        onEdt(() -> RunningRma.search(panel[0], AbstractButton.class, b -> "Edit".equals(b.getText())).doClick());
        for (int i = 0; i < 200 && onEventThread.isEmpty(); i++) {
            Thread.sleep(25);
        }
        onEdt(dialog::dispose);
        // Exactly one reset, run on the event thread, passes; none, two, or one off that thread
        // fails.
        assertEquals(List.of(true), onEventThread);
    }

    @Test
    void aDecimalAboveItsMinimumCanBeTypedKeyByKey() throws Exception {
        // The first keystroke leaves 1 in the field, which each of the three documents must accept
        // on the way to 15.
        JTextField common = new JTextField(new DecimalSignificantNumberDocument(10, 100, 0), "", 5);
        typeKeys(common, "15");
        assertEquals("15", common.getText());
        // Fully qualified because the imported DecimalSignificantNumberDocument above, with the
        // same simple name, is the other package's class.
        JTextField editor = new JTextField(new ericsson.vareditor.documents.DecimalSignificantNumberDocument(10, 100), "", 5);
        typeKeys(editor, "15");
        assertEquals("15", editor.getText());
        JTextField decimal = new JTextField(new ericsson.vareditor.documents.DecimalNumberDocument(10, 100), "", 5);
        typeKeys(decimal, "15");
        assertEquals("15", decimal.getText());
    }
}
