package ericsson.ere.integration.log;

import java.util.logging.Level;

/**
 * Contains the predefined log levels and conversion funcions to/from the
 * underlying logging implementation if required.
 */
public class LogLevels {

  // The log levels from lowest to highest as used within the Ere 
  public static final int LOG_LEVEL_DEBUG   = 0x4;
  /**
   * Larger values are more verbose; DEBUG at 4 is the highest.
   */
  public static final int LOG_LEVEL_INFO    = 0x3;
  public static final int LOG_LEVEL_WARNING = 0x2;
  public static final int LOG_LEVEL_ERROR   = 0x1;
  
  
  /**
   * From current (integration log level) get the integration log level string
   * representation.
   * 
   * @param logLevel
   * @return logString
   */
  public static String getLevelString(int logLevel) {
    // Unknown values produce "UNKNOWN(n)" rather than null, so this always returns a string.
    String logString = null; 
    
    switch (logLevel) {
      case LOG_LEVEL_ERROR:
        logString = "ERROR";
        break;
      case LOG_LEVEL_WARNING:
        logString = "WARNING";
        break;
      case LOG_LEVEL_INFO:
        logString = "INFO";
        break;
      case LOG_LEVEL_DEBUG:
        logString = "DEBUG";
        break;
      default:
        logString = "UNKNOWN(" + logLevel + ")";
        break;
    }
    
    return logString;
  }
  
  /**  
   * Convert between integration log levels and the used log impls log level
   * 
   * @param logLevel
   * @return level, the java.util.logging level
   */
  public static Level toLevel(int logLevel)
  {
    // Any value outside the four constants returns null.
    Level level = null;
    
    switch (logLevel)
    {
      case LOG_LEVEL_DEBUG:
        level = Level.FINE;
        break;
      case LOG_LEVEL_INFO:
        level = Level.INFO;
        break;
      case LOG_LEVEL_WARNING:
        level = Level.WARNING;
        break;
      case LOG_LEVEL_ERROR:
        level = Level.SEVERE;
        break;
    }
    
    return level;
  }

  
  /**
   * Convert between log impl specific log levels and the integration log level
   * 
   * @param level, the java.util.logging level
   * @return logLevel
   */
  public static int toLogLevel(Level level)
  {
    // Throws NullPointerException on a null level.
    int levelValue = level.intValue();
    int logLevel;
    // FINER, FINEST and ALL all map to DEBUG; e.g. FINEST (300) gives 4.
    if (levelValue <= Level.FINE.intValue())
    {
      // level <= FINE
      logLevel = LOG_LEVEL_DEBUG;
    }
    else if(levelValue <= Level.INFO.intValue())
    {
      // FINE < level <= INFO
      logLevel = LOG_LEVEL_INFO;
    }
    else if(levelValue <= Level.WARNING.intValue())
    {
      // INFO < level <= WARNING
      logLevel = LOG_LEVEL_WARNING;

    }
    else if(levelValue < Level.OFF.intValue())
    {
      // WARNING < level < OFF
      logLevel = LOG_LEVEL_ERROR;
    }
    else
    {
      // Only OFF reaches here; 0 is below ERROR, so isLevel allows nothing and every message is
      // suppressed.
      logLevel = 0;
    }
    return logLevel;
  }
}
