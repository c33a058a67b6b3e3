import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for the server mod's Server class: holds the world time. Its main
 * plays the host's part: it loads the Daylight plugin and takes console commands.
 */
public class Server {

    private volatile long time;

    /**
     * @return the world time
     */
    public long getTime() {
        return time;
    }

    /**
     * @param time the new world time
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Loads and enables the plugin, then reads console lines until the end of input
     *
     * @param args not used
     * @throws IOException when standard input fails
     */
    public static void main(String[] args) throws IOException {
        Daylight plugin = new Daylight();
        plugin.setEnabled(true);
        plugin.initialize();
        plugin.enable();

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = console.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            if (words.length == 1 && words[0].equals("time")) {
                System.out.println(etc.getServer().getTime());
            } else if (words.length == 2 && words[0].equals("time") && words[1].matches("\\d{1,18}")) {
                etc.getServer().setTime(Long.parseLong(words[1]));
            } else if (words.length == 1 && words[0].equals("disable")) {
                plugin.setEnabled(false);
                plugin.disable();
            } else if (words.length == 1 && words[0].equals("enable")) {
                plugin.setEnabled(true);
                plugin.enable();
            } else {
                System.out.println("Commands: time, time N, disable, enable");
            }
        }
        plugin.setEnabled(false);
        plugin.disable();
        System.exit(0);
    }
}
