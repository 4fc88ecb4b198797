/*
 * Builds one horizontal Swing row that edits a single NodePredicate and can turn the edits back
 * into a new predicate. The base constructor places the caller's picker first. It then lets the
 * subclass's init create editors for its own predicate type, fill them from that predicate and add
 * them. The remove button goes last. Later, createPredicate reads the same editors to build a
 * fresh predicate. The fields myText1, myOperator, myText2 and myCheck1 carry editor state between
 * init, createPredicate, activated and addPanelChangeListener. Each subclass fills only those it
 * needs and leaves the rest null.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.ratingrules.nodes.HasProductTagPredicate;
import ericsson.ere.gui.ratingrules.nodes.NodeIdMatch;
import ericsson.ere.gui.ratingrules.nodes.NodePredicate;
import ericsson.ere.gui.ratingrules.nodes.ParameterPredicate;
import ericsson.ere.gui.ratingrules.nodes.ProductTagPredicate;
import ericsson.ere.gui.ratingrules.nodes.RefCountPredicate;
import ericsson.ere.gui.ratingrules.nodes.STQPredicate;
import ericsson.ere.gui.ratingrules.nodes.STQReferenceCountPredicate;
import ericsson.ere.gui.ratingrules.nodes.TDFPredicate;
import ericsson.vareditor.documents.NumbersOnlyDocument;

import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.util.EventListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.AncestorListener;
import javax.swing.text.Document;

public abstract class SelectorPanel extends Box {
    /**
     * The position of a label in this array is the operator value: init selects pred.getOperator()
     * by index and createPredicate passes the selected index back, so reordering entries changes
     * which operator an index means.
     */
    static final String[] NODEID_OP = { RmaDefs
            .getStringResource("ratingrules.find.NodeIdMatch.operators.0"),
            RmaDefs.getStringResource("ratingrules.find.NodeIdMatch.operators.1"),
            RmaDefs.getStringResource("ratingrules.find.NodeIdMatch.operators.2"),
            RmaDefs.getStringResource("ratingrules.find.NodeIdMatch.operators.3") };
    static final String NODEID_CASE = RmaDefs
            .getStringResource("ratingrules.find.NodeIdMatch.matchCase");
    static final String[] NUM_REF_OP = { RmaDefs.getStringResource("ratingrules.find.NumRef.operators.0"),
            RmaDefs.getStringResource("ratingrules.find.NumRef.operators.1"),
            RmaDefs.getStringResource("ratingrules.find.NumRef.operators.2"),
            RmaDefs.getStringResource("ratingrules.find.NumRef.operators.3") };
    /**
     * Seven entries, so setSelectedIndex throws IllegalArgumentException for a ParameterPredicate
     * whose operator lies outside 0..6.
     */
    static final String[] PARAM_OP = { RmaDefs.getStringResource("ratingrules.find.Parameter.operators.0"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.1"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.2"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.3"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.4"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.5"),
            RmaDefs.getStringResource("ratingrules.find.Parameter.operators.6") };
    static final String[] STQ_OP = { RmaDefs.getStringResource("ratingrules.find.STQ.operators.0"),
            RmaDefs.getStringResource("ratingrules.find.STQ.operators.1"),
            RmaDefs.getStringResource("ratingrules.find.STQ.operators.2"),
            RmaDefs.getStringResource("ratingrules.find.STQ.operators.3") };
    static final String[] PRODTAG_OP = {
            RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.equals"),
            RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.contains"),
            RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.startsWith"),
            RmaDefs.getStringResource("ratingrules.find.ProductTag.operators.endsWith") };
    static final String[] TDF_OP = { RmaDefs.getStringResource("ratingrules.find.TDF.operators.0"),
            RmaDefs.getStringResource("ratingrules.find.TDF.operators.1"),
            RmaDefs.getStringResource("ratingrules.find.TDF.operators.2"),
            RmaDefs.getStringResource("ratingrules.find.TDF.operators.3") };

    /**
     * Both components are supplied by the caller and are only placed and named here; the picker
     * gets action listeners only when it is a JComboBox.
     */
    private JComponent mySelectorPicker;
    private JComponent myRemoveButton;

    // items filled by populateFromPredicate()
    JTextField myText1;
    JComboBox myOperator;
    JTextField myText2;
    JCheckBox myCheck1;

    /**
     * Read only while the constructor runs, to fill the editors; createPredicate ignores it and
     * builds from the editors instead.
     */
    private NodePredicate myPredicate;

    /**
     * populateFromPredicate, and with it the subclass's init, runs inside this constructor before
     * any subclass constructor body, so init may rely only on its argument and on the fields
     * assigned just above.
     */
    SelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
            final JComponent removeButton) {
        super(BoxLayout.X_AXIS);

        myPredicate = predicate;
        mySelectorPicker = selectorPicker;
        myRemoveButton = removeButton;

        // Every panel uses the same names, so a name identifies a component's role within a row
        // rather than a particular row.
        mySelectorPicker.setName("SelectorPanel.Picker.ChangePredicateType");
        myRemoveButton.setName("SelectorPanel.Button.Remove");

        populateFromPredicate();
    }

    private void populateFromPredicate() {

        // Add order fixes the layout: picker, then whatever init adds, then a 5-pixel gap, then
        // the remove button.
        add(mySelectorPicker);
        init(myPredicate);
        add(Box.createHorizontalStrut(5));
        add(myRemoveButton);
    }

    public boolean activated() {
        // Panels with no editors (HasSTQ, HasSharedSTQ, HasProductTag) leave myText1 null, so
        // focus goes to the picker; the result is false when the focus request cannot succeed.
        JComponent jc = myText1 == null ? mySelectorPicker : myText1;

        return jc.requestFocusInWindow();
    }

    /**
     * One listener object may implement several of these interfaces and is then attached to every
     * matching component, and null editors are skipped. This works for panels holding any subset
     * of editors, but only after construction, because init creates the editors.
     */
    protected void addPanelChangeListener(final EventListener listener) {
        if (listener instanceof KeyListener) {
            if (myText1 != null) {
                myText1.addKeyListener((KeyListener)listener);
            }
            if (myText2 != null) {
                myText2.addKeyListener((KeyListener)listener);
            }
        }
        if (listener instanceof ActionListener) {
            if (myOperator != null) {
                myOperator.addActionListener((ActionListener)listener);
            }
            if (myCheck1 != null) {
                myCheck1.addActionListener((ActionListener)listener);
            }
            if (mySelectorPicker instanceof JComboBox) {
                ((JComboBox)mySelectorPicker).addActionListener((ActionListener)listener);
            }
        }
        if (listener instanceof AncestorListener) {
            addAncestorListener((AncestorListener)listener);
        }
    }

    /**
     * Called from the base constructor; must create this type's editors, assign them to the shared
     * fields, fill them from the predicate and add them, and may cast the predicate to its own
     * type.
     */
    protected abstract void init(final NodePredicate predicate);

    /**
     * Builds a new predicate from the editors' current contents; the predicate given at
     * construction is left untouched.
     */
    protected abstract NodePredicate createPredicate();

    static class NameIdSelectorPanel extends SelectorPanel {

        NameIdSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected void init(final NodePredicate predicate) {
            // A predicate of another class throws ClassCastException here;
            // SelectorType.createPanel pairs each panel with its matching predicate type.
            NodeIdMatch pred = (NodeIdMatch)predicate;

            myOperator = new JComboBox<String>(NODEID_OP);
            // Throws IllegalArgumentException if the stored operator is outside the four NODEID_OP
            // entries.
            myOperator.setSelectedIndex(pred.getOperator());
            myText1 = new JTextField(pred.getNameOrId());
            myCheck1 = new JCheckBox(NODEID_CASE);
            myCheck1.setSelected(pred.isCaseSensitive());

            add(Box.createHorizontalStrut(5));
            add(myOperator);
            add(Box.createHorizontalStrut(5));
            add(myText1);
            add(Box.createHorizontalStrut(5));
            add(myCheck1);

            myText1.setName("SelectorPanel.JTextField.NameId");
            myOperator.setName("SelectorPanel.JComboBox.Operator");
            myCheck1.setName("SelectorPanel.JCheckBox.CaseSensitive");
        }

        @Override
        protected NodePredicate createPredicate() {
            // Selected index goes back as the operator code and the checkbox state as the
            // case-sensitivity flag.
            return new NodeIdMatch(myText1.getText(), myOperator.getSelectedIndex(), myCheck1
                    .isSelected());

        }
    }

    static class ParameterSelectorPanel extends SelectorPanel {

        ParameterSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected void init(final NodePredicate predicate) {
            ParameterPredicate pred = (ParameterPredicate)predicate;

            // Row order is name field, operator, value field, matching the ParameterPredicate
            // constructor's argument order used in createPredicate.
            myText1 = new JTextField(pred.getParameterName());
            myOperator = new JComboBox<String>(PARAM_OP);
            myOperator.setSelectedIndex(pred.getOperator());
            myText2 = new JTextField(pred.getParameterValue());

            add(Box.createHorizontalStrut(5));
            add(myText1);
            add(Box.createHorizontalStrut(5));
            add(myOperator);
            add(Box.createHorizontalStrut(5));
            add(myText2);

            myText1.setName("SelectorPanel.JTextField.ParameterName");
            myOperator.setName("SelectorPanel.JComboBox.Operator");
            myText2.setName("SelectorPanel.JTextField.ParameterValue");
        }

        @Override
        protected NodePredicate createPredicate() {
            return new ParameterPredicate(myText1.getText(), myOperator.getSelectedIndex(),
                    myText2.getText());
        }
    }

    static class RefCountSelectorPanel extends SelectorPanel {

        RefCountSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected void init(final NodePredicate predicate) {
            RefCountPredicate pred = (RefCountPredicate)predicate;

            myOperator = new JComboBox<String>(NUM_REF_OP);
            myOperator.setSelectedIndex(pred.getOperator());
            // The text field is backed by a NumbersOnlyDocument built with bounds 0 and
            // Integer.MAX_VALUE instead of a plain document.
            Document doc = new NumbersOnlyDocument(0L, (long) Integer.MAX_VALUE);
            int rc = pred.getReferenceCount();
            // A negative count means no value: the -1 from SelectorType.NUM_REF_TYPE's default
            // shows an empty field, while 5 shows "5".
            String strRC = rc >= 0 ? String.valueOf(rc) : "";
            myText1 = new JTextField(doc, strRC, 0); // default number of columns

            add(Box.createHorizontalStrut(5));
            add(myOperator);
            add(Box.createHorizontalStrut(5));
            add(myText1);

            myText1.setName("SelectorPanel.JTextField.RefCount");
            myOperator.setName("SelectorPanel.JComboBox.Operator");
        }

        @Override
        protected NodePredicate createPredicate() {
            // Empty or unparsable text, such as the blank left by a default -1, throws
            // NumberFormatException. The field is then reset to "0" and the predicate gets 0, so a
            // negative count never comes back out of this panel.
            int i = 0;

            try {
                i = Integer.parseInt(myText1.getText());
            } catch (NumberFormatException x) {
                myText1.setText("0");
            }
            return new RefCountPredicate(i, myOperator.getSelectedIndex());

        }
    }

    static class STQSelectorPanel extends SelectorPanel {

        STQSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected void init(final NodePredicate predicate) {
            STQPredicate pred = (STQPredicate)predicate;

            myOperator = new JComboBox<String>(STQ_OP);
            myOperator.setSelectedIndex(pred.getOperator());
            myText1 = new JTextField(pred.getQualifier());

            add(Box.createHorizontalStrut(5));
            add(myOperator);
            add(Box.createHorizontalStrut(5));
            add(myText1);

            myText1.setName("SelectorPanel.JTextField.Qualifier");
            myOperator.setName("SelectorPanel.JComboBox.Operator");
        }

        @Override
        protected NodePredicate createPredicate() {

            // Qualifier text and operator index are passed through unchanged.
            return new STQPredicate(myText1.getText(), myOperator.getSelectedIndex());

        }
    }

    static class HasSTQSelectorPanel extends SelectorPanel {

        HasSTQSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        /**
         * No editors are created, so the row holds only the picker and the remove button, and the
         * predicate passed in is not read.
         */
        @Override
        protected void init(final NodePredicate predicate) {

        }

        @Override
        protected NodePredicate createPredicate() {
            // Always a least reference count of 1, which is the value SelectorType.HAS_STQ
            // recognises.
            return new STQReferenceCountPredicate(1);
        }
    }

    /**
     * Inherits the empty init; only the count placed in the created predicate differs.
     */
    static class HasSharedSTQSelectorPanel extends HasSTQSelectorPanel {

        HasSharedSTQSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected NodePredicate createPredicate() {
            // Count 2 is the value SelectorType.HAS_SHARED_STQ recognises.
            return new STQReferenceCountPredicate(2);
        }
    }

    static class ProductTagSelectorPanel extends SelectorPanel {

        public ProductTagSelectorPanel(NodePredicate predicate, JComponent selectorPicker,
                JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected NodePredicate createPredicate() {
            // The combo box holds OPERATOR constants rather than labels, so the selected item is
            // cast straight back; this relies on init filling it with OPERATOR.values().
            return new ProductTagPredicate(myText1.getText(), (ProductTagPredicate.OPERATOR)myOperator
                    .getSelectedItem());
        }

        @Override
        protected void init(NodePredicate predicate) {
            ProductTagPredicate pred = (ProductTagPredicate)predicate;

            myOperator = new JComboBox<ProductTagPredicate.OPERATOR>(ProductTagPredicate.OPERATOR
                    .values());
            // Selects by matching the predicate's OPERATOR against the enum constants in the list,
            // not by index.
            myOperator.setSelectedItem(pred.getOperator());
            myText1 = new JTextField(pred.getProductTag());

            add(Box.createHorizontalStrut(5));
            add(myOperator);
            add(Box.createHorizontalStrut(5));
            add(myText1);

            myOperator.setName("SelectorPanel.JComboBox.Operator");
            myText1.setName("SelectorPanel.JTextField.ProductTag");
        }
    }

    static class HasProductTagSelectorPanel extends SelectorPanel {

        HasProductTagSelectorPanel(NodePredicate predicate, JComponent selectorPicker,
                JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected NodePredicate createPredicate() {
            // Carries no user input, so every call yields an equivalent fresh predicate.
            return new HasProductTagPredicate();
        }

        @Override
        protected void init(NodePredicate predicate) {
        }
    }

    static class TDFSelectorPanel extends SelectorPanel {
        static final long serialVersionUID = 1L;

        TDFSelectorPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            super(predicate, selectorPicker, removeButton);
        }

        @Override
        protected void init(final NodePredicate predicate) {
            TDFPredicate pred = (TDFPredicate)predicate;

            // A single search string field is the only editor, so activated focuses it.
            myText1 = new JTextField(pred.getSearchString());

            add(Box.createHorizontalStrut(5));
            add(myText1);

            myText1.setName("SelectorPanel.JTextField.TreeDefinedField");
        }

        @Override
        protected NodePredicate createPredicate() {

            return new TDFPredicate(myText1.getText());

        }
    }
}
