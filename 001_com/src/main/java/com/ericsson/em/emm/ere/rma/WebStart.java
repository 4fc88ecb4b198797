/*
 * Launcher that takes the node-types configuration path from the first argument and then runs the
 * GUI main with all the arguments; with no arguments, args[0] throws
 * ArrayIndexOutOfBoundsException.
 */
package com.ericsson.em.emm.ere.rma;

public class WebStart {

    public static void main(String[] args) throws Exception {
        System.setProperty("rma.config.nodetypes", args[0]);
        ericsson.ere.gui.Rma.main(args);
    }
}
