/*
 * Runs one closure class directly, with an Expando as the page around it, to check that part 11 is
 * printed at 95 percent but not at 94. Each printed part number is recorded in order, and the
 * writer collects everything the closure writes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import groovy.lang.Closure;
import groovy.lang.Reference;
import groovy.util.Expando;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The "Information" box's closure, with an Expando standing in for the page around it. */
public class InformationBoxTest {

    private List<Object> render(int percent, StringWriter written) throws Throwable {
        final List<Object> parts = new ArrayList<Object>();
        Expando page = new Expando();
        // Records each part the closure prints, in call order.
        page.setProperty("printHtmlPart", new Closure(null) {
            public Object doCall(Object part) {
                return parts.add(part);
            }
        });
        Expando conf = new Expando();
        conf.setProperty("findByConfigId", new Closure(null) {
            public Object doCall(Object configId) {
                // Answers every lookup with "v-" plus the requested id, so the written text shows
                // which id was asked for.
                return Collections.singletonMap("configVal", "v-" + configId);
            }
        });
        page.setProperty("conf", conf);
        page.setProperty("percent", percent);
        page.setProperty("freeSpace", 1234.9);
        new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3(page, page,
            new Reference(new PrintWriter(written, true))).call();
        return parts;
    }

    @Test
    public void warnsOnlyFrom95Percent() throws Throwable {
        StringWriter written = new StringWriter();
        assertEquals(Arrays.asList(6, 7, 8, 9, 10, 12), render(94, written));
        // The expected text holds the version lookup, 94 twice, and 1234 with freeSpace's fraction
        // dropped.
        assertEquals("v-hci-version94941234", written.toString());
        assertTrue(render(95, new StringWriter()).contains(11));
    }
}
