import java.util.logging.Logger;

public class Daylight extends Plugin {

    protected static Logger log = Logger.getLogger("Minecraft");
    private PropertiesFile config = new PropertiesFile("Daylight.txt");

    // Task that keeps the daylight, created in the constructor
    private MaintainDaylight maintainDaylight;
    // Thread running MaintainDaylight, a new one created and started on each enable()
    private static Thread maintenceThread;


    /**
     * Constructor for Daylight Plugin, gets our initial starting properties and
     * creates the MaintainDaylight task which will loop to continuously keep
     * the time out of the skipped hours of darkness
     */
    public Daylight() {

        int midnight = config.getInt("midnight", 18);                   // Midnight is 18,000 time
        int skip = config.getInt("skipThisManyHoursOfDarkness", 10);    // How many hours to skip?
        // With the defaults, rollOver(18 + 5) = 23, so the kept hours start at 23000.
        int startTime = (rollOver(midnight + (skip / 2))) * 1000;       // Convert to server time
        // With the defaults, rollOver(18 - 5) = 13, so they end at 13000, and darkness runs from
        // 13000 to 23000. The integer division drops half an hour when skip is odd.
        int endTime = (rollOver(midnight - (skip / 2))) * 1000;         // Convert to server time
        // Seconds become milliseconds for Thread.sleep, so the default of 30 gives 30000.
        int pollingInterval = config.getInt("pollingSeconds", 30) * 1000;// Time to polling task
        boolean logTimeChange = config.getBoolean("logTimeChange", true);// Show console messages?

        maintainDaylight = new MaintainDaylight(this, startTime, endTime, pollingInterval, logTimeChange);
    }        
                
    /**
     * Enable: start our maintence thread
     */
    public void enable() {
        // A Thread can only be started once, so each enable starts a new one.
        maintenceThread = new Thread(maintainDaylight);
        maintenceThread.start();
        log.info("Daylight Mod Enabled.");
    }

    /**
     * Called to disable the plugin; the maintence thread stops once it sees the plugin is disabled.
     */
    public void disable() {
        log.info("Daylight Mod Disabled.");
    }

     /**
      * initialize: Nothing to initialize - everything is set up in the constructor
      */
    public void initialize() {
    }

    /**
     * rollover: fixes our times if there happens to be a negative or higher than 24 time
     *
     * @param time hour to fix
     * @return the hour moved into the 0 to 24 range
     */
    public int rollOver(int time) {

        // Only one day is added or removed, so only hours within 24 of the 0 to 24 range are
        // brought into it.
        if (time < 0) {
            time = (24 + time);
        }

        if (time > 24) {
            time = (time - 24);
        }
        
        return (time);
    }
}
