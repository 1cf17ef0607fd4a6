/*
 * doCall prints part 30, invokes the erptr icon tag with attribute w set to add, tag argument 76
 * and no body, then returns the result of printing part 31. The no-argument doCall re-enters the
 * one-argument form through call site 3. All four call sites live in a static array held by a
 * SoftReference and rebuilt from fillCallSiteNames when cleared, and class objects are resolved by
 * name once and cached.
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
 * Renders a fixed "add" icon between two HTML parts.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure7 extends Closure implements GeneratedClosure {
/**
 * Takes no codecOut Reference: nothing here prints device data, only fixed parts and a tag.
 */
public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure7(Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
$getCallSiteArray();
}

/**
 * The argument is never read, so every call produces the same output.
 */
public Object doCall(Object it) throws Throwable {
CallSite[] sites = $getCallSiteArray();
sites[0].callCurrent(this, LINE_30);
// w is the literal "add" rather than a device property.
sites[1].callCurrent(this, ArrayUtil.createArray("icon", "erptr", LINE_76, ScriptBytecodeAdapter.createGroovyObjectWrapper((GroovyPageAttributes)ScriptBytecodeAdapter.asType(ScriptBytecodeAdapter.createMap(new Object[] {"w", "add"}), pageAttributesClass()), pageAttributesClass()), null));
// The closure's value is whatever printHtmlPart(31) returns.
return sites[2].callCurrent(this, LINE_31);
}

/**
 * Calling with no argument forwards to the one-argument doCall with null. Wrapping null as Object
 * lets the one-argument overload be chosen.
 */
public Object doCall() throws Throwable {
CallSite[] sites = $getCallSiteArray();
return sites[3].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, objectClass()));
}

static {
// 30 and 31 are part numbers; 76 goes to invokeTag as its third argument.
LINE_76 = Integer.valueOf(76);
LINE_31 = Integer.valueOf(31);
LINE_30 = Integer.valueOf(30);
}

protected MetaClass $getStaticMetaClass() {
// Exact instances get a metaclass from initMetaClass on every call; subclasses share the ClassInfo
// cached below.
if (this.getClass() == addIconClosureClass()) {
return ScriptBytecodeAdapter.initMetaClass(this);
}
ClassInfo info = staticClassInfo;
if (info == null) {
staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
}
return info.getMetaClass();
}

/**
 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error the lazy getters
 * can let through without a throws clause.
 */
static Class loadClassByName(String name) {
try {
return Class.forName(name);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}



/**
 * Index 3 is the self-call used by the no-argument doCall. The array size of 4 must match this
 * list.
 */
private static void fillCallSiteNames(String[] cfg) {
cfg[0] = "printHtmlPart";
cfg[1] = "invokeTag";
cfg[2] = "printHtmlPart";
cfg[3] = "doCall";
}

// The call sites are held softly and rebuilt once the reference is cleared.
private static CallSite[] $getCallSiteArray() {
CallSiteArray array;
if (callSiteArray == null || (array = (CallSiteArray)callSiteArray.get()) == null) {
array = $createCallSiteArray();
callSiteArray = new SoftReference<>(array);
}

return array.array;
}

private static CallSiteArray $createCallSiteArray() {
// 4 equals the highest site index, 3, plus one.
String[] names = new String[4];
fillCallSiteNames(names);
return new CallSiteArray(addIconClosureClass(), names);
}

private static Class addIconClosureClass() {
Class c = addIconClosureClass;
if (c == null) {
c = loadClassByName("gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure7");
addIconClosureClass = c;
}
return c;
}

/**
 * Used only to type the null argument that the no-argument doCall forwards.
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

private static final Integer LINE_30;
private static final Integer LINE_76;
private static final Integer LINE_31;
/**
 * Class caches; each is null until its getter first runs.
 */
private static Class addIconClosureClass;
private static Class objectClass;
private static Class pageAttributesClass;
private static ClassInfo staticClassInfo;
/**
 * Null before first use; its referent may be cleared under memory pressure, which forces a rebuild
 * on the next call.
 */
private static SoftReference callSiteArray;
}
