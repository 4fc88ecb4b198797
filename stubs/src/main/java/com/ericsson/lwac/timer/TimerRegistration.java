// Stand-in for the application container's timer API (the container is a host program, not in the
// tree): which listener a timer calls, for which bean, on which cron pattern ("minute hour day month
// weekday"), on which nodes and with which priority.
package com.ericsson.lwac.timer;

import com.ericsson.lwac.deployer.BeanId;

public final class TimerRegistration {

    private final BeanId beanId;
    private final TimerListener timerListener;
    private final String pattern;
    private final TimerCondition timerCondition;
    private final Integer priority;

    private TimerRegistration(final TimerRegistrationBuilder builder) {
        this.beanId = builder.beanId;
        this.timerListener = builder.timerListener;
        this.pattern = builder.pattern;
        this.timerCondition = builder.timerCondition;
        this.priority = builder.priority;
    }

    public static TimerRegistrationBuilder newBuilder() {
        return new TimerRegistrationBuilder();
    }

    public BeanId getBeanId() {
        return beanId;
    }

    public TimerListener getTimerListener() {
        return timerListener;
    }

    public String getPattern() {
        return pattern;
    }

    public TimerCondition getTimerCondition() {
        return timerCondition;
    }

    public Integer getPriority() {
        return priority;
    }

    public static final class TimerRegistrationBuilder {

        private BeanId beanId;
        private TimerListener timerListener;
        private String pattern;
        private TimerCondition timerCondition = TimerCondition.ANY_NODE;
        private Integer priority;

        public TimerRegistrationBuilder beanId(final BeanId beanId) {
            this.beanId = beanId;
            return this;
        }

        public TimerRegistrationBuilder timerListener(final TimerListener timerListener) {
            this.timerListener = timerListener;
            return this;
        }

        public TimerRegistrationBuilder pattern(final String pattern) {
            this.pattern = pattern;
            return this;
        }

        public TimerRegistrationBuilder timerCondition(final TimerCondition timerCondition) {
            this.timerCondition = timerCondition;
            return this;
        }

        public TimerRegistrationBuilder priority(final Integer priority) {
            this.priority = priority;
            return this;
        }

        public TimerRegistration build() {
            return new TimerRegistration(this);
        }
    }
}
