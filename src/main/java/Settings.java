/*
 * Sets the root project's name to "demo-2" as the body of a Gradle settings script, going through
 * Groovy dynamic dispatch. run() fetches the call-site array, reads rootProject through call site
 * 0 and assigns its name through Gradle's interceptor, rethrowing any Throwable unchecked. Call
 * sites are built lazily, instrumented, then cached in a static SoftReference that is rebuilt if
 * cleared.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.scripts.ScriptOrigin;

public class Settings extends SettingsScript implements ScriptOrigin {
    private static final String originalClassName =  "_BuildScript_";
    private static final String signature =  "e171b37fc3e72d58749387a65e7bf166";
    
    
    public String getOriginalClassName() {
        return originalClassName;
    }
    
    public String getContentHash() {
        return signature;
    }
    
    public Settings()
        {
        	// Builds and caches the call-site array at construction so run() finds it ready; the
        	// returned array is discarded.
        	$getCallSiteArray();
        }
    public Object run()
        {
            CallSite callSite[] = $getCallSiteArray();
            Object projectName = "demo-2";
            // rootProject.name = "demo-2"
            try {
                // Call site 0 reads rootProject from this script, then the interceptor sets its
                // "name" property to projectName.
                GroovyDynamicDispatchInterceptors.intercept_setProperty(projectName, null, callSite[0].callGroovyObjectGetProperty(this), "name", "settings_3norffgtkaohu9gf75qai4am");
            } catch (Throwable t) { throw UncheckedException.throwAsUncheckedException(t); }
            // Returns the assigned value, as a Groovy assignment evaluates to its value.
            return projectName;
        }
    
    
    
    
    
    private static SoftReference $callSiteArray;
    public static transient boolean __$stMC;
    private static ClassInfo $staticClassInfo;
    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their meta class from initMetaClass; only the exact Settings class uses
        // the cached ClassInfo.
        if (getClass() != Settings.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo classInfo = $staticClassInfo;
        if (classInfo == null) {
            $staticClassInfo = classInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return classInfo.getMetaClass();
    }
    
    private static void $createCallSiteArray_1(String[] arrstring) {
        // Index 0 must match callSite[0] in run(); the array is created with length 1.
        arrstring[0] = "rootProject";
    }
    
    private static CallSiteArray $createCallSiteArray() {
        String[] arrstring = new String[1];
        Settings.$createCallSiteArray_1(arrstring);
        return new CallSiteArray(Settings.class, arrstring);
    }
    
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // Rebuilds when no array was made yet or the SoftReference was cleared under memory
        // pressure.
        if (Settings.$callSiteArray == null || (callSiteArray = (CallSiteArray)Settings.$callSiteArray.get()) == null) {
            callSiteArray = Settings.$instrumentedCallSiteArray();
            Settings.$callSiteArray = new SoftReference(callSiteArray);
        }
        return callSiteArray.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = Settings.$createCallSiteArray();
        // Instrumenting before caching means the array stored in $callSiteArray is always
        // instrumented.
        Instrumented.groovyCallSites(callSiteArray);
        return callSiteArray;
    }
    
    
}
