/*
 * Lifecycle for running ratings: set a session name, setUp, execute once per RatingData with
 * parameters, then tearDown.
 */
package ericsson.ere.gui.interfaces;

import ericsson.ere.RatingData;

import java.util.Map;

public interface RatingExecutor {

    public void setSessionName(String sessionName) ;

    public void setUp() throws Exception;

    public boolean execute(RatingData ratingData, Map params) throws Exception;

    public void tearDown() throws Exception;

}
