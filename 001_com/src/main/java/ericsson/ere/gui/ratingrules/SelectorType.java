/*
 * Ties each kind of selector to its display text, a default predicate, a test for which predicates
 * it stands for, and the SelectorPanel subclass that edits it. lookup(String) finds the constant
 * from a picker's text, and lookup(NodePredicate) finds it from an existing predicate.
 * createNewPredicate then supplies a fresh predicate for a new row, and createPanel builds the
 * matching editor. Display texts come from FindPalette arrays, and lookup(String) compares against
 * them, so picker entries must use those same strings.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.gui.ratingrules.nodes.HasProductTagPredicate;
import ericsson.ere.gui.ratingrules.nodes.NodeIdMatch;
import ericsson.ere.gui.ratingrules.nodes.NodePredicate;
import ericsson.ere.gui.ratingrules.nodes.ParameterPredicate;
import ericsson.ere.gui.ratingrules.nodes.ProductTagPredicate;
import ericsson.ere.gui.ratingrules.nodes.RefCountPredicate;
import ericsson.ere.gui.ratingrules.nodes.STQPredicate;
import ericsson.ere.gui.ratingrules.nodes.STQReferenceCountPredicate;
import ericsson.ere.gui.ratingrules.nodes.TDFPredicate;

import javax.swing.JComponent;

public enum SelectorType {
    NAME_ID_TYPE(FindPalette.DEFAULT_SELECTORS[0]) {
        @Override
        public NodePredicate createNewPredicate() {
            // Empty name or id, operator index 0 and case-insensitive matching.
            return new NodeIdMatch("", 0, false);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof NodeIdMatch;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.NameIdSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, PARAMETER_TYPE(FindPalette.DEFAULT_SELECTORS[1]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new ParameterPredicate("", 0, "");
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof ParameterPredicate;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.ParameterSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, NUM_REF_TYPE(FindPalette.DEFAULT_SELECTORS[2]) {
        @Override
        public NodePredicate createNewPredicate() {
            // -1 marks an unset count, which RefCountSelectorPanel shows as an empty field.
            return new RefCountPredicate(-1, 0);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof RefCountPredicate;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.RefCountSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, STQ(FindPalette.STQ_SELECTORS[0]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new STQPredicate("", 0);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof STQPredicate;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.STQSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, HAS_STQ(FindPalette.STQ_SELECTORS[1]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new STQReferenceCountPredicate(1);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            // HAS_STQ and HAS_SHARED_STQ share one predicate class and are told apart only by the
            // least reference count; a count other than 1 or 2 matches no constant, and lookup
            // then throws.
            return pred instanceof STQReferenceCountPredicate
                    && ((STQReferenceCountPredicate)pred).getLeastReferenceCount() == 1;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.HasSTQSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, HAS_SHARED_STQ(FindPalette.STQ_SELECTORS[2]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new STQReferenceCountPredicate(2);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof STQReferenceCountPredicate
                    && ((STQReferenceCountPredicate)pred).getLeastReferenceCount() == 2;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.HasSharedSTQSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, PRODUCT_TAG(FindPalette.PRODUCT_TAG_SELECTORS[0]) {
        @Override
        public NodePredicate createNewPredicate() {
            // This selector stores its operator as an enum constant, not an index into a label
            // array.
            return new ProductTagPredicate("", ProductTagPredicate.OPERATOR.EQUALS);
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof ProductTagPredicate;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.ProductTagSelectorPanel(predicate, selectorPicker, removeButton);
        }
    }, HAS_PRODUCT_TAG(FindPalette.PRODUCT_TAG_SELECTORS[1]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new HasProductTagPredicate();
        }

        @Override
        public SelectorPanel createPanel(NodePredicate predicate, JComponent selectorPicker,
                JComponent removeButton) {
            return new SelectorPanel.HasProductTagSelectorPanel(predicate, selectorPicker, removeButton);
        }

        @Override
        public boolean represents(NodePredicate pred) {
            return pred instanceof HasProductTagPredicate;
        }
    }, TDF(FindPalette.DEFAULT_SELECTORS[3]) {
        @Override
        public NodePredicate createNewPredicate() {
            return new TDFPredicate("");
        }

        @Override
        public boolean represents(final NodePredicate pred) {
            return pred instanceof TDFPredicate;
        }

        @Override
        public SelectorPanel createPanel(final NodePredicate predicate, final JComponent selectorPicker,
                final JComponent removeButton) {
            return new SelectorPanel.TDFSelectorPanel(predicate, selectorPicker, removeButton);
        }
    };

    /**
     * Set once by the constructor and used as the key for lookup(String).
     */
    private String myText;

    SelectorType(final String text) {
        myText = text;
    }

    public String text() {
        return myText;
    }

    /**
     * Scans constants in declaration order and returns the first whose text equals the argument.
     * No match, including a null argument, throws AssertionError, which is an Error rather than an
     * Exception.
     */
    public static SelectorType lookup(final String text) {
        SelectorType ret = null;

        for (SelectorType st : SelectorType.values()) {
            if (st.text().equals(text)) {
                ret = st;
                break;
            }
        }
        if (ret == null)
            throw new AssertionError("Unhandled selector: " + text);
        return ret;
    }

    /**
     * Returns the first constant, in declaration order, whose represents accepts the predicate. A
     * null predicate matches none and then throws NullPointerException while the message calls
     * getClass.
     */
    public static SelectorType lookup(final NodePredicate predicate) {
        SelectorType ret = null;

        for (SelectorType st : SelectorType.values()) {
            if (st.represents(predicate)) {
                ret = st;
                break;
            }
        }
        if (ret == null)
            throw new AssertionError("Unhandled predicate: " + predicate.getClass());
        return ret;
    }

    /**
     * Must be true for exactly the predicates that this constant's createPanel can edit, since
     * that panel casts the predicate to its own type.
     */
    public abstract boolean represents(final NodePredicate predicate);

    /**
     * The returned panel places selectorPicker and removeButton itself and fills its editors from
     * the predicate.
     */
    public abstract SelectorPanel createPanel(final NodePredicate predicate,
            final JComponent selectorPicker, final JComponent removeButton);

    /**
     * Gives a fresh default predicate, for which represents on the same constant holds.
     */
    public abstract NodePredicate createNewPredicate();
}
