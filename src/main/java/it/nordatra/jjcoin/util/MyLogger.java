/*
 * Hands out one shared log4j formatter logger named by the mod ID, so messages use printf-style
 * patterns.
 */
package it.nordatra.jjcoin.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MyLogger 
{
  // created lazily on first request
  private static Logger logger;
  public static Logger getLogger()
  {
    if(logger == null) 
    {
      logger = LogManager.getFormatterLogger(Reference.MODID);
    }
    return logger;
  }
}
