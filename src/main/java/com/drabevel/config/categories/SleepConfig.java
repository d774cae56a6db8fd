/*
 * Sleep and phantom settings held as public mutable fields; sleepPercentage is a float defaulting
 * to 0.3 and phantomSpawnDelay an integer.
 */
package com.drabevel.config.categories;

public class SleepConfig {
    public boolean fewerPlayersToSleep = true;
    public float sleepPercentage = 0.3f;
    public boolean easierSpawnSetting = true;
    public boolean bedsDuringDay = false;
    public boolean controllablePhantoms = true;
    public int phantomSpawnDelay = 3;
    public boolean noSleepDelay = true;
}
