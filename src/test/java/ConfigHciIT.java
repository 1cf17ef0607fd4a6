/*
 * Drives the running web application over HTTP and checks the HTML it returns for the HCI
 * configuration page, the device save, update and delete actions, and the database info and
 * statement pages. Every request goes through get or post against the shared base URL, and read
 * turns a response body into one string. Tests that add devices delete them again at the end,
 * because the "No devices are known." text checked by other tests only appears while no device is
 * stored.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.junit.Test;

/** Against the built WAR, started by the build on a free localhost port. */
public class ConfigHciIT {
    /**
     * Taken from a system property; if it is unset, every URL starts with "null" and building the
     * URL fails.
     */
    private static final String BASE = System.getProperty("test.base.url");

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the whole body one token. getInputStream throws on an error
            // status, so every page read here must come back with a success status.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static String get(String path) throws Exception {
        return read((HttpURLConnection) new URL(BASE + path).openConnection());
    }

    private static HttpURLConnection post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
        // Redirects are not followed, so callers see the 302 and its Location header instead of
        // the page it points to.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        return connection;
    }

    /** Saves a device as the create form does; returns its id, from the redirect to its page. */
    private static String save(String form) throws Exception {
        // The empty underscore fields are sent alongside the checkbox fields, as the create form
        // sends them. A Location such as ".../hci/show/7" yields "7"; without a redirect the
        // header is null and this throws.
        String location = post("/hci/save", form + "&_inputDevice=&_outputDevice=").getHeaderField("Location");
        return location.substring(location.lastIndexOf('/') + 1);
    }

    private static void delete(String id) throws Exception {
        assertEquals(302, post("/hci/delete/" + id, "").getResponseCode());
    }

    /** The entry of the device with this deviceId on /config/hci. */
    private static String entry(String deviceId) throws Exception {
        // Splitting on the row start gives one piece per data row; header rows start with <th> and
        // are not split on.
        for (String row : get("/config/hci").split("<tr><td>")) {
            // The leading newline anchors the match to the start of the cell text, so "in" does
            // not match a row whose cell reads "\nbin</td>".
            if (row.contains("\n" + deviceId + "</td>")) {
                // Cuts at the row's own end, so later rows are not included; a piece without
                // "</tr>" makes indexOf return -1 and this throws.
                return row.substring(0, row.indexOf("</tr>"));
            }
        }
        throw new AssertionError("no entry for " + deviceId);
    }

    private static String dbExec(String statement) throws Exception {
        return read(post("/config/dbExec", "statement=" + URLEncoder.encode(statement, "UTF-8")));
    }

    @Test
    public void pageShowsTheThreeBoxes() throws Exception {
        String page = get("/config/hci");
        assertTrue(page, page.contains("<h2>Information</h2>"));
        assertTrue(page, page.contains("<h2>Known devices</h2>"));
        assertTrue(page, page.contains("<h2>Database information</h2>"));
        assertTrue(page, page.contains("<tr><th>HCI version</th><td>\n0.1</td></tr>"));
        // Holds only while every other test has deleted the devices it saved.
        assertTrue(page, page.contains("No devices are known."));
        assertTrue(page, page.contains("<a href=\"/config/addDevice\">\n<img src=\"/images/add.png\""));
        assertTrue(page, page.contains("new Ajax.Updater('dbConfigHolder','/config/dbInfo'"));
        assertTrue(page, page.contains("<a href=\"/config/dbExec\">"));
        assertTrue(page, page.contains("src=\"/js/prototype/prototype.js\""));
    }

    @Test
    public void addedDeviceIsListed() throws Exception {
        String form = get("/config/addDevice");
        assertTrue(form, form.contains("action=\"/hci/save\"") && form.contains("Friendly Name"));
        // The icon path "add" is rendered as /images/add.png, which the next checks expect.
        String id = save("deviceId=add1&friendlyName=Printer&outputDevice=on&description=Laser&iconPath=add");
        String entry = entry("add1");
        assertTrue(entry, entry.contains("\nPrinter</td>") && entry.contains("\nLaser</td>"));
        assertTrue(entry, entry.contains("<img src=\"/images/add.png\"") && entry.contains("\noutput\n"));
        assertTrue(entry, entry.contains("<a href=\"/hci/edit/" + id + "\">change</a>"));
        assertTrue(entry, entry.contains("<form action=\"/hci/delete/" + id + "\" method=\"post\""));
        delete(id);
    }

    @Test
    public void changedDeviceShowsItsNewValues() throws Exception {
        String id = save("deviceId=change1&friendlyName=Old&outputDevice=on&description=Before");
        // Version 0 is the freshly saved record's version. outputDevice is left out while its
        // empty marker is sent, so the device becomes input-only, as the checks below expect.
        assertEquals(302, post("/hci/update", "id=" + id + "&version=0&deviceId=change1&friendlyName=New"
            + "&inputDevice=on&_inputDevice=&_outputDevice=&description=After").getResponseCode());
        String entry = entry("change1");
        assertTrue(entry, entry.contains("\nNew</td>") && entry.contains("\nAfter</td>"));
        assertTrue(entry, entry.contains("\ninput\n") && !entry.contains("output"));
        delete(id);
    }

    @Test
    public void deletedDeviceIsGone() throws Exception {
        delete(save("deviceId=delete1&friendlyName=Gone&description=x"));
        String page = get("/config/hci");
        assertFalse(page, page.contains("delete1"));
        assertTrue(page, page.contains("No devices are known."));
    }

    @Test
    public void entryNamesTheDeviceKindAndShowsAnIconOnlyWhenSet() throws Exception {
        String both = save("deviceId=both&friendlyName=a&inputDevice=on&outputDevice=on&description=x&iconPath=add");
        String in = save("deviceId=in&friendlyName=b&inputDevice=on&description=x");
        String out = save("deviceId=out&friendlyName=c&outputDevice=on&description=x");
        String none = save("deviceId=none&friendlyName=d&description=x&iconPath=");
        assertTrue(entry("both").contains("\ninput and output\n"));
        assertTrue(entry("both").contains("<img src=\"/images/add.png\""));
        assertTrue(entry("in").contains("\ninput\n") && !entry("in").contains("output"));
        // The check is "\ninput" rather than "input", so the entry's own <input> form markup does
        // not count as the device kind.
        assertTrue(entry("out").contains("\noutput\n") && !entry("out").contains("\ninput"));
        String entry = entry("none");
        // An empty iconPath must produce no img element at all.
        assertFalse(entry, entry.contains("\ninput") || entry.contains("output") || entry.contains("<img"));
        for (String id : new String[] {both, in, out, none}) {
            delete(id);
        }
    }

    @Test
    public void dbInfoNamesTheRunningDatabase() throws Exception {
        String info = get("/config/dbInfo");
        assertTrue(info, info.contains("jdbc:hsqldb:mem:hciDB") && info.contains("org.hsqldb.jdbcDriver"));
    }

    @Test
    public void dbExecRunsQueriesAndUpdatesAndReportsErrors() throws Exception {
        String query = dbExec("select config_id, config_val from config");
        assertTrue(query, query.contains("<td>hci-version</td><td>0.1</td>") && query.contains("1 row(s)."));
        // Setting the value to itself still reports one changed row while leaving the version row
        // as the page test expects it.
        assertTrue(dbExec("update config set config_val = config_val where config_id = 'hci-version'")
            .contains("1 row(s) changed."));
        assertTrue(dbExec("  ").contains("Enter an SQL statement."));
        String bad = dbExec("select nothing from nowhere");
        // The database's own error text comes back inside a normal page, since read would throw on
        // an error status.
        assertTrue(bad, bad.contains("Table not found"));
    }
}
