package ericsson.ere.integration.management.time.action;

import ericsson.ere.integration.management.AbstractAction;

/**
 * Represents functionality provided by an implementation for managing time.
 *
 */
public class TimeAction extends AbstractAction {

        /**
         * This is the element name that TimeGetAction answers to.
         */
        public static String TAG_TIME = "Time";

}
