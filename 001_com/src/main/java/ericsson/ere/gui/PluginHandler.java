package ericsson.ere.gui;

import com.ericsson.ere.gui.util.SystemPropertyUtil;

import ericsson.ere.defs.EreClassLoader;

import java.io.File;

/**
 * Finds the RMA home directory, reads config from it and adds its plugin jars to the class loader.
 */
public class PluginHandler {

    /**
     * System property to determine where to place config directory. If not set,
     * the systems current working directory is used.
     */
    public static final String RMA_HOME = "rma.home";
    /**
     * Name of configuration directory. Configuration files must reside in a
     * directory called "config" placed under {@link #RMA_HOME}.
     */
    private static final String CONFIG_DIR = "/config";
    /**
     * Name of library directory. .jar files containing plugins must reside in a
     * directory called "lib" placed under {@link #RMA_HOME}.
     */
    private static final String LIB_DIR = "/lib";

    /**
     * Load plugins from the rma.home directory.
     */
    public static void loadPlugins() {

        String rmaHome = SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(RMA_HOME);

        if ((rmaHome == null) || (rmaHome.length() == 0)) {
            // If not set, use the current working directory
            File current = new File(".").getAbsoluteFile().getParentFile();

            if (current.getName().equals("lib") || current.getName().equals("bin")) {
                current = current.getParentFile();
            }

            rmaHome = current.getAbsolutePath();
        }

        // Config is read before the jars are added, so the classes named in config are looked up
        // after loading has finished.
        Config.getInstance().readConfig(new File(rmaHome, CONFIG_DIR));

        // Make sure our model extensions can be found
        EreClassLoader.addJars(new File(rmaHome, LIB_DIR));
    }
}
