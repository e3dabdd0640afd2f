/*
 * Runs Main.apply on real project descriptors and checks three things: a fresh Settings script
 * returns "demo-2" and renames the root descriptor to it, the script's origin identifier is fixed,
 * and a null root makes apply throw NullPointerException directly.
 */
import static org.junit.Assert.assertEquals;

import org.gradle.initialization.DefaultProjectDescriptor;
import org.gradle.internal.scripts.ScriptOriginUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {
    /**
     * Gives each test its own folder, so the root project starts with a name the test chose.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    @Test public void applyingTheSettingsNamesTheRootProject() throws Exception {
        DefaultProjectDescriptor root = Main.rootProject(temp.newFolder("alpha"));
        assertEquals("alpha", root.getName());
        assertEquals("demo-2", Main.apply(new Settings(), root));
        assertEquals("demo-2", root.getName());
    }

    @Test public void theScriptIsIdentifiedByItsOriginalNameAndHash() {
        assertEquals("_BuildScript__e171b37fc3e72d58749387a65e7bf166", ScriptOriginUtil.getOriginClassIdentifier(new Settings()));
    }

    @Test(expected = NullPointerException.class)
    public void whatTheLookupThrowsReachesTheCallerUnwrapped() {
        // The settings proxy then answers getRootProject with null.
        Main.apply(new Settings(), null);
    }
}
