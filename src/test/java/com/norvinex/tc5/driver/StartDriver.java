package com.norvinex.tc5.driver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: runs the program in Robolectric, its host.
 * Starts the stand-in server, launches the manifest's launcher activity, then does the steps given in
 * system property tc5.steps (";" between steps):
 * tap:&lt;id name or text&gt;[#n], type:&lt;id name&gt;=&lt;text&gt;, back, js:[name.]method(args), wait, wait:&lt;ms&gt;,
 * allow, deny (answer a runtime permission request).
 * After the start and after each step it prints the screen and writes target/screens/NN-step.png.
 * Run only as: mvn test -Dtest=StartDriver -Dtc5.steps="tap:同意;wait"
 * (its name does not end in Test, so the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartDriver {

    private static String baseUrl;

    @BeforeClass
    public static void startServer() {
        // before any app class reads Constant.BASE_URL
        baseUrl = Host.startServer();
    }

    @Test
    public void run() {
        System.out.println("[host] stand-in server: " + baseUrl);
        File dir = new File("target/screens");
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                if (f.getName().endsWith(".png")) {
                    f.delete();
                }
            }
        }
        Host.screensDir = dir;
        Host.reset();
        Host.launchLauncher();
        Host.printScreen("00-start");
        String steps = System.getProperty("tc5.steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            String s = step.trim();
            if (s.isEmpty()) {
                continue;
            }
            n++;
            String label = String.format("%02d-%s", n, s);
            System.out.println("[host] step " + n + ": " + s);
            try {
                Host.step(s);
            } catch (Host.StepFailed e) {
                Host.printScreen(label);
                throw new AssertionError("step " + n + " (" + s + ") failed: " + e.getMessage());
            }
            Host.printScreen(label);
        }
    }
}
