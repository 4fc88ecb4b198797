/*
 * Extends the grouped simulation panel with two drop-downs that pick a range strategy, one for
 * field operations and one for set-field operations. getCommonParameters appends them to a copy of
 * the superclass list and caches the result. fillDataSet first lets the superclass fill the set,
 * then copies each selected strategy onto the data set when it is an AbstractDataSet.
 * StrategyLabeler turns each strategy's class name into readable drop-down text.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.NoActionStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.ThrowStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.TruncateStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.WrapAroundStrategy;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

public class RangeStrategyGroupedDataSetSimulationPanel extends GroupedDataSetSimulationPanel {

    private static final String LBL_FO_STRATEGY = "FieldOperation range strategy";
    private static final String LBL_SF_STRATEGY = "SetField range strategy";

    /**
     * Cached combined list; stays null until the first getCommonParameters call.
     */
    private List<Variable> myCommonParams;

    public RangeStrategyGroupedDataSetSimulationPanel(ContextAwareServiceContainer serviceContainer) {
        super(serviceContainer);
    }
    public RangeStrategyGroupedDataSetSimulationPanel(Service service) {
        super(service);
    }

    @Override
    public List<Variable> getCommonParameters() {
        if(myCommonParams != null){
            return myCommonParams;
        }
        // The superclass list is copied, so adding the two drop-downs leaves the superclass's own
        // list unchanged.
        List<Variable> params = new ArrayList<Variable>(super.getCommonParameters());
        // Both drop-downs share this array, so they offer the same four strategy instances in this
        // order.
        RangeStrategy[] strategies = { new NoActionStrategy(), new TruncateStrategy(), new WrapAroundStrategy(), new ThrowStrategy() };
        TypedDropDownVariable.ItemLabeler<RangeStrategy> strategyLabeler = new StrategyLabeler();
        TypedDropDownVariable<RangeStrategy> foStrategy = new TypedDropDownVariable<RangeStrategy>(
                LBL_FO_STRATEGY, strategies, strategyLabeler);
        TypedDropDownVariable<RangeStrategy> sfStrategy = new TypedDropDownVariable<RangeStrategy>(
                LBL_SF_STRATEGY, strategies, strategyLabeler);
        params.add(foStrategy);
        params.add(sfStrategy);
        myCommonParams = params;
        return myCommonParams;
    }

    @Override
    public void fillDataSet(DataSet theSet, ClassRepository repository) {
        // The superclass fills the set first, then the loop below sets the strategies on top of
        // it.
        super.fillDataSet(theSet, repository);
        for (Variable var : getCommonParameters()) {
            if (var.getLabel().equals(LBL_FO_STRATEGY) && var.isSelected()) {
                setFieldOperationStrategy(theSet, var);
            } else if (var.getLabel().equals(LBL_SF_STRATEGY) && var.isSelected()) {
                setSetFieldStrategy(theSet, var);
            }
        }
    }

    private void setFieldOperationStrategy(DataSet theSet, Variable var) {
        // Data sets that are not AbstractDataSet are skipped without any message.
        if(theSet instanceof AbstractDataSet){
            ((AbstractDataSet)theSet).setFieldOperationRangeStrategy(getRangeStrategy(var));
        }
    }

    private void setSetFieldStrategy(DataSet theSet, Variable var) {
        if(theSet instanceof AbstractDataSet){
            ((AbstractDataSet)theSet).setSetFieldRangeStrategy(getRangeStrategy(var));
        }
    }

    private RangeStrategy getRangeStrategy(Variable var) {
        // The cast holds because only the two TypedDropDownVariable<RangeStrategy> entries carry
        // the labels that reach this method.
        @SuppressWarnings("unchecked")
        TypedDropDownVariable<RangeStrategy> ddVar = (TypedDropDownVariable<RangeStrategy>)var;
        return ddVar.getSelectedItem();
    }

    private static class StrategyLabeler implements TypedDropDownVariable.ItemLabeler<RangeStrategy>{

        @Override
        public String getDisplayStringFor(RangeStrategy object, int index) {
            // For example, WrapAroundStrategy becomes "WrapAround" and then "Wrap Around", and
            // NoActionStrategy becomes "No Action"; the index argument is not used.
            String name = object.getClass().getSimpleName();
            name = name.replaceAll("Strategy$", "");
            name = name.replaceAll("(?<=[a-z])([A-Z])", " $1");
            return name;
        }
    }
}
