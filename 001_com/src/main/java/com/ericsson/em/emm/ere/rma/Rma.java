/*
 * Desktop entry point that loads the logging configuration from the classpath and sets the
 * node-types configuration path as a system property before handing control to the GUI main.
 */
package com.ericsson.em.emm.ere.rma;

import java.util.logging.LogManager;

public class Rma {

    public static void main(String[] args) throws Exception {
        LogManager.getLogManager().readConfiguration(Rma.class.getResourceAsStream("/logging.properties"));
        // Set before the delegated main runs, so the property is already in place when that code
        // starts.
        System.setProperty("rma.config.nodetypes", "/com/ericsson/em/emm/ere/rma/config/NodeTypes.xml");
        ericsson.ere.gui.Rma.main(args);
    }

}
