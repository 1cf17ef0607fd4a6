/*
 * doCall prints part 32, wraps closure8 in a GroovyPageTagBody, stores it as property body3 and
 * invokes g:remoteLink. It then prints part 34, repeats the same steps with closure9 for g:link,
 * and returns the result of printing part 36. Both tags receive their body by reading body3 back
 * through sites 5 and 11, not from the local variable. Call sites sit in a softly held static
 * array rebuilt from fillCallSiteNames, and class objects are resolved once and cached.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ArrayUtil;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Renders two controls: a remote link to action dbInfo that updates dbConfigHolder, and a plain
 * link to action dbExec.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5 extends Closure implements GeneratedClosure {
/**
 * Builds or fetches the shared call-site array; the closure keeps no per-instance state of its
 * own.
 */
public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5(Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
$getCallSiteArray();
}

public Object doCall(Object it) throws Throwable {
CallSite[] sites = $getCallSiteArray();
// Part 32 comes before the first link, 34 between the two links, and 36 after the second.
sites[0].callCurrent(this, LINE_32);
// The tag body is built from thisObject, the binding's webRequest and a nested closure that
// supplies the link content.
Object tagBody = sites[1].callConstructor(tagBodyClass(), getThisObject(), sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5_closure8(this, getThisObject()));
// The body is stored in body3, and site 5 reads body3 back as the tag's body argument, so this
// assignment must happen before the invokeTag call.
ScriptBytecodeAdapter.setGroovyObjectProperty(tagBody, dbButtonsClosureClass(), this, "body3");
// LINE_89 is invokeTag's third argument; the attribute map is cast to GroovyPageAttributes and
// wrapped as that type before the call.
sites[4].callCurrent(this, ArrayUtil.createArray("remoteLink", "g", LINE_89, ScriptBytecodeAdapter.createGroovyObjectWrapper((GroovyPageAttributes)ScriptBytecodeAdapter.asType(ScriptBytecodeAdapter.createMap(new Object[] {"action", "dbInfo", "update", "dbConfigHolder"}), pageAttributesClass()), pageAttributesClass()), sites[5].callGroovyObjectGetProperty(this)));
sites[6].callCurrent(this, LINE_34);
// body3 is overwritten with the second link's body. The first tag has already been rendered, so
// site 11 picks up this one.
tagBody = sites[7].callConstructor(tagBodyClass(), getThisObject(), sites[8].callGetProperty(sites[9].callGroovyObjectGetProperty(this)), new gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5_closure9(this, getThisObject()));
ScriptBytecodeAdapter.setGroovyObjectProperty(tagBody, dbButtonsClosureClass(), this, "body3");
// Only an action attribute is given here, so unlike the remote link this tag has no update target;
// LINE_94 is its third argument.
sites[10].callCurrent(this, ArrayUtil.createArray("link", "g", LINE_94, ScriptBytecodeAdapter.createGroovyObjectWrapper((GroovyPageAttributes)ScriptBytecodeAdapter.asType(ScriptBytecodeAdapter.createMap(new Object[] {"action", "dbExec"}), pageAttributesClass()), pageAttributesClass()), sites[11].callGroovyObjectGetProperty(this)));
// The closure's value is what printHtmlPart(36) returns.
return sites[12].callCurrent(this, LINE_36);
}

/**
 * Calling with no argument forwards to doCall(null). The argument is never read, so the output is
 * the same either way.
 */
public Object doCall() throws Throwable {
CallSite[] sites = $getCallSiteArray();
return sites[13].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, objectClass()));
}

static {
// Part numbers 32, 34 and 36 and tag arguments 89 and 94.
LINE_94 = Integer.valueOf(94);
LINE_34 = Integer.valueOf(34);
LINE_89 = Integer.valueOf(89);
LINE_32 = Integer.valueOf(32);
LINE_36 = Integer.valueOf(36);
}

protected MetaClass $getStaticMetaClass() {
if (this.getClass() == dbButtonsClosureClass()) {
return ScriptBytecodeAdapter.initMetaClass(this);
}
ClassInfo info = staticClassInfo;
if (info == null) {
staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
}
return info.getMetaClass();
}

/**
 * Maps ClassNotFoundException to NoClassDefFoundError for the lazy class getters.
 */
static Class loadClassByName(String name) {
try {
return Class.forName(name);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}


/**
 * Entries "<$constructor$>" at 1 and 7 are the callConstructor sites that create tag bodies. There
 * are 14 entries, 0 to 13.
 */
private static void fillCallSiteNames(String[] cfg) {
cfg[0] = "printHtmlPart";
cfg[1] = "<$constructor$>";
cfg[2] = "webRequest";
cfg[3] = "binding";
cfg[4] = "invokeTag";
cfg[5] = "body3";
cfg[6] = "printHtmlPart";
cfg[7] = "<$constructor$>";
cfg[8] = "webRequest";
cfg[9] = "binding";
cfg[10] = "invokeTag";
cfg[11] = "body3";
cfg[12] = "printHtmlPart";
cfg[13] = "doCall";
}

// The call sites are held softly and rebuilt once the reference is cleared.
private static CallSite[] $getCallSiteArray() {
CallSiteArray array;
if (callSiteArray == null || (array = (CallSiteArray)callSiteArray.get()) == null) {
// A rebuild creates new CallSite objects; nothing carries over from the cleared array.
array = $createCallSiteArray();
callSiteArray = new SoftReference<>(array);
}

return array.array;
}

private static CallSiteArray $createCallSiteArray() {
// A size below 14 makes fillCallSiteNames throw ArrayIndexOutOfBoundsException.
String[] names = new String[14];
fillCallSiteNames(names);
return new CallSiteArray(dbButtonsClosureClass(), names);
}

/**
 * Serves as the call-site owner and as the sender class when setting body3.
 */
private static Class dbButtonsClosureClass() {
Class c = dbButtonsClosureClass;
if (c == null) {
c = loadClassByName("gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5");
dbButtonsClosureClass = c;
}
return c;
}

/**
 * Types the null that the no-argument doCall forwards.
 */
private static Class objectClass() {
Class c = objectClass;
if (c == null) {
c = loadClassByName("java.lang.Object");
objectClass = c;
}
return c;
}

private static Class pageAttributesClass() {
Class c = pageAttributesClass;
if (c == null) {
c = loadClassByName("org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes");
pageAttributesClass = c;
}
return c;
}

/**
 * Resolved by name on first use and cached. A missing class surfaces as NoClassDefFoundError.
 */
private static Class tagBodyClass() {
Class c = tagBodyClass;
if (c == null) {
c = loadClassByName("org.codehaus.groovy.grails.web.taglib.GroovyPageTagBody");
tagBodyClass = c;
}
return c;
}

private static final Integer LINE_32;
private static final Integer LINE_89;
private static final Integer LINE_34;
private static final Integer LINE_94;
private static final Integer LINE_36;
/**
 * Class caches, null until first resolved.
 */
private static Class dbButtonsClosureClass;
private static Class objectClass;
private static Class pageAttributesClass;
private static Class tagBodyClass;
private static ClassInfo staticClassInfo;
/**
 * Null before first use; the garbage collector may clear its referent, after which the next call
 * rebuilds the array.
 */
private static SoftReference callSiteArray;
}
