/*
 * Renders the body of the Known devices box. After part 13 it passes each element of the devices
 * property to a nested closure that shares codecOut. It then prints part 27, adds part 28 when
 * devices has no elements, and prints part 29. Next it invokes the g link tag with action
 * addDevice, whose body closure is stored in the body3 property and read back for the call. It
 * ends with part 5. devices is read twice, once for each and once for size, so the emptiness part
 * matches the loop only if both reads give the same collection.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Body closure for the second box; it passes its codecOut on to the per-device closure.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4
    extends
        Closure
        implements
        GeneratedClosure {
    /**
     * Same holder the enclosing closure passed in; handing it to closure6 keeps every device row
     * on one writer.
     */
    private Reference codecOut; // initialized by constructor

    public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4(Object _outerInstance,
        Object _thisObject, Reference codecOut) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.codecOut = codecOut;
    }

    /**
     * Call-site indexes 0 to 13 pair with the names in $createCallSiteArray_1, and the value of
     * the last printHtmlPart becomes the result.
     */
    public Object doCall(Object it) throws Throwable {
        CallSite[] $callSiteArray = $getCallSiteArray();
        $callSiteArray[0].callCurrent(this, LINE_13); // this.printHtmlPart(13)

        // each runs closure6 once per element in iteration order. A collection with three devices
        // gives three runs, and an empty one gives none, so output goes straight on to part 27.
        $callSiteArray[1].call($callSiteArray[2].callGroovyObjectGetProperty(this),
            new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure6(this, getThisObject(), codecOut)); // devices.each({ ... })
        $callSiteArray[3].callCurrent(this, LINE_27); // this.printHtmlPart(27)

        // if (devices.size() < 1)
        if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.TRUE) && ScriptBytecodeAdapter.compareLessThan($callSiteArray[4].call($callSiteArray[5].callGroovyObjectGetProperty(this)), ONE_DEVICE))) {
            // size() < ONE_DEVICE holds only for an empty collection, so part 28 appears only when
            // the loop above iterated no device. With one or more devices it is skipped.
            $callSiteArray[6].callCurrent(this, LINE_28); // this.printHtmlPart(28)
        }
        // Printed whether or not any device was listed.
        $callSiteArray[7].callCurrent(this, LINE_29); // this.printHtmlPart(29)

        // body3 = new GroovyPageTagBody(this, binding.webRequest, { ... })
        ScriptBytecodeAdapter.setGroovyObjectProperty($callSiteArray[8].callConstructor($get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody(), getThisObject(), $callSiteArray[9].callGetProperty($callSiteArray[10].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure7(this, getThisObject())), $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4(), this, "body3");

        // body3 is read back here, so this call must follow its assignment directly. Its body,
        // closure7, receives no codecOut.
        $callSiteArray[11].callCurrent(this,
            new Object[] {
                "link", "g", LINE_78,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(
                            new Object[] {
                                "action", "addDevice"
                            }
                        ),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , $callSiteArray[12].callGroovyObjectGetProperty(this)}); // invokeTag('link', 'g', 78, ['action':"addDevice"], body3)

        // Part 5 is the same part the enclosing closure prints between boxes.
        return $callSiteArray[13].callCurrent(this, LINE_5); // this.printHtmlPart(5)
    }

    /**
     * Dereferences the shared holder on each call.
     */
    public Object getCodecOut() {
        $getCallSiteArray();

        return codecOut.get();
    }

    /**
     * No-argument form, sent through call site 14 to doCall with a null typed as Object.
     */
    public Object doCall() throws Throwable {
        return $getCallSiteArray()[14].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, $get$$class$java$lang$Object())); // this.doCall(null)
    }

    private static final Integer LINE_13 = 13;

    private static final Integer LINE_27 = 27;

    /**
     * Held as a boxed Integer so compareLessThan compares it numerically with whatever size()
     * returns.
     */
    private static final Integer ONE_DEVICE = 1;

    private static final Integer LINE_28 = 28;

    private static final Integer LINE_29 = 29;

    private static final Integer LINE_78 = 78;

    private static final Integer LINE_5 = 5;

    private static ClassInfo $staticClassInfo;

    /**
     * Entry i names what $callSiteArray[i] calls; devices appears twice because it is read twice,
     * at indexes 2 and 5.
     */
    private static void $createCallSiteArray_1(String[] s) {
        s[0] = "printHtmlPart";
        s[1] = "each";
        s[2] = "devices";
        s[3] = "printHtmlPart";
        s[4] = "size";
        s[5] = "devices";
        s[6] = "printHtmlPart";
        s[7] = "printHtmlPart";
        s[8] = "<$constructor$>";
        s[9] = "webRequest";
        s[10] = "binding";
        s[11] = "invokeTag";
        s[12] = "body3";
        s[13] = "printHtmlPart";
        s[14] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Fifteen slots cover indexes 0 through 14.
        String[] s = new String[15];
        $createCallSiteArray_1(s);
        return new CallSiteArray($get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4(), s);
    }

    private static SoftReference $callSiteArray;

    /**
     * Rebuilds the table when the soft referent has been cleared; there is no lock around the
     * check and store.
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

    private static Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4;

    /**
     * Turns a failed class load into NoClassDefFoundError with the same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Loaded once and then kept; it serves as the owner class for the call-site table and as the
     * target class for the body3 store.
     */
    private static Class $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4() {
        Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4;
        if (($class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4) == null) {
            $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4 = class$(
                "gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4");
        }
        return $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4;
    }

    private static Class $class$java$lang$Object;

    private static Class $get$$class$java$lang$Object() {
        Class $class$java$lang$Object;
        if (($class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$java$lang$Object) == null) {
            $class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$java$lang$Object = class$(
                "java.lang.Object");
        }
        return $class$java$lang$Object;
    }

    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;

    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
    }

    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;

    /**
     * Class of the tag body built for the link tag; it is loaded on first use.
     */
    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
    }

    /**
     * This exact class uses initMetaClass, and a subclass reads the metaclass from its cached
     * ClassInfo.
     */
    protected MetaClass $getStaticMetaClass() {
        if (getClass() == gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$staticClassInfo;
            if ($staticClassInfo == null) {
                $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4.$staticClassInfo = ClassInfo.getClassInfo(
                    getClass());
            }
            return $staticClassInfo.getMetaClass();
        }
    }
}
