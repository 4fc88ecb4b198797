package ericsson.ere.integration.management;

import ericsson.ere.integration.management.audit.AuditManagement;
import ericsson.ere.integration.management.echo.EchoManagement;
import ericsson.ere.integration.management.file.FileManagement;
import ericsson.ere.integration.management.rate.RateManagement;
import ericsson.ere.integration.management.ratingmanager.RatingManagerManagement;
import ericsson.ere.integration.management.ratingperiod.RatingPeriodManagement;
import ericsson.ere.integration.management.ratingplan.RatingPlanManagement;
import ericsson.ere.integration.management.service.ServiceManagement;
import ericsson.ere.integration.management.serviceprovider.ServiceProviderManagement;
import ericsson.ere.integration.management.session.SessionManagement;
import ericsson.ere.integration.management.time.TimeManagement;
import ericsson.ere.integration.util.ObjectRepository;
import ericsson.ere.management.EreManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses requests and delegates them to the manager of the requested MO.
 */
public class EreRequestParser extends AbstractRequestParser {
  
  private String ATTR_MO = "MO";
  private String ATTR_OPERATION = "Operation";

  private static final String TAG_REQUEST = "Request";
  
	// Attributes
  private static final String ATTR_RATE                   = "Rate"; 
  private static final String ATTR_SERVICE                = "Service";  
  private static final String ATTR_SERVICEPROVIDER        = "ServiceProvider";
  private static final String ATTR_RATINGPLAN             = "RatingPlan";
  private static final String ATTR_RATINGPERIOD           = "RatingPeriod";
  private static final String ATTR_RATINGMANAGER          = "RatingManager";
  private static final String ATTR_FILE                   = "File";
  private static final String ATTR_TIME                   = "Time";
  private static final String ATTR_SESSION                = "Session";
  private static final String ATTR_AUDIT                  = "Audit";
  private static final String ATTR_ECHO 		  = "Echo";
  public static final String ATTR_SESSIONID               = "SessionId";
  
  
  /**
   * Performs this action using the specified node
   * @param node the node to perform the action on
   * @exception this or any subclass can throw any kind of exception
   */  
  public synchronized String perform(Node request) throws Exception
  {
    if (!request.getNodeName().equals(TAG_REQUEST)) 
    {
      throw new Exception("'" + request.getNodeName() + "' is not supported use <" + TAG_REQUEST +"/>");
    }
    
    String mo = getAttribute(ATTR_MO, request);
    ManagerAction manager = myManagers.get(mo);
    
    if(manager == null) 
    {
      throw new Exception(ATTR_MO + "=\"" + mo +"\"  Not supported ");
    }

    String operation = getAttribute(ATTR_OPERATION, request);
    // Only Session Create or Login and Echo Get skip the session check, since no session exists
    // yet for them; the matching ignores case.
    if (!((mo.equalsIgnoreCase(ATTR_SESSION) && (operation.equalsIgnoreCase(AbstractManagement.ATTR_OPERATION_CREATE) || operation.equalsIgnoreCase(AbstractManagement.ATTR_OPERATION_LOGIN))) || (mo.equalsIgnoreCase(ATTR_ECHO) && operation.equalsIgnoreCase(AbstractManagement.ATTR_OPERATION_GET))))
    {
      checkRequestId(request);
    }
    
    return manager.perform(request);
  }
  

  private void checkRequestId(Node request) throws Exception
  {
    if (mySessionHandler == null)
    {
      throw new Exception("No SessionHandler set for EreRequestParser");
    }
    
    // A missing SessionId throws here before checkSession is called.
    mySessionHandler.checkSession(getAttribute(ATTR_SESSIONID, request));
  }

  /**
   * Initilaize the actions using parameters set in the configuration file
   * use default settings if there are no settings
   */
  public void init(NodeList settings) throws Exception
  {
    // A null settings list falls back to the built-in manager set; otherwise the EreManager must
    // already be in the ObjectRepository.
    if(settings == null)
    {
      // The default init reads the EreManager field directly, so it is expected to be set
      // beforehand.
      init();
    }
    else
    {
      myEreManager = (EreManager)ObjectRepository.getInstance().getObject("EreManager");
      super.init(settings);
    }   
  }

  /**
   * Initilaize the actions using default parameters
   */
  public void init()
  {
    // Create the mo objects and set the default values
    
    // creates the rate objects and set default values
    RateManagement rateManagement = new RateManagement();
    // Called twice, the first time before the manager and handler are injected, so it must
    // tolerate running without them.
    rateManagement.init();
    rateManagement.setEreManager(getEreManager());
    rateManagement.setSessionHandler(getSessionHandler());
    rateManagement.init();
    myManagers.put(ATTR_RATE, rateManagement);

    // creates the service objects and set default values
    ServiceManagement serviceManagement = new ServiceManagement();
    serviceManagement.setEreManager(getEreManager());
    serviceManagement.setSessionHandler(getSessionHandler());
    serviceManagement.init();
    myManagers.put(ATTR_SERVICE, serviceManagement);
    
    // creates the serviceProvider objects and set default values
    ServiceProviderManagement serviceProviderManagement = new ServiceProviderManagement();
    serviceProviderManagement.setEreManager(getEreManager());
    serviceProviderManagement.setSessionHandler(getSessionHandler());
    serviceProviderManagement.init();
    myManagers.put(ATTR_SERVICEPROVIDER, serviceProviderManagement);
    
    // creates the rating plan objects and set default values
    RatingPlanManagement ratingPlanManagement = new RatingPlanManagement();
    ratingPlanManagement.setEreManager(getEreManager());
    ratingPlanManagement.setSessionHandler(getSessionHandler());
    ratingPlanManagement.init();
    myManagers.put(ATTR_RATINGPLAN, ratingPlanManagement);
    
    // creates the rate Period objects and set default values
    RatingPeriodManagement ratingPeriodManagement = new RatingPeriodManagement();
    ratingPeriodManagement.setEreManager(getEreManager());
    ratingPeriodManagement.setSessionHandler(getSessionHandler());
    ratingPeriodManagement.init();
    myManagers.put(ATTR_RATINGPERIOD, ratingPeriodManagement);
    
    // creates the rating manager object an set default values
    RatingManagerManagement ratingManagerManagement = new RatingManagerManagement();
    ratingManagerManagement.setEreManager(myEreManager);
    ratingManagerManagement.setSessionHandler(getSessionHandler());
    ratingManagerManagement.init();
    myManagers.put(ATTR_RATINGMANAGER, ratingManagerManagement);
    
    // creates the file serivce object and set default values
    FileManagement fileManagement = new FileManagement();    
    fileManagement.setEreManager(getEreManager());
    fileManagement.setSessionHandler(getSessionHandler());
    fileManagement.init();
    myManagers.put(ATTR_FILE, fileManagement);
    
    // creates the time serivce object and set default values
    TimeManagement timeManagement = new TimeManagement();    
    timeManagement.setEreManager(getEreManager());
    timeManagement.setSessionHandler(getSessionHandler());
    timeManagement.init();
    myManagers.put(ATTR_TIME, timeManagement);
    
    // creates session management
    SessionManagement sessionManagement = new SessionManagement();    
    sessionManagement.setEreManager(myEreManager);
    sessionManagement.setSessionHandler(mySessionHandler);
    sessionManagement.init();
    myManagers.put(ATTR_SESSION, sessionManagement);
    
    // creates audit management
    AuditManagement auditManagement = new AuditManagement();    
    auditManagement.setEreManager(myEreManager);
    auditManagement.setSessionHandler(mySessionHandler);
    auditManagement.init();
    myManagers.put(ATTR_AUDIT, auditManagement);
    
    // Creates test function
    EchoManagement echoManagement = new EchoManagement();    
    echoManagement.setEreManager(myEreManager);
    echoManagement.setSessionHandler(mySessionHandler);
    // Echo is registered without calling init.
    myManagers.put(ATTR_ECHO, echoManagement);
  }
}
