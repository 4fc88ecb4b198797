/*
 * An exception, a kind of TreeExecutionException, that can carry a provider, a rating plan name
 * and a Calendar start time beside its message. Only the four-argument constructor sets these, so
 * after any other constructor all three getters return null.
 */
package com.ericsson.ere.selectiontree;

import java.util.Calendar;

public class NoTreeFoundException extends TreeExecutionException {

    private String myProvider;
    private String myRatingPlan;
    private Calendar myStartTime;

    public NoTreeFoundException() {
    }

    public NoTreeFoundException(String s) {
        super(s);
    }

    public NoTreeFoundException(String s, Throwable t) {
        super(s, t);
    }

    public NoTreeFoundException(Throwable t) {
        super(t);
    }

    public NoTreeFoundException(String s, String theProvider, String theRatingPlan, Calendar theStartTime) {
        super(s);
        myProvider = theProvider;
        myRatingPlan = theRatingPlan;
        myStartTime = theStartTime;
    }

    public String getProvider() {
        return myProvider;
    }

    public String getRatingPlan() {
        return myRatingPlan;
    }

    public Calendar getStartTime() {
        return myStartTime;
    }
}
