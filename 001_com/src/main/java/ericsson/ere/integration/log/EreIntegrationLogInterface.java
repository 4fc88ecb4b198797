/*
 * Level-filtered logging: print a message at a level and read, set or test the level.
 */
package ericsson.ere.integration.log;

public interface EreIntegrationLogInterface
{
//
// Methods for logging
//
    public void print(int level, String msg);
    public int getLevel();
    public void setLevel(int newLevel);
    public boolean isLevel(int level);
}
