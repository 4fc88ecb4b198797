/*
 * Sets up and checks rating simulations from a fixed list of common variables. getCommonParameters
 * builds the list once and caches it. fillDataSet walks that list in order and writes each
 * selected value into a RatingDataSet: the price factor, the start time, a tree task built from
 * the duration, and the max cost. It then applies the panel's input parameters. After a run,
 * validate compares the selected expected duration, expected cost and max cost with what the data
 * set reports, adding a message to info for each mismatch. Because the lookups go by label text, a
 * label must match its constant exactly, or that variable is silently ignored.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.task.ActiveTimeTask;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.dataset.task.TimeBasedTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Rating-specific simulation panel: it adds duration, cost and expectation variables to the
 * grouped panel and checks rating results against them.
 */
public class GroupedRatingDataSetSimulationPanel extends GroupedDataSetSimulationPanel {
    /**
     * The labels below double as lookup keys in fillDataSet and validate, so renaming one changes
     * which variable is matched.
     */
    public static final String LABEL_DURATION = "Duration";
    public static final String LABEL_MAX_COST = "Max cost";

    public static final String LABEL_EXPECTED_COST = "Expected cost";
    public static final String LABEL_EXPECTED_DURATION = "Expected duration";
    public static final String TAG_EXPECTED_DURATION = "";
    public static final String TAG_EXPECTED_COST = "";

    protected static final int INITIAL_DURATION = 60;
    protected static final int INITIAL_EXPECTED_DURATION = 0;

    /**
     * Creates a new GroupedRatingDataSetSimulationPanel.
     */
    public GroupedRatingDataSetSimulationPanel(Service service) {
        super(service);
    }

    public GroupedRatingDataSetSimulationPanel(ContextAwareServiceContainer serviceContainer) {
        super(serviceContainer);
    }

    /**
     * Get the parameters that are common for all datasets for this class.
     */
    @Override
    public List<Variable> getCommonParameters() {
        // The list is created only once, in the inherited myCommonVars, so user edits to values
        // and selections persist across calls. Description comes before Duration, so fillDataSet
        // has already set activeTime when it reaches the duration.
        if (myCommonVars == null) {
            myCommonVars = new ArrayList<Variable>(7);
            myDescription = "A descriptive text";
            myDescriptionVariable = new StringVariable("Description", myDescription);
            myDescriptionVariable.setSelected(true);
            myCommonVars.add(myDescriptionVariable);
            myCommonVars.add(createDurationVariable().setSelected(true));
            myCommonVars.add(new DoubleVariable(LABEL_MAX_COST, 100.0).setSelected(true));
            myCommonVars.add(new DateAndTimeVariable("Start time", DateAndTimeVariable.Content.DATE_TIME).setSelected(true));
            // The expected duration and expected cost start unselected, so validate skips them
            // until the user ticks them.
            myCommonVars.add(createExpectedDurationVariable().setSelected(false));
            myCommonVars.add(new DoubleVariable(LABEL_EXPECTED_COST, 0.0).setSelected(false));
            myCommonVars.add(new MultilineStringVariable("Comment", "").setSelected(true));
        }

        return myCommonVars;
    }

    /**
     * Variable for entering the batch duration.
     */
    protected Variable createDurationVariable() {
        // Subclasses may override this, but fillDataSet and createContinuousTimeTask cast the
        // value object to Integer, so a replacement must still hold an Integer.
        return new IntegerVariable(LABEL_DURATION, INITIAL_DURATION);
    }

    protected Variable createExpectedDurationVariable() {
        // validate compares this value object with the task's allocated duration using equals, so
        // both must be the same boxed type to match.
        return new LongVariable(LABEL_EXPECTED_DURATION, 0L);
    }

    /**
     * Sets the dataset parameters that are common for all dataset classes.
     */
    @Override
    public void fillDataSet(DataSet theSet, ClassRepository repository) {
        RatingDataSet set = (RatingDataSet)theSet;
        // A price factor of 1/1 is set before any variable is read.
        set.setCurrentPriceFactor(new RatingDecimal(1L, 1L));

        // Defaults to a continuous-time task; only a selected Description whose text equals
        // "active", ignoring case, switches to an active-time task.
        boolean activeTime = false;

        // Each label is checked only when its variable is selected; unselected variables leave the
        // data set's existing values untouched.
        for (Variable var : getCommonParameters()) {
            if (var.getLabel().equals("Description") && var.isSelected()) {
                String timeType = var.getValueString();

                if (timeType.equalsIgnoreCase("active")) {
                    activeTime = true;
                } else {
                    activeTime = false;
                }
            } else if (var.getLabel().equals("Start time") && var.isSelected()) {
                // The Start time value must be an ERETime; its Calendar becomes the set's start
                // time.
                Calendar startTime = ((ERETime)var.getValueObject()).asCalendar();
                ((AbstractDataSet)theSet).setStartTime(startTime);
            } else if (var.getLabel().equals(LABEL_DURATION) && var.isSelected()) {
                TreeTask task;
                if (activeTime) {
                    // For example, a duration of 60 with Description "Active" gives
                    // ActiveTimeTask(60); with any other description it gives the continuous task
                    // from the hook below.
                    task = new ActiveTimeTask(((Integer)var.getValueObject()));
                } else {                
                    task = createContinuousTimeTask(var);
                }

                set.setTreeTask(task);
            } else if (var.getLabel().equals(LABEL_MAX_COST) && var.isSelected()) {
                String c = var.getValueString();
                // The max cost is parsed from the variable's string form, such as "100.0", into a
                // RatingDecimal.
                set.setMaxCost(new RatingDecimal(c));
            }
        }

        // Runs after the common variables, using every input parameter the panel exposes.
        initDatasetFromInputPanel(theSet, getAllInputParameters());
    }

    /**
     * Hook so subclasses can build the continuous task differently; the duration value must be an
     * Integer.
     */
    protected ContinuousTimeTask createContinuousTimeTask(Variable durationVariable) {
        return new ContinuousTimeTask(((Integer)durationVariable.getValueObject()));
    }

    @Override
    public boolean validate(DataSet dataset, List<String> info) {
        RatingDataSet ratingDataSet = (RatingDataSet)dataset;
        boolean result = true;
        // The superclass result is the starting point; each check below can only turn it false and
        // appends its own message, so every mismatch is reported.
        result = super.validate(dataset, info);

        for (Variable var : getCommonParameters()) {
            /*
			 * Check that the expected duration matches the real outcome
			 */
            if (var.isSelected() && var.getLabel().equals(LABEL_EXPECTED_DURATION)) {
                // The set's tree task must be a TimeBasedTask, normally the one fillDataSet
                // installed.
                TimeBasedTask timeTask = (TimeBasedTask)ratingDataSet.getTreeTask();

                Object allocatedDuration = getAllocatedDurationFromTimeTask(timeTask);

                if (!var.getValueObject().equals(allocatedDuration)) {
                    result = false;
                    info.add("Expected duration " + var.getValueString() + "s. Real duration " + allocatedDuration);
                }
            }

            /*
			 * Check that the expected cost matches the real outcome
			 */
            if (var.isSelected() && var.getLabel().equals(LABEL_EXPECTED_COST)) {
                // Cost must match exactly: the expected text is parsed and compared with equals,
                // with no tolerance.
                RatingDecimal expectedCost = new RatingDecimal(var.getValueString());
                RatingDecimal realCost = ratingDataSet.getCost();

                if (!expectedCost.equals(realCost)) {
                    result = false;
                    info.add("Expected Cost " + var.getValueString() + " Real cost " + ratingDataSet.getCost().toDotString(4, 4));
                }
            }

            /*
			 * Check that the set has enough budget
			 */
            if (var.isSelected() && var.getLabel().equals(LABEL_MAX_COST)) {
                RatingDecimal expectedMaxCost = new RatingDecimal(var.getValueString());
                RatingDecimal realMaxCost = ratingDataSet.getCost();

                // A max cost of -1 means no limit, so the budget check is skipped for this
                // variable.
                if (expectedMaxCost.equals(new RatingDecimal(-1.0))) {
                    // Unlimited balance
                    continue;
                }

                // The check fails only when the cost exceeds the limit: a max of 100 with a cost
                // of 120.5 fails, while a cost of exactly 100 passes.
                if (expectedMaxCost.compareTo(realMaxCost) < 0) {
                    result = false;
                    info.add("Max Cost " + var.getValueString() + " NOT enough money for service. Max cost was " + ratingDataSet.getCost().toDotString(4, 4));
                }
            }
        }

        return result;
    }

    /**
     * Hook so subclasses can change which duration value is compared with the expected duration.
     */
    protected Object getAllocatedDurationFromTimeTask(TimeBasedTask timeTask) {
		return timeTask.getAllocatedDuration();
	}
}
