import java.util.logging.Logger;

public class MaintainDaylight implements Runnable {

    protected static Logger log = Logger.getLogger("Minecraft");

    private Daylight daylight;
    private int startTime;                                // The daily start time
    private int endTime;                                  // The daily end time
    private int pollingInterval;                          // The polling interval
    private boolean logTimeChange;

    /**
     * MaintainDaylight Constructor
     * @param d the plugin
     * @param s startTime
     * @param e endTime
     * @param p pollingInterval
     * @param l logTimeChange
     */
    public MaintainDaylight(Daylight d, int s, int e, int p, boolean l) {
        daylight = d;
        startTime = s;
        endTime = e;
        pollingInterval = p;
        logTimeChange = l;
    }

    /**
     * Polls the server time while the plugin is enabled and resets it to the
     * start time whenever it falls outside the kept hours
     */
    @Override
    public void run() {

        try {
            // The loop checks isEnabled only once per pass, so the thread may run for up to one
            // polling interval after disable.
            while (daylight.isEnabled()) {
                Thread.sleep(pollingInterval);
                int serverTime = (int) etc.getServer().getTime();    // Time now
                // Server time grows across days, so the day count keeps the new time on the
                // current day (or the next) and does not move the world back to day 0.
                int currentDay = serverTime / 24000;                 // What day is this?
                int currentTime = (serverTime - (24000 * currentDay));  // What time on the current day?

                // When start is below end, the kept hours fall inside one day. When start is above
                // end, they wrap past midnight, and only times strictly between end and start get
                // reset. With the defaults, that is 13000 to 23000.
                if ((((startTime < endTime) && ((currentTime < startTime) || (currentTime > endTime)))
                        || (((startTime > endTime) && ((currentTime < startTime) && (currentTime > endTime))))
                        )) {

                    if ((startTime < endTime) && (currentTime > endTime)) {
                        currentDay++;
                    }
                    // When the kept hours lie inside one day, a time past their end goes to the
                    // next day's start, and a time before their start to today's. At the
                    // defaults, a time of 15000 goes to 23000 on the same day.
                    int newTime = (startTime + (24000 * currentDay));       // The Start of the kept Daytime
                    etc.getServer().setTime(newTime);
                    if (logTimeChange) {
                        log.info("Daylight Plugin: Time reset from " + serverTime + " to " + newTime);
                    }
                }
            }

        } catch (InterruptedException ex) {
        }
    }
}
