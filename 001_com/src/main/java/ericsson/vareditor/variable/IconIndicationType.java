/*
 * Maps each indication kind to the icon it shows. Each constant overrides getIconForType and calls
 * RmaDefs.getImageIcon with its own image file name whenever it is asked.
 */
package ericsson.vareditor.variable;

import ericsson.ere.defs.RmaDefs;

import javax.swing.Icon;

public enum IconIndicationType {
    WARNING {
        @Override
        public Icon getIconForType() {
            return RmaDefs.getImageIcon("warning16.png");
        }
    },
    REUSED {
        @Override
        public Icon getIconForType() {
            return RmaDefs.getImageIcon("recycle.png");
        }
    },
    INFO {
        @Override
        public Icon getIconForType() {
            return RmaDefs.getImageIcon("info16.png");
        }
    };
    
    public abstract Icon getIconForType();
}
