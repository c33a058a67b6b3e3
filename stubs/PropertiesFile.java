import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the server mod's PropertiesFile class: reads the key=value lines
 * of a settings file in the working folder.
 */
public class PropertiesFile {

    private Properties properties = new Properties();

    /**
     * Reads the file when it exists; without it every key answers its default.
     *
     * @param fileName the file's name, relative to the working folder
     */
    public PropertiesFile(String fileName) {
        try (FileInputStream in = new FileInputStream(fileName)) {
            properties.load(in);
        } catch (IOException e) {
            // No file: the defaults stand
        }
    }

    /**
     * @param key the setting's name
     * @param defaultValue the answer when the file does not hold the key
     * @return the file's value, else the default
     */
    public int getInt(String key, int defaultValue) {
        String value = properties.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    /**
     * @param key the setting's name
     * @param defaultValue the answer when the file does not hold the key
     * @return the file's value, else the default
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = properties.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
}
