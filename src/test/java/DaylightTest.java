/*
 * Tests run the Daylight plugin through the same setEnabled, initialize and enable calls the
 * server makes, after writing Daylight.txt with a polling interval of 0. Each test sets the world
 * time on the single server from etc, waits for the plugin's thread to change it, and checks the
 * new value. Because that time and the file are shared, tearDown disables the plugin and deletes
 * the file after each test.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;

public class DaylightTest {

    private File settings = new File("Daylight.txt");
    private Daylight plugin;

    /**
     * Writes Daylight.txt with a polling interval of 0 and the given lines, sets a
     * daylight time, then loads and enables the plugin as the server does
     */
    private void start(String lines) throws IOException {
        try (FileWriter out = new FileWriter(settings)) {
            out.write("pollingSeconds=0\n" + lines);
        }
        etc.getServer().setTime(5000);
        plugin = new Daylight();
        plugin.setEnabled(true);
        plugin.initialize();
        plugin.enable();
    }

    /**
     * Sets the world time, waits for the plugin's thread and answers the time then
     */
    private long timeAfterPolling(long time) throws InterruptedException {
        etc.getServer().setTime(time);
        // Waits at most 100 rounds of 10 ms; when the time never changes it returns the value it
        // set, which is what the tests expecting no change rely on.
        for (int i = 0; i < 100 && etc.getServer().getTime() == time; i++) {
            Thread.sleep(10);
        }
        return etc.getServer().getTime();
    }

    private void disable() throws InterruptedException {
        plugin.setEnabled(false);
        plugin.disable();
        Thread.sleep(50);
    }

    @After
    public void tearDown() throws InterruptedException {
        if (plugin != null) {
            disable();
        }
        settings.delete();
    }

    @Test
    public void defaultsResetDarknessToTodaysStartAndKeepDaylight() throws Exception {
        start("");
        // A day is 24000 ticks: 63000 is tick 15000 of day 2 and moves to 71000, tick 23000 of
        // that day.
        assertEquals(2 * 24000 + 23000, timeAfterPolling(2 * 24000 + 15000));
        assertEquals(2 * 24000 + 5000, timeAfterPolling(2 * 24000 + 5000));
    }

    @Test
    public void settingsMoveTheKeptHours() throws Exception {
        start("midnight=12\nskipThisManyHoursOfDarkness=6\n");
        assertEquals(15000, timeAfterPolling(10000));
    }

    @Test
    public void keptHoursInsideOneDayGoToTheNextStart() throws Exception {
        start("skipThisManyHoursOfDarkness=14\n");
        // 12000 in day 0 and 24500, tick 500 of day 1, both move to 25000, tick 1000 of day 1.
        assertEquals(25000, timeAfterPolling(12000));
        assertEquals(25000, timeAfterPolling(24500));
    }

    @Test
    public void disabledPluginLeavesTheTimeUntilEnabledAgain() throws Exception {
        start("");
        disable();
        assertEquals(15000, timeAfterPolling(15000));
        plugin.setEnabled(true);
        plugin.enable();
        // Enabling again without a second initialize is enough for polling to resume.
        assertEquals(23000, timeAfterPolling(15000));
    }

    @Test
    public void rollOverBringsHoursIntoTheDay() {
        Daylight daylight = new Daylight();
        assertEquals(21, daylight.rollOver(-3));
        // The wrap is by 24 hours: -3 gives 21 and 27 gives 3.
        assertEquals(3, daylight.rollOver(27));
    }
}
