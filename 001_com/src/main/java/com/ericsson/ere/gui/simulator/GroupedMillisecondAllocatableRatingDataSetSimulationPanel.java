/*
 * A rating data set panel whose duration variables hold seconds as RatingDecimal, while its
 * continuous time task counts milliseconds. createContinuousTimeTask multiplies the entered
 * duration by 1000 and gives the long value to a ContinuousMillisecondTimeTask.
 * getAllocatedDurationFromTimeTask divides the task's allocated milliseconds by 1000 to report
 * seconds again.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.task.ContinuousMillisecondTimeTask;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.dataset.task.TimeBasedTask;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.management.ContextAwareServiceContainer;
import ericsson.ere.management.Service;
import ericsson.vareditor.variable.RatingDecimalVariable;
import ericsson.vareditor.variable.Variable;

public class GroupedMillisecondAllocatableRatingDataSetSimulationPanel extends GroupedRatingDataSetSimulationPanel {

	/**
	 * Factor between the seconds shown in the panel and the milliseconds used by the task.
	 */
	private static final int MILLIS_PER_SECOND = 1000;

	public GroupedMillisecondAllocatableRatingDataSetSimulationPanel(ContextAwareServiceContainer serviceContainer) {
		super(serviceContainer);
	}
	
	public GroupedMillisecondAllocatableRatingDataSetSimulationPanel(Service service) {
		super(service);
	}

	@Override
	protected Variable createDurationVariable() {
		// The duration defaults to 60 seconds, and the expected duration (below) to 0.
		return new RatingDecimalVariable("Duration", new RatingDecimal(60.0));
	}
	
	@Override
	protected Variable createExpectedDurationVariable() {
		return new RatingDecimalVariable("Expected duration", new RatingDecimal(0.0));
	}
	
	@Override
	protected ContinuousTimeTask createContinuousTimeTask(Variable durationVariable) {
		RatingDecimal durationInSeconds = (RatingDecimal)durationVariable.getValueObject();
		// The variable's value must be a RatingDecimal. The default 60.0 seconds gives 60000
		// milliseconds, and 1.5 gives 1500.
		RatingDecimal durationInMillis = durationInSeconds.multiply(new RatingDecimal((double) MILLIS_PER_SECOND));
		return new ContinuousMillisecondTimeTask(durationInMillis.longValue());
	}

	@Override
	protected Object getAllocatedDurationFromTimeTask(TimeBasedTask timeTask) {
		// Built from the allocated milliseconds with 1L as the second argument, so 2500 allocated
		// milliseconds are reported as 2.5 seconds.
		RatingDecimal durationInMillis = new RatingDecimal(timeTask.getAllocatedDuration(), 1L);
		return durationInMillis.divide(new RatingDecimal((long) MILLIS_PER_SECOND, 1L));
	}

}
