/*
 * Renders the body of the Information box: static parts 6 through 12, interleaved with values
 * written to the writer held in codecOut. It prints the configVal of the record returned by
 * conf.findByConfigId for the id hci-version, then the percent property twice, then freeSpace
 * coerced to int. When percent is at least WARNING_PERCENT, part 11 is added before the closing
 * part 12. conf, percent and freeSpace are not passed in; they are resolved as properties through
 * the closure.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Body closure for the first box; it writes through the writer it shares with the enclosing
 * closure.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3
    extends
        Closure
        implements
        GeneratedClosure {
    private Reference codecOut; // initialized by constructor

    public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3(Object _outerInstance,
        Object _thisObject, Reference codecOut) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.codecOut = codecOut;
    }

    /**
     * Each print fetches the writer through codecOut.get() at the moment of the call. If
     * findByConfigId returns null, reading configVal on it throws NullPointerException, and the
     * output stops after part 6.
     */
    public Object doCall(Object it) throws Throwable {
        CallSite[] $callSiteArray = $getCallSiteArray();
        $callSiteArray[0].callCurrent(this, LINE_6); // this.printHtmlPart(6)

        // Call sites 4, 3 and 2 run innermost first: read conf, query it with hci-version, then
        // take configVal; call site 1 prints the result.
        $callSiteArray[1].call(codecOut.get(), $callSiteArray[2].callGetProperty($callSiteArray[3].call($callSiteArray[4].callGroovyObjectGetProperty(this), "hci-version"))); // codecOut.print(conf.findByConfigId('hci-version').configVal)
        $callSiteArray[5].callCurrent(this, LINE_7); // this.printHtmlPart(7)

        $callSiteArray[6].call(codecOut.get(), $callSiteArray[7].callGroovyObjectGetProperty(this)); // codecOut.print(percent)
        $callSiteArray[8].callCurrent(this, LINE_8); // this.printHtmlPart(8)

        $callSiteArray[9].call(codecOut.get(), $callSiteArray[10].callGroovyObjectGetProperty(this)); // codecOut.print(percent)
        $callSiteArray[11].callCurrent(this, LINE_9); // this.printHtmlPart(9)

        // castToType turns freeSpace into an Integer, which is then wrapped as a primitive int for
        // print. A numeric value such as 12.7 becomes 12, because the fraction is dropped.
        $callSiteArray[12].call(codecOut.get(), ScriptBytecodeAdapter.createPojoWrapper(ScriptBytecodeAdapter.castToType($callSiteArray[13].callGroovyObjectGetProperty(this), $get$$class$java$lang$Integer()), Integer.TYPE)); // codecOut.print(freeSpace as int)
        $callSiteArray[14].callCurrent(this, LINE_10); // this.printHtmlPart(10)

        // if (percent >= 95)
        if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.TRUE) && ScriptBytecodeAdapter.compareGreaterThanEqual($callSiteArray[15].callGroovyObjectGetProperty(this), WARNING_PERCENT))) {
            // Reached only when percent compares at least 95: a percent of 95 or 100 adds part 11,
            // and 94 does not. The leading booleanUnbox of TRUE always holds, so the test reduces
            // to that comparison.
            $callSiteArray[16].callCurrent(this, LINE_11); // this.printHtmlPart(11)
        }
        // Printed on both branches, and its value becomes the closure's result.
        return $callSiteArray[17].callCurrent(this, LINE_12); // this.printHtmlPart(12)
    }

    /**
     * Returns the holder's current value, not a copy taken at construction.
     */
    public Object getCodecOut() {
        $getCallSiteArray();

        return codecOut.get();
    }

    /**
     * No-argument form, routed through call site 18 to doCall with a null typed as Object.
     */
    public Object doCall() throws Throwable {
        return $getCallSiteArray()[18].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, $get$$class$java$lang$Object())); // this.doCall(null)
    }

    private static final Integer LINE_6 = 6;

    private static final Integer LINE_7 = 7;

    private static final Integer LINE_8 = 8;

    private static final Integer LINE_9 = 9;

    private static final Integer LINE_10 = 10;

    /**
     * Inclusive threshold for the extra part 11.
     */
    private static final Integer WARNING_PERCENT = 95;

    private static final Integer LINE_11 = 11;

    private static final Integer LINE_12 = 12;

    private static ClassInfo $staticClassInfo;

    /**
     * Entry i names what $callSiteArray[i] calls in doCall; entry 18 serves the no-argument
     * doCall.
     */
    private static void $createCallSiteArray_1(String[] s) {
        s[0] = "printHtmlPart";
        s[1] = "print";
        s[2] = "configVal";
        s[3] = "findByConfigId";
        s[4] = "conf";
        s[5] = "printHtmlPart";
        s[6] = "print";
        s[7] = "percent";
        s[8] = "printHtmlPart";
        s[9] = "print";
        s[10] = "percent";
        s[11] = "printHtmlPart";
        s[12] = "print";
        s[13] = "freeSpace";
        s[14] = "printHtmlPart";
        s[15] = "percent";
        s[16] = "printHtmlPart";
        s[17] = "printHtmlPart";
        s[18] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Nineteen slots cover indexes 0 through 18.
        String[] s = new String[19];
        $createCallSiteArray_1(s);
        return new CallSiteArray($get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3(), s);
    }

    private static SoftReference $callSiteArray;

    /**
     * Rebuilds the table after its soft referent is cleared; without a lock, concurrent first
     * calls may each build one.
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

    private static Class $class$java$lang$Integer;

    /**
     * Rethrows a missing class as NoClassDefFoundError with the same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Supplies Integer as the target type for the freeSpace cast; it is loaded on first use and
     * then kept.
     */
    private static Class $get$$class$java$lang$Integer() {
        Class $class$java$lang$Integer;
        if (($class$java$lang$Integer = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$java$lang$Integer) == null) {
            $class$java$lang$Integer = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$java$lang$Integer = class$(
                "java.lang.Integer");
        }
        return $class$java$lang$Integer;
    }

    private static Class $class$java$lang$Object;

    private static Class $get$$class$java$lang$Object() {
        Class $class$java$lang$Object;
        if (($class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$java$lang$Object) == null) {
            $class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$java$lang$Object = class$(
                "java.lang.Object");
        }
        return $class$java$lang$Object;
    }

    private static Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3;

    private static Class $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3() {
        Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3;
        if (($class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3) == null) {
            $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3 = class$(
                "gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3");
        }
        return $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3;
    }

    /**
     * This exact class uses initMetaClass, while a subclass uses its ClassInfo, which is fetched
     * once and cached.
     */
    protected MetaClass $getStaticMetaClass() {
        if (getClass() == gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$staticClassInfo;
            if ($staticClassInfo == null) {
                $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3.$staticClassInfo = ClassInfo.getClassInfo(
                    getClass());
            }
            return $staticClassInfo.getMetaClass();
        }
    }
}
