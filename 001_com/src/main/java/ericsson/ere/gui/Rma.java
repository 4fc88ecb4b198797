package ericsson.ere.gui;

import com.ericsson.ere.defs.SettingsRepository;
import com.ericsson.ere.gui.AbstractRmaPlugin;
import com.ericsson.ere.gui.RmaArguments;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.simulator.input.db.DatabaseAccess;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.gui.util.SystemPropertyUtil;
import com.ericsson.ere.util.JavaVersionChecker;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.interfaces.RmaInterface;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.gui.util.UtilMenuItem;
import ericsson.ere.management.Debug;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Document;

/**
 * Main RMA window, run stand-alone or inside an owner given as RmaInterface.
 */
public class Rma extends AbstractRmaPlugin implements WindowFocusListener {

    /**
     * Setting used to override the base user dir.
     */
    public static final SettingsRepository.Setting<String> RMA_ARG_USERDIR_BASE_OVERRIDE =
            SettingsRepository.Setting.create("userdir.base.override", null);

    /**
     * System property used for hiding the splash dialog.
     * */
    public static final String RMA_HIDE_SPLASH_PROPERTY = "rma.hide.splash";

    private static final long serialVersionUID = 1L;

    private static final int MAX_PROGRESS = 1000;

    /**
     * Directory for the internal server working files.
     * 
     */
    public static final String INTERNAL_SERVER_WORKING_DIR = "internalERE/";

    // main screen width as ratio
    private static final double MAIN_WINDOW_WIDTH_FACTOR = 0.6;

    // main screen height as ratio
    private static final double MAIN_WINDOW_HEIGHT_FACTOR = 0.9;

    /**
     * De-facto main screen, the frame all internal frames inside Rma are built
     * on.
     */
    private JFrame myFrameOwner;

    /**
     * Keeps reference to Rma plugin interface.
     */
    private RmaInterface myRmaOwner;

    /**
     * Creates the Rma main window.
     * 
     * @param owner the Rma plugin interface, or null when running stand-alone.
     */
    @Deprecated
    public Rma(RmaInterface owner) {
        myRmaOwner = owner;
        // Only an owned instance loads configuration here; a stand-alone caller of this
        // constructor must load it first.
        boolean standAlone = owner == null;

        if (!standAlone) {
            loadConfiguration();
        }
        init(null);
    }

    private Rma(RmaInterface owner, RmaArguments args) {
        myRmaOwner = owner;
        init(args);

    }

    /**
     * Order matters: the service center must exist before the splash, the config saves and the GUI
     * setup use it, and the navigator config is loaded only after the menus and toolbar exist. The
     * splash is shown only when stand-alone.
     */
    private void init(RmaArguments args) {

        setupFrameLookAndFeel();

        GuiServiceCenter.newInstance();

        GuiServiceCenter guiSC = GuiServiceCenter.getInstance();

        Debug.setLevel(RmaDefs.getInstance().getDebugProperty());

        SplashScreen2 splash = null;
        ProgressIndicator progress = null;

        if (myRmaOwner == null && showSplash()) {
            splash = new SplashScreen2(MAX_PROGRESS);
            progress = splash.getProgressIndicator(1)[0];
            guiSC.setSplash(splash);
        }
        System.setProperty("Rma", "Gui");
        RmaDefs.getInstance().saveRmaConfigSav();

        recreateDatabaseConfigFile();

        RmaDefs.getInstance().saveNodeConfig();

        guiSC.setMainWindow(this);

        guiSC.enableHelpKey(guiSC.getContentPane(), getClass().toString(), null);

        setupListeners();

        setupGUI(guiSC, args);

        loadNavigatorConfig(progress);

        RmaDefs.loggerRma.info("GUI Started");

        if (splash != null) {
            splash.dismiss();
        }
        guiSC.showOrHideNavigator();
    }

    /**
     * The property is treated as false unless it parses as "true".
     */
    private static boolean showSplash() {
        boolean hide = Boolean.parseBoolean(SystemPropertyUtil.getPropertyWithOptionalJnlpPrefix(
                RMA_HIDE_SPLASH_PROPERTY));

        return !hide;
    }

    /**
     * <p>
     * In case the database configuration file exists, recreate it
     * </p>
     * 
     */
    private static void recreateDatabaseConfigFile() {
        File databaseConfigFile = new File(Config.getInstance().getUserDir() + File.separatorChar +
                "DatabaseConfig.xml");

        // Note that we're not relying on the file rname to dertmine if it should be
        // recreated, but whether
        // it already exists, which is a little bit unsafe. If someone has configured
        // another name of the file
        // this mechanism will be broken.
        if (databaseConfigFile.exists()) {
            try {
                DatabaseAccess.loadDatabaseConfig();
                DatabaseAccess.saveDatabaseConfig();
            } catch (Exception e) {
                RmaDefs.loggerRma.warning("Failed to save database configuration.");
            }
        }
    }

    /**
     * The title and name both come from the app.name resource.
     */
    private void setupFrameLookAndFeel() {

        String appName = RmaDefs.getStringResource("app.name");

        setTitle(appName);
        setName(appName);
        setIconImage(RmaDefs.getImageIcon("econ_launcher_square_32x32.png").getImage());

    }

    /**
     * <p>
     * Build the menu bar and the toolbar, and lay out the main window.
     * </p>
     * 
     */
    private void setupGUI(GuiServiceCenter guiSC, RmaArguments args) {
        // == Main Content Pane ==
        //
        JPanel contentPane = new JPanel(new BorderLayout());
        setContentPane(contentPane);
        guiSC.setupComponents(args);

        setJMenuBar(guiSC.menuBar);

        contentPane.add(guiSC.getToolBar(), BorderLayout.NORTH);
        contentPane.add(StatusPanel.getInstance(), BorderLayout.SOUTH);

        // Saved settings come first; if there are none, the window is sized from the screen.
        if (!guiSC.setWindowPosition(this)) {
            moveAndSizeRelativeToScreen();
        }

    }

    /**
     * The GuiServiceCenter needs to know the contentpane, this is the way to
     * get it to know.
     * 
     * @see javax.swing.JFrame#setContentPane(java.awt.Container)
     */
    @Override
    public void setContentPane(Container pane) {

        if (pane instanceof JPanel) {
            GuiServiceCenter.getInstance().setContentPane((JPanel) pane);
        }
        super.setContentPane(pane);
    }

    private void setupListeners() {

        // == Listeners ==
        //
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                GuiServiceCenter.getInstance().exitAction.actionPerformed(null);
            }
        });
        // To monitor external changes to configfiles.
        addWindowFocusListener(this);
    }

    /**
     * For example a 1920x1080 screen gives a 1152x972 window, centred.
     */
    private void moveAndSizeRelativeToScreen() {
        Toolkit tk = getToolkit();
        Dimension screenDim = tk.getScreenSize();

        int mainScreenWidth = (int) (screenDim.width * MAIN_WINDOW_WIDTH_FACTOR);
        int mainScreenHeight = (int) (screenDim.height * MAIN_WINDOW_HEIGHT_FACTOR);

        setSize(mainScreenWidth, mainScreenHeight);
        setLocationRelativeTo(null);
    }

    private static void loadConfiguration() {
        // Force drag&drop immediately, JTree has its own delay
        System.setProperty("awt.dnd.drag.threshold", "8");

        // Read config
        Config.getInstance().readConfig();

        PluginHandler.loadPlugins();
    }

    /**
     * Loads navigator configuration from xml file.
     * @param progress progress indicator, may be null
     */
    protected void loadNavigatorConfig(ProgressIndicator progress) {
        try {
            NavigatorConfigLoader navigatorConfigLoader = NavigatorConfigLoader.getInstance();
            navigatorConfigLoader.loadManagerFromXML(progress);
        } catch (Exception e) {
            ExceptionUtil.handleException(e, "navigator", 2,
                    "Navigator configuration could not be loaded", true);
        }
    }

    /**
     * Prepares for exit.
     * 
     * @return the result of {@link GuiServiceCenter#prepareForExit()}
     */
    @Deprecated
    public boolean performCorrectExit() {
        GuiServiceCenter guiSC = GuiServiceCenter.getInstance();
        return guiSC.prepareForExit();
    }

    /**
     * Removes all frame listeners before disposing.
     * 
     */
    @Override
    public void dispose() {
        RmaFrameSupport.clearRmaFrameListeners();
        super.dispose();
    }

    /**
     * Loads the configuration and creates Rma.
     * 
     * @param rmaInterface the Rma plugin interface
     * @return the created Rma
     */
    public static Rma constructRma(RmaInterface rmaInterface) {

        // Configuration and plugins must be loaded before the constructor builds the GUI.
        loadConfiguration();

        return new Rma(rmaInterface, null);
    }

    /**
     * Loads the configuration and creates a stand-alone Rma.
     * 
     * @param arguments the parsed command line arguments
     * @return the created Rma
     */
    public static Rma constructRma(RmaArguments arguments) {

        String userDirOverride = arguments.getUserDirOverride();
        // The override must be stored before loadConfiguration, which reads the user directory.
        if (userDirOverride != null) {
            Config.settings().setValue(RMA_ARG_USERDIR_BASE_OVERRIDE, userDirOverride);
        }

        loadConfiguration();

        return new Rma(null, arguments);
    }

    public static void main(String[] args) {
        final String NEEDED_VERSION = "1.8.0";
        final RmaArguments arguments = RmaArguments.parseArguments(args);
        checkJavaVersion(NEEDED_VERSION);

        ThreadGroup exceptionThreadGroup = new ExceptionGroup();

        // Start-up runs off the main thread, inside a group whose uncaught exceptions go to
        // ExceptionUtil.
        new Thread(exceptionThreadGroup, "Init thread") {
            @Override
            public void run() {
                Rma rma = Rma.constructRma(arguments);
                rma.setVisible(true);
            }
        }.start();

    }

    private static void checkJavaVersion(String neededVersion) {
        String javaVersion = System.getProperty("java.version");
        String javaURL = "http://www.java.com";

        if (!JavaVersionChecker.isVersionCompatible(neededVersion)) {
            String title = "Wrong java version: " + javaVersion;
            String message = "This application needs at least Java version " + neededVersion +
                    ",\nwhich can be downloaded freely from " + "http://www.java.com";
            DialogFactory.getErrorDialog(title, message);
            System.exit(1);
        }
    }

    public static class ExceptionGroup extends ThreadGroup {
        public ExceptionGroup() {
            super("ExceptionGroup");
        }

        @Override
        public void uncaughtException(final Thread t, final Throwable e) {
            try {
                ExceptionUtil.handleException(e, "navigator", 2,
                        "An exception occurred on thread " + t.getName(), true);
            } catch (Exception ex) {
                ex.printStackTrace(System.err);
                JOptionPane.showMessageDialog(findActiveFrame(),
                        ex.toString() + "\nCheck the error console for stack trace...",
                        "An exception occurred", JOptionPane.ERROR_MESSAGE);
            }
        }

        private Frame findActiveFrame() {
            Frame[] frames = JFrame.getFrames();
            for (int i = 0; i < frames.length; i++) {
                Frame frame = frames[i];
                if (frame.isVisible()) {
                    return frame;
                }
            }
            return null;
        }
    }

    /**
     * Adds a new utility to the menu
     * 
     * @param title The title of the new utility
     */
    protected void addUtility(Class<UtilMenuItem> util, String title, Dimension size) {
        try {
            String config = "<Utility" +
                    XMLUtil.wrapInAttribute(MenuBuilder.ATTR_NAME, title) +
                    XMLUtil.wrapInAttribute(MenuBuilder.ATTR_CLASS, util.getName());

            if (size != null)
                config += XMLUtil.wrapInAttribute(MenuBuilder.ATTR_SIZE,
                        size.width + "," + size.height);

            config += "/>";
            config = XMLUtil.wrapXMLInTag("RmaConfig", XMLUtil.wrapXMLInTag("UtilityList", config));
            Document doc = XMLUtil.documentFromString(config);
            Config.getInstance().loadConfig(doc.getDocumentElement());
            setJMenuBar(GuiServiceCenter.getInstance().createMenuBar());
        } catch (Exception e) {
            DialogFactory.getErrorDialog("RMA", "Couldn't add utility to Rma\n" + e.getMessage());
        }
    }

    /**
     * Implementation of WindowFocusListener. Reloads the navigator
     * configuration when the owner reports that the configuration has been
     * updated.
     */
    @Override
    public void windowGainedFocus(WindowEvent arg0) {
        // Config is only reloaded on focus when an owner exists and reports a change.
        if (myRmaOwner != null && myRmaOwner.isConfigUpdated()) {
            loadNavigatorConfig(null);
        }
    }

    @Override
    public void windowLostFocus(WindowEvent arg0) {
    }

    //
    // == Setters ============================================================
    //

    public void setFrameOwner(JFrame frameOwner) {
        myFrameOwner = frameOwner;
        GuiServiceCenter.getInstance().setMainWindow(frameOwner);
    }

    public JFrame getFrameOwner() {
        return myFrameOwner;
    }

    @Override
    public void performExit() {
        if (myFrameOwner != null || myRmaOwner != null) {
            dispose();
        } else {
            System.exit(0);
        }
    }
}
