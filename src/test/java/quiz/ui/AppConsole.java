/*
 * Command-line driver that runs the single run method through JUnit so that Robolectric sets up
 * Android, then reads standard input until it ends. Each command goes to AppHost. The sounds it
 * played are found by comparing the size of the sound list before and after, and then the screen
 * is printed again.
 */
package quiz.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app under Robolectric, prints the screen, then reads commands from
 * standard input, one a line: "tap NAME", "back", "wait SECONDS". Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    public static void main(String[] args) {
        // The exit status is 0 only when the run method passed, so a script can tell that the app
        // crashed.
        Result result = new JUnitCore().run(Request.method(AppConsole.class, "run"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppHost host = AppHost.start();
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // Sounds recorded before this command are skipped by starting the sublist below at
            // this size.
            int played = host.sounds.size();
            try {
                if (line.startsWith("tap ")) {
                    host.tap(line.substring(4).trim());
                } else if (line.equals("back")) {
                    host.back();
                } else if (line.startsWith("wait ")) {
                    host.waitSeconds(Double.parseDouble(line.substring(5).trim()));
                } else {
                    System.out.println("commands: tap NAME | back | wait SECONDS");
                    continue;
                }
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
                continue;
            }
            for (String sound : host.sounds.subList(played, host.sounds.size())) {
                System.out.println("  (sound " + sound + ")");
            }
            System.out.print(host.screen());
        }
    }
}
