/*
 * doRun renders the page. It reads request and codecOut from the script binding, registers
 * sitemesh preprocess mode for the request, prints fixed parts, invokes g:javascript, and stores a
 * GroovyPageTagBody wrapping closure2 as property body1 so that sitemesh:captureBody can read it
 * back. Dynamic calls go through a 16-entry call-site array that is built lazily, held in a
 * SoftReference and rebuilt after the garbage collector clears it. GroovyPageAttributes,
 * GroovyPageTagBody and this class are looked up by name once and cached in static fields.
 */
import groovy.lang.Reference;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.groovy.grails.web.pages.GroovyPage;
import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * The page class of the view config/hci. run() prints the head parts 0 to 3, loads prototype.js
 * for the remote link, hands closure2 (the three boxes) to sitemesh:captureBody and ends with part
 * 4. Grails reads CONTENT_TYPE, JSP_TAGS, LAST_MODIFIED and DEFAULT_CODEC, and the html parts from
 * the class resource gsp_eneraptorWebApp_confighci_gsp_html.data.
 */
public class gsp_eneraptorWebApp_confighci_gsp
    extends
        GroovyPage {
    public static final String CONTENT_TYPE = "text/html;charset=UTF-8";

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public static final Map JSP_TAGS = new HashMap();

    public static final long LAST_MODIFIED = 0L;

    public static final String DEFAULT_CODEC = null;

    /**
     * Builds the shared call-site array if it is not already cached.
     */
    public gsp_eneraptorWebApp_confighci_gsp() {
        $getCallSiteArray();
    }

    /**
     * Always the same path string; this class never opens the file.
     */
    public String getGroovyPageFileName() {
        return "/WEB-INF/grails-app/views/config/hci.gsp";
    }

    /**
     * Script.run() declares no exception, so whatever the call sites throw passes through
     * unchanged, as it does from Groovy-compiled code.
     */
    public Object run() {
        try {
            return doRun();
        } catch (Throwable t) {
            throw gsp_eneraptorWebApp_confighci_gsp.<RuntimeException>passThrough(t);
        }
    }

    /**
     * Request and codecOut are read before any output, and preprocess mode is registered before
     * part 0 is printed; body1 must be set before site 14 reads it for captureBody.
     */
    private Object doRun() throws Throwable {
        CallSite[] $callSiteArray = $getCallSiteArray();
        Object request = $callSiteArray[0].callGetProperty($callSiteArray[1].callGroovyObjectGetProperty(this)); // def request = binding.request
        // The closures keep this Reference, so all of them print to the page's codecOut.
        Reference codecOut = new Reference($callSiteArray[2].callGetProperty($callSiteArray[3].callGroovyObjectGetProperty(this))); // def codecOut = binding.codecOut
        $callSiteArray[4].callCurrent(this, request); // registerSitemeshPreprocessMode(request)
        $callSiteArray[5].callCurrent(this, LINE_0); // this.printHtmlPart(0)
        $callSiteArray[6].callCurrent(this, LINE_1); // this.printHtmlPart(1)
        $callSiteArray[7].callCurrent(this, LINE_2); // this.printHtmlPart(2)

        // The attribute map is cast to GroovyPageAttributes and wrapped as that type; the trailing
        // null means this tag gets no body.
        $callSiteArray[8].callCurrent(this,
            new Object[] {
                "javascript", "g", LINE_6,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(
                            new Object[] {
                                "library", "prototype"
                            }
                        ),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , null}); // invokeTag('javascript', 'g', 6, ['library':"prototype"], null)
        $callSiteArray[9].callCurrent(this, LINE_3); // this.printHtmlPart(3)

        // body1 = new GroovyPageTagBody(this, binding.webRequest, { ... })
        ScriptBytecodeAdapter.setGroovyObjectProperty($callSiteArray[10].callConstructor($get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody(), this, $callSiteArray[11].callGetProperty($callSiteArray[12].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2(this, this, codecOut)), $get$$class$gsp_eneraptorWebApp_confighci_gsp(), this, "body1");
        // The attribute map is empty, and the body is read back from body1 rather than passed
        // directly.
        $callSiteArray[13].callCurrent(this,
            new Object[] {
                "captureBody", "sitemesh", LINE_98,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(new Object[] {}),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , $callSiteArray[14].callGroovyObjectGetProperty(this)}); // invokeTag('captureBody', 'sitemesh', 98, [:], body1)

        // The page's return value is whatever printing part 4 returns.
        return $callSiteArray[15].callCurrent(this, LINE_4); // this.printHtmlPart(4)
    }

    /**
     * The cast to T is unchecked and erased, so t is rethrown as the same object, checked or not;
     * because T is inferred as RuntimeException at the call, run needs no throws clause, and the
     * throw statement in run is never actually reached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passThrough(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Part numbers for printHtmlPart; 6 and 98 go to invokeTag as its third argument.
     */
    private static final Integer LINE_0 = 0;

    private static final Integer LINE_1 = 1;

    private static final Integer LINE_2 = 2;

    private static final Integer LINE_3 = 3;

    private static final Integer LINE_4 = 4;

    private static final Integer LINE_6 = 6;

    private static final Integer LINE_98 = 98;

    /**
     * Entry i names what $callSiteArray[i] in doRun calls, so adding or moving a call means
     * editing both places; there are 16 entries, 0 to 15.
     */
    private static void $createCallSiteArray_1(String[] s) {
        s[0] = "request";
        s[1] = "binding";
        s[2] = "codecOut";
        s[3] = "binding";
        s[4] = "registerSitemeshPreprocessMode";
        s[5] = "printHtmlPart";
        s[6] = "printHtmlPart";
        s[7] = "printHtmlPart";
        s[8] = "invokeTag";
        s[9] = "printHtmlPart";
        s[10] = "<$constructor$>";
        s[11] = "webRequest";
        s[12] = "binding";
        s[13] = "invokeTag";
        s[14] = "body1";
        s[15] = "printHtmlPart";
    }

    /**
     * 16 must equal the number of names set above; a smaller size makes the fill throw
     * ArrayIndexOutOfBoundsException.
     */
    private static CallSiteArray $createCallSiteArray() {
        String[] s = new String[16];
        $createCallSiteArray_1(s);
        return new CallSiteArray($get$$class$gsp_eneraptorWebApp_confighci_gsp(), s);
    }

    /**
     * Holds a CallSiteArray; null until first use.
     */
    private static SoftReference $callSiteArray;

    /**
     * The referent is read once into cs inside the condition, so a clear after the check cannot
     * make this return null.
     */
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray cs;
        if ($callSiteArray == null
            || (cs = (CallSiteArray) $callSiteArray.get()) == null) {
            cs = $createCallSiteArray();
            $callSiteArray = new SoftReference(cs);
        }
        return cs.array;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the getters below declare
     * nothing.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each of the three class caches is null until its getter first resolves it.
     */
    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;

    /**
     * The local shadows the static field; the static is read once, and the class is loaded and
     * stored only when that read is null.
     */
    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
    }

    private static Class $class$gsp_eneraptorWebApp_confighci_gsp;

    /**
     * Used as the call-site owner and as the sender class when setting body1.
     */
    private static Class $get$$class$gsp_eneraptorWebApp_confighci_gsp() {
        Class $class$gsp_eneraptorWebApp_confighci_gsp;
        if (($class$gsp_eneraptorWebApp_confighci_gsp = gsp_eneraptorWebApp_confighci_gsp.$class$gsp_eneraptorWebApp_confighci_gsp) == null) {
            $class$gsp_eneraptorWebApp_confighci_gsp = gsp_eneraptorWebApp_confighci_gsp.$class$gsp_eneraptorWebApp_confighci_gsp = class$(
                "gsp_eneraptorWebApp_confighci_gsp");
        }
        return $class$gsp_eneraptorWebApp_confighci_gsp;
    }

    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;

    /**
     * Resolves the tag body type used by the constructor call site in doRun.
     */
    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
    }
}
