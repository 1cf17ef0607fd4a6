/*
 * Both doCall overloads end in printHtmlPart(33). The one-argument form ignores its argument and
 * returns that call's result, and the no-argument form re-enters it through call site 1 with a
 * null typed as Object. The two call sites sit in a static array held by a SoftReference and
 * rebuilt from fillCallSiteNames when cleared, and this class and Object are resolved by name once
 * and cached.
 */
import groovy.lang.Closure;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

/**
 * Body of a tag in the "Database information" box: prints part 33, the label of the remote link to action dbInfo.
 */
class gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5_closure8 extends Closure implements GeneratedClosure {
public gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5_closure8(Object _outerInstance, Object _thisObject) {
super(_outerInstance, _thisObject);
$getCallSiteArray();
}

public Object doCall(Object it) throws Throwable {
CallSite[] sites = $getCallSiteArray();
return sites[0].callCurrent(this, LINE_33);
}

public Object doCall() throws Throwable {
CallSite[] sites = $getCallSiteArray();
return sites[1].callCurrent(this, ScriptBytecodeAdapter.createPojoWrapper(null, objectClass()));
}

static {
LINE_33 = Integer.valueOf(33);
}

/**
 * Turns ClassNotFoundException into NoClassDefFoundError so the getters need no throws clause.
 */
static Class loadClassByName(String name) {
try {
return Class.forName(name);
} catch (ClassNotFoundException e) {
throw new NoClassDefFoundError(e.getMessage());
}
}

private static void fillCallSiteNames(String[] cfg) {
cfg[0] = "printHtmlPart";
cfg[1] = "doCall";
}

private static CallSite[] $getCallSiteArray() {
CallSiteArray array;
if (callSiteArray == null || (array = (CallSiteArray)callSiteArray.get()) == null) {
array = $createCallSiteArray();
callSiteArray = new SoftReference<>(array);
}

return array.array;
}

private static CallSiteArray $createCallSiteArray() {
// Size 2 covers sites 0 and 1; a smaller size makes fillCallSiteNames throw.
String[] names = new String[2];
fillCallSiteNames(names);
return new CallSiteArray(closureClass(), names);
}

private static Class closureClass() {
Class c = closureClass;
if (c == null) {
c = loadClassByName("gsp_eneraptorWebApp_confighci_gsp$_run_closure2_closure5_closure8");
closureClass = c;
}
return c;
}

private static Class objectClass() {
Class c = objectClass;
if (c == null) {
c = loadClassByName("java.lang.Object");
objectClass = c;
}
return c;
}

private static final Integer LINE_33;
private static Class closureClass;
private static Class objectClass;
/**
 * Null until first use; a cleared reference is rebuilt on the next call.
 */
private static SoftReference callSiteArray;
}
