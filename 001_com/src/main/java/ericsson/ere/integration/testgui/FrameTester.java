/*
 * Opens a Swing frame holding a desktop pane, sized to a fraction of the screen and centred, and
 * keeps its current size and position in fields through a component listener. Closing the window
 * asks performCorrectExit, and the JVM exits only when it returns true. Separate helpers build XML
 * request strings, escaping every caller-supplied attribute value with escapeXml.
 */
package ericsson.ere.integration.testgui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultDesktopManager;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FrameTester extends JFrame {

    JPanel contentPane;
    JDesktopPane desk;

    /**
     * These start values are replaced in the constructor by the screen-based size and then by
     * every resize or move event.
     */
    int mainScreenWidth = 1000;
    int mainScreenHeight = 1000;

    int mainScreenXLocation = 0;
    int mainScreenYLocation = 0;

    /**
     * Fractions of the screen size used for the initial frame size.
     */
    double mainWindowWidth = 0.6;
    double mainWindowHeight = 0.9;

    public FrameTester() {

        // With the default close action disabled, the window stays open unless windowClosing calls
        // System.exit.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (performCorrectExit()) {
                    System.exit(0);
                }
            }
        });

        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent evt) {
                mainScreenWidth = evt.getComponent().getWidth();
                mainScreenHeight = evt.getComponent().getHeight();
            }

            @Override
            public void componentMoved(ComponentEvent evt) {
                mainScreenXLocation = evt.getComponent().getX();
                mainScreenYLocation = evt.getComponent().getY();
            }
        });

        contentPane = new JPanel();
        contentPane.setLayout(new BorderLayout());
        this.setContentPane(contentPane);

        desk = new JDesktopPane();
        desk.setDesktopManager(new DefaultDesktopManager());
        this.getContentPane().add(desk, BorderLayout.CENTER);

        Toolkit tk = this.getToolkit();
        Dimension screenDim = tk.getScreenSize();
        // For a 1920 by 1080 screen this gives 1152 by 972, with the casts truncating any
        // fraction.
        mainScreenWidth = (int) (screenDim.width * mainWindowWidth);
        mainScreenHeight = (int) (screenDim.height * mainWindowHeight);

        this.setSize(mainScreenWidth, mainScreenHeight);
        // A null reference component centres the frame on the screen.
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // getLocationOnScreen throws IllegalComponentStateException unless the frame is showing,
        // so this must come after setVisible(true).
        Point p = this.getLocationOnScreen();
        mainScreenXLocation = (int) p.getX();
        mainScreenYLocation = (int) p.getY();
    }

    /**
     * Always returns true, so closing the window always exits.
     */
    public boolean performCorrectExit() {
        return true;
    }
    
    // create xml requests here
    
    public  String serviceXmlRequest(String sessionId,String serviceName){
        
        // For example, session "s1" and service "Voice" give <Request MO="Service" Operation="Get"
        // SessionId="s1"><Service Name="Voice"/></Request>.
        String request = 
         "<Request MO=\"Service\" Operation=\"Get\" SessionId=\"" + escapeXml(sessionId) + "\">" 
                 +"<Service Name=\""+escapeXml(serviceName)+"\"/>" 
         +"</Request>";
        
        return request; 
    }
    
    public  String ratingPlanXmlRequest(String sessionId, String serviceProvider, String ratingPlan ){
        
        String request = 
                "<Request MO=\"RatingPlan\" Operation=\"Get\" SessionId=\"" + escapeXml(sessionId) + "\">" 
                    + "<ServiceProvider Name=\""+escapeXml(serviceProvider)+"\">"  
                         + "<RatingPlan Name=\""+escapeXml(ratingPlan)+"\"/>"
                    + "</ServiceProvider>" 
                + "</Request>";
        
        return request;
           
    }
    
    /**
     * Nests ServiceProvider, RatingPlan and RatingPeriod elements, so the three names select one
     * period inside one plan of one provider.
     */
    public  String ratingPeriodXmlRequest(String sessionId, String serviceProviderName, 
            String ratingPlanName, String ratingPeriodName){
        
        String request = 
                "<Request MO=\"RatingPeriod\" Operation=\"Get\" SessionId=\"" + escapeXml(sessionId) + "\">"
                    + "<ServiceProvider Name=\""+escapeXml(serviceProviderName)+"\">"
                         + "<RatingPlan Name=\""+escapeXml(ratingPlanName)+"\">"
                            + "<RatingPeriod Name=\""+escapeXml(ratingPeriodName)+"\"/>"
                    + "</RatingPlan>" 
                    + "</ServiceProvider>" 
                + "</Request>";
        
        return request;
           
    }
    
    public  String getFileXml(String sessionId, String fileName,String dir){
        
        // This prefix is not escaped, and dir is appended straight after it, so "logs" yields the
        // Dir value "/ws_pkit/rma/logs".
        String workingDir = "/ws_pkit/rma/";
        
        return 
                "<Request MO=\"File\" Operation=\"Get\" SessionId=\"" + escapeXml(sessionId) + "\">" 
                    + "<File Name=\""+ escapeXml(fileName) + "\" " 
                    + "Dir=\"" + workingDir  + escapeXml(dir) + "\"/> "
                + "</Request>";
    
    }

    // Escapes text for use inside an XML attribute value
    private static String escapeXml(String text) {
        // A null input returns null, which string concatenation in the request builders renders as
        // the text "null".
        if (text == null) {
            return null;
        }
        // Ampersands are replaced first, so the entities added by the later replacements are not
        // escaped again; for example, a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
