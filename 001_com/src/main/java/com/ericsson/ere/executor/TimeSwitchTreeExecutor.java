package com.ericsson.ere.executor;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.interfaces.ExecutableNode;
import com.ericsson.ere.selectiontree.interfaces.Performable;

/**
 * This TreeExecutor takes care of conditions. After each condition test, the conditionSatisfiedDuration or the conditionUnsatisfiedDuration
 * is passed to the TreeTask of the current DataSet as duration to next time switch, unless it is Long.MAX_VALUE. The time switch
 * is reset when a new sequence of condition tests starts.
 */
public class TimeSwitchTreeExecutor extends TreeExecutorDelegate {

    /** Internal state for this TreeExecutor. */
    private enum State {
        /** Indicates that this TreeExecutor is currently handling Conditionalities. */
        TESTING_CONDITIONS,
        /** Indicates that this TreeExecutor is currently handling normal executables. */
        EXECUTING_CHILDREN;
    }
    /** Internal state of this object. */
    private State myState = State.EXECUTING_CHILDREN;

    /**
     * Constructor. Constructs this TreeExecutor. The default delegee is DefaultTreeExecutor.
     */
    public TimeSwitchTreeExecutor() {
        this(new DefaultTreeExecutor());
    }

    /**
     * Constructor. Constructs this TreeExecutor with the given TreeExecutor as delegee.
     * @param delegee The mandatory delegee
     */
    public TimeSwitchTreeExecutor(final TreeExecutor delegee) {
        super(delegee);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final ExecutableNode executableNode, final DataSet dataSet) {
        // Entering a node ends any run of condition tests, so the next condition test starts a new
        // sequence and resets the switch.
        myState = State.EXECUTING_CHILDREN;

        super.execute(executableNode, dataSet);

        // The state is set again after the child returns, because nested condition tests may have
        // left it at TESTING_CONDITIONS.
        myState = State.EXECUTING_CHILDREN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean testCondition(final Conditionality condition, final DataSet dataSet) {
        // The reset must happen before the state is changed; otherwise the first test in a
        // sequence would not be recognised.
        this.resetTimeSwitchIfNecessary(dataSet);

        boolean result;
        myState = State.TESTING_CONDITIONS;
        result = super.testCondition(condition, dataSet);
        long durationToTimeSwitch = result ? getSatisfiedDurationForCondition(condition, dataSet) : getUnsatisfiedDurationForCondition(
                condition, dataSet);

        // Long.MAX_VALUE means no switch is needed, so the TreeTask keeps the value set earlier in
        // the sequence.
        if (durationToTimeSwitch != Long.MAX_VALUE) {
            // Each test in a sequence passes its duration to the TreeTask; how several durations
            // are combined is up to setDurationToNextTimeSwitch.
            dataSet.getTreeTask().setDurationToNextTimeSwitch(durationToTimeSwitch);
        }

        return result;
    }

    /**
     * Returns the time to next time switch after a positive test of the given condition. This method may be overriden by derived classes if
     * other values than the default values shall be used.
     * @param condition Condition to get satisfied duration for.
     * @param dataSet DataSet
     * @return the duration after which ERE shall reconsider the condition or Long.MAX_VALUE to switch time switch mechanism off.
     */
    protected long getSatisfiedDurationForCondition(final Conditionality condition, final DataSet dataSet) {
        return condition.getConditionSatisfiedDuration(dataSet);
    }

    /**
     * Returns the time to next time switch after a negative test of the given condition. This method may be overriden by derived classes if
     * other values than the default values shall be used.
     * @param condition Condition to get unsatisfied duration for.
     * @param dataSet DataSet
     * @return the duration after which ERE shall reconsider the condition or Long.MAX_VALUE to switch time switch mechanism off.
     */
    protected long getUnsatisfiedDurationForCondition(final Conditionality condition, final DataSet dataSet) {
        return condition.getConditionUnsatisfiedDuration(dataSet);
    }       

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(final Performable performable, final DataSet dataSet) {
        // Performing ends the sequence of condition tests in the same way that entering a node
        // does.
        myState = State.EXECUTING_CHILDREN;

        super.execute(performable, dataSet);
    }

    /**
     * This method resets the time switch mechanism if this TreeExecutor isn't currently handling Conditionalities and
     * therefore a new tree search starts.
     * @param dataSet The current DataSet.
     */
    private void resetTimeSwitchIfNecessary(final DataSet dataSet) {
        // Only the first test after a node or performable resets the switch; later tests in the
        // same sequence do not.
        if (myState != State.TESTING_CONDITIONS) {
            dataSet.getTreeTask().setDurationToNextTimeSwitch(TreeTask.TIME_SWITCH_RESET);
        }
    }
}
