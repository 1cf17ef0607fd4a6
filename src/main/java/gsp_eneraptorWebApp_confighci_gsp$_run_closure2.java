/*
 * Renders a section of three boxes. Static HTML parts are printed through printHtmlPart, and
 * between them the erptr box tag is invoked three times, with the titles Information, Known
 * devices and Database information. For each box, doCall first builds a GroovyPageTagBody from the
 * this object, the binding's webRequest and a nested closure, and stores it in the body2 property.
 * It then reads body2 back as the tag body, so each store must come before its invokeTag. The
 * first two nested closures receive the same codecOut Reference, so they print through the shared
 * writer, while the third receives none. Call sites are resolved by name from a softly cached
 * table, and class objects are loaded once and kept in static fields.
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

/**
 * Closure that writes the section; the constructor passes the owner and this object to Closure.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2
    extends
        Closure
        implements
        GeneratedClosure {
    /**
     * Holder for the output writer, shared by reference with closure3 and closure4. A value set in
     * it is seen by every closure that holds it.
     */
    private Reference codecOut; // initialized by constructor

    public gsp_eneraptorWebApp_confighci_gsp$_run_closure2(Object _outerInstance,
        Object _thisObject, Reference codecOut) {
        super(_outerInstance, _thisObject);
        // Builds the call-site table before the first doCall if it is not cached yet; the returned
        // array is not needed here.
        $getCallSiteArray();
        this.codecOut = codecOut;
    }

    /**
     * Output order is part 5, box, part 5, box, part 5, box, part 37, and the value of the last
     * printHtmlPart becomes the result. Call-site indexes 0 to 18 pair one for one with the names
     * in $createCallSiteArray_1, so adding or reordering a call means renumbering both.
     */
    public Object doCall(Object it) throws Throwable {
        CallSite[] $callSiteArray = $getCallSiteArray();
        $callSiteArray[0].callCurrent(this, LINE_5); // this.printHtmlPart(5)

        // body2 = new GroovyPageTagBody(this, binding.webRequest, { ... })
        ScriptBytecodeAdapter.setGroovyObjectProperty($callSiteArray[1].callConstructor($get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody(), getThisObject(), $callSiteArray[2].callGetProperty($callSiteArray[3].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure3(this, getThisObject(), codecOut)), $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2(), this, "body2");

        // The title map is coerced to GroovyPageAttributes and then wrapped with that type so
        // dynamic dispatch sees it. Tag name, namespace and LINE_29 come before it in the argument
        // array, and the body2 value read back comes after.
        $callSiteArray[4].callCurrent(this,
            new Object[] {
                "box", "erptr", LINE_29,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(
                            new Object[] {
                                "title", "Information"
                            }
                        ),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , $callSiteArray[5].callGroovyObjectGetProperty(this)}); // invokeTag('box', 'erptr', 29, ['title':"Information"], body2)

        $callSiteArray[6].callCurrent(this, LINE_5); // this.printHtmlPart(5)

        // body2 = new GroovyPageTagBody(this, binding.webRequest, { ... })
        ScriptBytecodeAdapter.setGroovyObjectProperty($callSiteArray[7].callConstructor($get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody(), getThisObject(), $callSiteArray[8].callGetProperty($callSiteArray[9].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4(this, getThisObject(), codecOut)), $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2(), this, "body2");

        $callSiteArray[10].callCurrent(this,
            new Object[] {
                "box", "erptr", LINE_80,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(
                            new Object[] {
                                "title", "Known devices"
                            }
                        ),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , $callSiteArray[11].callGroovyObjectGetProperty(this)}); // invokeTag('box', 'erptr', 80, ['title':"Known devices"], body2)

        $callSiteArray[12].callCurrent(this, LINE_5); // this.printHtmlPart(5)

        // body2 = new GroovyPageTagBody(this, binding.webRequest, { ... })
        ScriptBytecodeAdapter.setGroovyObjectProperty($callSiteArray[13].callConstructor($get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody(), getThisObject(), $callSiteArray[14].callGetProperty($callSiteArray[15].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5(this, getThisObject())), $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2(), this, "body2");

        $callSiteArray[16].callCurrent(this,
            new Object[] {
                "box", "erptr", LINE_96,
                ScriptBytecodeAdapter.createGroovyObjectWrapper(
                    (GroovyPageAttributes) ScriptBytecodeAdapter.asType(
                        ScriptBytecodeAdapter.createMap(
                            new Object[] {
                                "title", "Database information"
                            }
                        ),
                        $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                    ),
                    $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes()
                )
            , $callSiteArray[17].callGroovyObjectGetProperty(this)}); // invokeTag('box', 'erptr', 96, ['title':"Database information"], body2)

        // The return value of this final part print is what doCall returns.
        return $callSiteArray[18].callCurrent(this, LINE_37); // this.printHtmlPart(37)
    }

    /**
     * Dereferences the shared holder on every call, so it returns whatever value the holder has at
     * that moment.
     */
    public Object getCodecOut() {
        $getCallSiteArray();

        return codecOut.get();
    }

    /**
     * No-argument form: it dispatches through call site 19 to doCall with a null typed as Object,
     * so both forms render the same output.
     */
    public Object doCall() throws Throwable {
        return $getCallSiteArray()[19].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, $get$$class$java$lang$Object())); // this.doCall(null)
    }

    /**
     * Values passed to printHtmlPart and invokeTag; LINE_5 is reused for all three separator
     * parts.
     */
    private static final Integer LINE_5 = 5;

    private static final Integer LINE_29 = 29;

    private static final Integer LINE_80 = 80;

    private static final Integer LINE_96 = 96;

    private static final Integer LINE_37 = 37;

    /**
     * Cached ClassInfo, used by $getStaticMetaClass only when the runtime class is a subclass.
     */
    private static ClassInfo $staticClassInfo;

    /**
     * Entry i names what $callSiteArray[i] calls in doCall, and <$constructor$> marks a
     * constructor call. Entry 19 serves the no-argument doCall.
     */
    private static void $createCallSiteArray_1(String[] s) {
        s[0] = "printHtmlPart";
        s[1] = "<$constructor$>";
        s[2] = "webRequest";
        s[3] = "binding";
        s[4] = "invokeTag";
        s[5] = "body2";
        s[6] = "printHtmlPart";
        s[7] = "<$constructor$>";
        s[8] = "webRequest";
        s[9] = "binding";
        s[10] = "invokeTag";
        s[11] = "body2";
        s[12] = "printHtmlPart";
        s[13] = "<$constructor$>";
        s[14] = "webRequest";
        s[15] = "binding";
        s[16] = "invokeTag";
        s[17] = "body2";
        s[18] = "printHtmlPart";
        s[19] = "doCall";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Twenty slots cover indexes 0 through 19.
        String[] s = new String[20];
        $createCallSiteArray_1(s);
        return new CallSiteArray($get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2(), s);
    }

    /**
     * A soft reference lets the table be reclaimed under memory pressure; $getCallSiteArray
     * rebuilds it after that.
     */
    private static SoftReference $callSiteArray;

    /**
     * Rebuilds the table when the reference is null or its referent has been cleared, and
     * otherwise returns the cached array. There is no lock, so concurrent first calls may each
     * build and store a table.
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

    private static Class $class$java$lang$Object;

    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with the
     * same message.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads the static field once and loads the class only while it is null, then keeps the
     * result. The same pattern repeats for each class lookup below.
     */
    private static Class $get$$class$java$lang$Object() {
        Class $class$java$lang$Object;
        if (($class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$java$lang$Object) == null) {
            $class$java$lang$Object = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$java$lang$Object = class$(
                "java.lang.Object");
        }
        return $class$java$lang$Object;
    }

    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;

    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageAttributes;
    }

    private static Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2;

    private static Class $get$$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2() {
        Class $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2;
        if (($class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2) == null) {
            $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2 = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2 = class$(
                "gsp_eneraptorWebApp_confighci_gsp$_run_closure2");
        }
        return $class$gsp_eneraptorWebApp_confighci_gsp$_run_closure2;
    }

    private static Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;

    private static Class $get$$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody() {
        Class $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
        if (($class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody) == null) {
            $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody = class$(
                "org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody");
        }
        return $class$org$codehaus$groovy$grails$web$taglib$GroovyPageTagBody;
    }

    /**
     * For this exact class the metaclass comes from initMetaClass. For a subclass it comes from
     * the subclass's ClassInfo, which is fetched once and then cached.
     */
    protected MetaClass $getStaticMetaClass() {
        if (getClass() == gsp_eneraptorWebApp_confighci_gsp$_run_closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$staticClassInfo;
            if ($staticClassInfo == null) {
                $staticClassInfo = gsp_eneraptorWebApp_confighci_gsp$_run_closure2.$staticClassInfo = ClassInfo.getClassInfo(
                    getClass());
            }
            return $staticClassInfo.getMetaClass();
        }
    }
}
