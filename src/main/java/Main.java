// Plays Gradle's part, a stand-in for the Gradle host: it creates Settings, hands it a settings
// object whose root project is the given directory, runs it and prints what came of it.
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.gradle.api.internal.file.HasScriptServices;
import org.gradle.api.internal.project.DefaultDynamicLookupRoutine;
import org.gradle.api.internal.project.DynamicLookupRoutine;
import org.gradle.initialization.DefaultProjectDescriptor;
import org.gradle.initialization.DefaultProjectDescriptorRegistry;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.gradle.internal.service.ServiceRegistry;

public class Main {
    public static void main(String[] args) throws IOException {
        DefaultProjectDescriptor root = rootProject(new File(args.length > 0 ? args[0] : ".").getCanonicalFile());
        System.out.println(root.getName());
        Settings script = new Settings();
        System.out.println(apply(script, root));
        System.out.println(root.getName());
        System.out.println(ScriptOriginUtil.getOriginClassIdentifier(script));
    }

    /** The root project, named after its directory. */
    static DefaultProjectDescriptor rootProject(File dir) {
        return new DefaultProjectDescriptor(null, dir.getName(), dir, new DefaultProjectDescriptorRegistry(), null);
    }

    /** Inits the script with a settings object whose root project is {@code root}, and runs it. */
    static Object apply(Settings script, DefaultProjectDescriptor root) {
        Object settings = Proxy.newProxyInstance(Main.class.getClassLoader(),
                new Class<?>[] {org.gradle.api.initialization.Settings.class, HasScriptServices.class},
                (proxy, method, args) -> method.getName().equals("getRootProject") ? root : null);
        ServiceRegistry services = (ServiceRegistry) Proxy.newProxyInstance(Main.class.getClassLoader(),
                new Class<?>[] {ServiceRegistry.class},
                (proxy, method, args) -> args[0] == DynamicLookupRoutine.class ? new DefaultDynamicLookupRoutine() : null);
        script.init(settings, services);
        return script.run();
    }
}
