/*
 * Shows a modal panel for picking a FunctionVariant from a list, returning the chosen variant on
 * OK and null otherwise. selectFunctionVariant builds a VarTableModel whose first row is a
 * drop-down of variant signatures, followed by a description row and one info row per parameter of
 * the selected variant. FunctionSelectHandler is registered as the drop-down's data item and
 * rebuilds the rows after it whenever the selection changes, while the panel listens for table
 * changes to keep mySelectedFunction in step. The dialog reads that field only after JOptionPane
 * returns.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class FunctionSelectDialog extends JPanel {
    private static final String DIALOG_TITLE = "Select a function";
    private static final String LBL_FUNCTION = "Function";
    private static final String LBL_FUNCDESC = "Description";

    /**
     * Last variant read from the drop-down; updated at construction and on every table change.
     */
    private FunctionVariant mySelectedFunction;

    /**
     * Plain variant of the look-and-feel label font, applied to the info row editors.
     */
    private static final Font FONT = UIManager.getFont("Label.font").deriveFont(Font.PLAIN);

    private FunctionSelectDialog(VarTableModel model) {
        initLayout(model);
        trackFunctionSelection(model);
    }

    /**
     * Reads once first so the preselected variant is held even if the table never changes.
     */
    private void trackFunctionSelection(final VarTableModel model) {
        updateSelectedFunction(model);

        model.addTableModelListener(new TableModelListener() {

            @Override
            public void tableChanged(TableModelEvent e) {
                updateSelectedFunction(model);
            }
        });
    }

    private void updateSelectedFunction(VarTableModel model) {
        Variable var = model.getVariableForLabel(LBL_FUNCTION);
        mySelectedFunction = (FunctionVariant)var.getValueObject();
    }

    public static FunctionVariant selectFunctionVariant(Component owner, List<FunctionVariant> functionVariants) {
        VarTableModel model = createModel(functionVariants);
        FunctionSelectDialog dialogPanel = new FunctionSelectDialog(model);

        // The option pane's button orientation is a global UIManager setting, so the old value is
        // saved and put back right after the dialog closes.
        Object oldOrientation = UIManager.put("OptionPane.buttonOrientation", SwingConstants.RIGHT);
        int result = JOptionPane.showOptionDialog(owner,
                                                  dialogPanel,
                                                  DIALOG_TITLE,
                                                  JOptionPane.DEFAULT_OPTION,
                                                  JOptionPane.PLAIN_MESSAGE,
                                                  null,
                                                  new Object[] { "OK", "Cancel" },
                                                  "OK");
        UIManager.put("OptionPane.buttonOrientation", oldOrientation);
        // OK is option 0, matching OK_OPTION; Cancel (1) and closing the window (CLOSED_OPTION,
        // -1) both yield null.
        return (result == JOptionPane.OK_OPTION) ? dialogPanel.mySelectedFunction : null;
    }

    private static VarTableModel createModel(List<FunctionVariant> variants) {
        // Requires a non-empty list, since element 0 becomes the preselected drop-down value.
        assert (variants.size() > 0) : "Empty function list!";

        FunctionVariant[] farray = variants.toArray(new FunctionVariant[variants.size()]);

        Variable functionSelector = new TypedDropDownVariable<>(LBL_FUNCTION, farray, farray[0], new FunctionVariantLabeler());

        return new FunctionSelectHandler(functionSelector).getModel();
    }

    private void initLayout(VarTableModel model) {
        this.setLayout(new BorderLayout());
        VarTable2 varTable = new VarTable2(model);
        varTable.setPreferredSize(new Dimension(300, 200));
        add(new JScrollPane(varTable), BorderLayout.CENTER);
    }

    private static class FunctionSelectHandler extends DataItemAdapter {
        VarTableModel myModel;

        FunctionSelectHandler(Variable functionSelector) {
            myModel = new VarTableModel();
            myModel.addRow(functionSelector);
            functionSelector.setDataItem(this);
            // Builds the description and parameter rows for the preselected variant right away.
            configureModel(functionSelector.getValueObject());
        }

        private void configureModel(Object functionVariant) {
            FunctionVariant variant = (FunctionVariant)functionVariant;
            List<Variable> vars = myModel.getData();
            // Drops every row after the selector so rows from the previous variant do not remain.
            while (vars.size() > 1) {
                vars.remove(vars.size() - 1);
            }
            int paramCount = variant.getParameterCount();
            Function func = variant.getFunction();

            vars.add(new CustomInfoVariable(LBL_FUNCDESC, LBL_FUNCDESC, func.getFunctionDescription()));

            FunctionParameterInfo[] parameters = func.getParameters();
            // Only the variant's own parameter count is shown, e.g. a variant using two of three
            // parameters lists just the first two.
            for (int i = 0; i < paramCount; ++i) {
                FunctionParameterInfo param = parameters[i];
                assert (!param.isVarArg()) : "Var-arg parameters not supported here.";
                String label = param.getName();
                Variable pv = new CustomInfoVariable(label, param.getName(), param.getDescription());
                vars.add(pv);
            }
            myModel.setData(vars);
        }

        VarTableModel getModel() {
            return myModel;
        }

        /**
         * Reads the value of the Variable passed as object and rebuilds the rows for that variant.
         */
        @Override
        public void setDataItem(Object reference, Object object) {
            configureModel(((Variable)object).getValueObject());
        }
    }

    private static class FunctionVariantLabeler implements TypedDropDownVariable.ItemLabeler<FunctionVariant> {
        @Override
        public String getDisplayStringFor(FunctionVariant variant, int index) {
            return variant.getSignature();
        }
    }

    private static class CustomInfoVariable extends InfoVariable {

        public CustomInfoVariable(String label, String key, String value) {
            super(label, value);
            setKey(key);
        }

        @Override
        public Component getEditor() {
            Component c = super.getEditor();
            c.setFont(FONT);
            return c;
        }
    }

}
