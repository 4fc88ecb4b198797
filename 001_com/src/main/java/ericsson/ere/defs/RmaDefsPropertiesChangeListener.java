/*
 * Callback invoked for each registered listener when settings changes are committed.
 */
package ericsson.ere.defs;

import java.util.EventListener;

public interface RmaDefsPropertiesChangeListener extends EventListener {
    public void propertiesChange(RmaDefsPropertiesChangeEvent e);
}
