/*
 * Notification event whose source is the settings object committing changes.
 */
package ericsson.ere.defs;

import java.util.EventObject;

public class RmaDefsPropertiesChangeEvent extends EventObject {
    public RmaDefsPropertiesChangeEvent(Object source) {
        super(source);
    }
}
