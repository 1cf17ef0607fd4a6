/*
 * Called with one device object, doCall prints html parts 14 to 26 in a fixed order. Between them
 * it adds an optional icon tag, the device's deviceId, friendlyName and description written
 * through the shared codecOut, one part picked by the inputDevice and outputDevice flags, and a
 * changeDeleteOptions tag. The codecOut Reference comes from the constructor and is the only
 * per-instance state. Every dynamic call goes through a static CallSite array built from
 * fillCallSiteNames, held in a SoftReference and rebuilt after it is cleared, and the class
 * objects it needs are looked up by name once and cached in static fields.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ArrayUtil;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

/**
 * Renders one device's entry. Every sites[i] used in doCall must match the name at index i in
 * fillCallSiteNames, so adding or reordering a call means editing both places.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure6 extends Closure implements GeneratedClosure {
/**
 * Stores the Reference itself, so doCall and getCodecOut see whatever it holds when they run;
 * calling $getCallSiteArray here builds the shared array if it is not cached yet.
 */
public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure6(Object _outerInstance, Object _thisObject, Reference codecOutReference) {
super(_outerInstance, _thisObject);
$getCallSiteArray();
this.codecOut = codecOutReference;
}

/**
 * device is read only through dynamic property gets: iconPath, deviceId, friendlyName,
 * inputDevice, outputDevice, description and id.
 */
public Object doCall(Object device) throws Throwable {
CallSite[] sites = $getCallSiteArray();
// Part 14 always comes first; parts 15 and 16 surround the icon tag and are printed only when the
// tag is.
sites[0].callCurrent(this, LINE_14);
// The leading true never changes the result. The branch runs only when iconPath passes Groovy
// truth, so null or an empty string skips the icon block.
if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.valueOf(true)) && DefaultTypeTransformation.booleanUnbox(sites[1].callGetProperty(device)) ? Boolean.TRUE : Boolean.FALSE)) {
// The icon tag gets LINE_48 as its third argument and a null body.
sites[2].callCurrent(this, LINE_15);
// The icon tag gets the device's iconPath as attribute w.
sites[3].callCurrent(this, ArrayUtil.createArray("icon", "erptr", LINE_48, ScriptBytecodeAdapter.createGroovyObjectWrapper((GroovyPageAttributes)ScriptBytecodeAdapter.asType(ScriptBytecodeAdapter.createMap(new Object[] {"w", sites[4].callGetProperty(device)}), pageAttributesClass()), pageAttributesClass()), null));
sites[5].callCurrent(this, LINE_16);
}

// Example: a device with deviceId 3 and friendlyName Pad yields part 17, 3, part 18, Pad, part 19,
// with both values printed by calling print on codecOut's current value.
sites[6].callCurrent(this, LINE_17);
// Dynamic device values go through codecOut, while the fixed parts go through printHtmlPart.
sites[7].call(this.codecOut.get(), sites[8].callGetProperty(device));
sites[9].callCurrent(this, LINE_18);
sites[10].call(this.codecOut.get(), sites[11].callGetProperty(device));
sites[12].callCurrent(this, LINE_19);
// Runs only when both inputDevice and outputDevice are truthy. Together with the two checks below,
// at most one of parts 20, 22 and 23 is printed, and none when both flags are false.
if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.valueOf(true)) && DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(sites[13].callGetProperty(device)) && DefaultTypeTransformation.booleanUnbox(sites[14].callGetProperty(device)) ? Boolean.TRUE : Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE)) {
// Example: both flags true give parts 20, 21, 21 across this block and the next two checks, while
// inputDevice true with outputDevice false gives 21, 22, 21.
sites[15].callCurrent(this, LINE_20);
}

// Part 21 is printed before this check and again before the next, whatever either check
// decides.
sites[16].callCurrent(this, LINE_21);
// Input only: inputDevice truthy and outputDevice not.
if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.valueOf(true)) && DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(sites[17].callGetProperty(device)) && (!DefaultTypeTransformation.booleanUnbox(sites[18].callGetProperty(device)) ? 1 : 0) != 0 ? Boolean.TRUE : Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE)) {
sites[19].callCurrent(this, LINE_22);
}

sites[20].callCurrent(this, LINE_21);
// Output only: outputDevice truthy and inputDevice not.
if (DefaultTypeTransformation.booleanUnbox(DefaultTypeTransformation.booleanUnbox(Boolean.valueOf(true)) && DefaultTypeTransformation.booleanUnbox((!DefaultTypeTransformation.booleanUnbox(sites[21].callGetProperty(device)) ? 1 : 0) != 0 && DefaultTypeTransformation.booleanUnbox(sites[22].callGetProperty(device)) ? Boolean.TRUE : Boolean.FALSE) ? Boolean.TRUE : Boolean.FALSE)) {
sites[23].callCurrent(this, LINE_23);
}

// The description is printed between parts 24 and 25, and the tag follows part 25.
sites[24].callCurrent(this, LINE_24);
sites[25].call(this.codecOut.get(), sites[26].callGetProperty(device));
sites[27].callCurrent(this, LINE_25);
// Uses the fixed table name "Hci" and the device's id, so the tag acts on this row's record.
sites[28].callCurrent(this, ArrayUtil.createArray("changeDeleteOptions", "erptr", LINE_64, ScriptBytecodeAdapter.createGroovyObjectWrapper((GroovyPageAttributes)ScriptBytecodeAdapter.asType(ScriptBytecodeAdapter.createMap(new Object[] {"table", "Hci", "for", sites[29].callGetProperty(device)}), pageAttributesClass()), pageAttributesClass()), null));
// The closure's result is whatever the final printHtmlPart returns.
return sites[30].callCurrent(this, LINE_26);
}

/**
 * Reads the shared Reference on each call, so it returns the value held now, not one fixed at
 * construction.
 */
public Object getCodecOut() {
$getCallSiteArray();
return this.codecOut.get();
}

static {
// These values are passed unchanged to printHtmlPart or invokeTag, so editing one changes which
// part or tag argument is used.
LINE_64 = Integer.valueOf(64);
LINE_25 = Integer.valueOf(25);
LINE_24 = Integer.valueOf(24);
LINE_23 = Integer.valueOf(23);
LINE_22 = Integer.valueOf(22);
LINE_21 = Integer.valueOf(21);
LINE_20 = Integer.valueOf(20);
LINE_19 = Integer.valueOf(19);
LINE_18 = Integer.valueOf(18);
LINE_17 = Integer.valueOf(17);
LINE_16 = Integer.valueOf(16);
LINE_48 = Integer.valueOf(48);
LINE_15 = Integer.valueOf(15);
LINE_14 = Integer.valueOf(14);
LINE_26 = Integer.valueOf(26);
}

protected MetaClass $getStaticMetaClass() {
// Instances of exactly this class get a fresh metaclass. Subclasses reuse a ClassInfo that is
// looked up once and cached in a static field.
if (this.getClass() == deviceDetailsClosureClass()) {
return ScriptBytecodeAdapter.initMetaClass(this);
}
ClassInfo info = staticClassInfo;
if (info == null) {
staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
}
return info.getMetaClass();
}

/**
 * Turns the checked ClassNotFoundException into an Error, so the lazy class getters need no throws
 * clause.
 */
static Class loadClassByName(String name) {
try {
return Class.forName(name);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}


/**
 * Index i names the method or property that sites[i] calls. There are 31 entries, 0 to 30,
 * matching the array size below.
 */
private static void fillCallSiteNames(String[] cfg) {
cfg[0] = "printHtmlPart";
cfg[1] = "iconPath";
cfg[2] = "printHtmlPart";
cfg[3] = "invokeTag";
cfg[4] = "iconPath";
cfg[5] = "printHtmlPart";
cfg[6] = "printHtmlPart";
cfg[7] = "print";
cfg[8] = "deviceId";
cfg[9] = "printHtmlPart";
cfg[10] = "print";
cfg[11] = "friendlyName";
cfg[12] = "printHtmlPart";
cfg[13] = "inputDevice";
cfg[14] = "outputDevice";
cfg[15] = "printHtmlPart";
cfg[16] = "printHtmlPart";
cfg[17] = "inputDevice";
cfg[18] = "outputDevice";
cfg[19] = "printHtmlPart";
cfg[20] = "printHtmlPart";
cfg[21] = "inputDevice";
cfg[22] = "outputDevice";
cfg[23] = "printHtmlPart";
cfg[24] = "printHtmlPart";
cfg[25] = "print";
cfg[26] = "description";
cfg[27] = "printHtmlPart";
cfg[28] = "invokeTag";
cfg[29] = "id";
cfg[30] = "printHtmlPart";
}

// The call sites are held softly and rebuilt once the reference is cleared.
private static CallSite[] $getCallSiteArray() {
CallSiteArray array;
// The array is rebuilt both on first use and after the soft reference has been cleared.
if (callSiteArray == null || (array = (CallSiteArray)callSiteArray.get()) == null) {
// A rebuild creates a new CallSiteArray; nothing carries over from the cleared one.
array = $createCallSiteArray();
callSiteArray = new SoftReference<>(array);
}

return array.array;
}

/**
 * 31 must equal the number of names fillCallSiteNames sets; a smaller array makes it throw
 * ArrayIndexOutOfBoundsException before any call runs.
 */
private static CallSiteArray $createCallSiteArray() {
String[] names = new String[31];
fillCallSiteNames(names);
return new CallSiteArray(deviceDetailsClosureClass(), names);
}

/**
 * Looked up by name on first use and cached. A repeat lookup yields the same Class.
 */
private static Class deviceDetailsClosureClass() {
Class c = deviceDetailsClosureClass;
if (c == null) {
// The name must match this class exactly, or the lookup throws NoClassDefFoundError.
c = loadClassByName("gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure4_closure6");
deviceDetailsClosureClass = c;
}
return c;
}

/**
 * Caches the type that both invokeTag calls cast their attribute maps to and wrap them as.
 */
private static Class pageAttributesClass() {
Class c = pageAttributesClass;
if (c == null) {
c = loadClassByName("org.codehaus.groovy.grails.web.taglib.GroovyPageAttributes");
pageAttributesClass = c;
}
return c;
}

/**
 * Assigned only in the constructor; the Reference object is shared with whoever created this
 * closure, and doCall dereferences it for every print.
 */
private Reference codecOut;
private static final Integer LINE_14;
private static final Integer LINE_15;
private static final Integer LINE_48;
private static final Integer LINE_16;
private static final Integer LINE_17;
private static final Integer LINE_18;
private static final Integer LINE_19;
private static final Integer LINE_20;
private static final Integer LINE_21;
private static final Integer LINE_22;
private static final Integer LINE_23;
private static final Integer LINE_24;
private static final Integer LINE_25;
private static final Integer LINE_64;
private static final Integer LINE_26;
/**
 * These two caches start null and are filled on the first lookup.
 */
private static Class deviceDetailsClosureClass;
private static Class pageAttributesClass;
/**
 * Read only by $getStaticMetaClass, for subclass instances.
 */
private static ClassInfo staticClassInfo;
/**
 * Holds a CallSiteArray; it is null before first use, and the garbage collector may clear its
 * referent when memory is short.
 */
private static SoftReference callSiteArray;
}
