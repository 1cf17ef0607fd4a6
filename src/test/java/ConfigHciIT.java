import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

/** Against the built WAR, started by the build on a free localhost port. */
public class ConfigHciIT {
    private static final String BASE = System.getProperty("test.base.url");

    static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void pageShowsTheThreeBoxes() throws Exception {
        String page = get("/config/hci");
        assertTrue(page, page.contains("<h2>Information</h2>"));
        assertTrue(page, page.contains("<h2>Known devices</h2>"));
        assertTrue(page, page.contains("<h2>Database information</h2>"));
        assertTrue(page, page.contains("<tr><th>HCI version</th><td>\n0.1</td></tr>"));
        assertTrue(page, page.contains("No devices are known."));
        assertTrue(page, page.contains("<a href=\"/config/addDevice\">\n<img src=\"/images/add.png\""));
        assertTrue(page, page.contains("new Ajax.Updater('dbConfigHolder','/config/dbInfo'"));
        assertTrue(page, page.contains("<a href=\"/config/dbExec\">"));
        assertTrue(page, page.contains("src=\"/js/prototype/prototype.js\""));
    }
}
