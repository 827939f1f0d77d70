/*
 * Starts the BMC stand-in (stubs/bmc/bmc.py, a server's BMC answering IPMI on 127.0.0.1:623) for
 * the example and the tests: once per JVM, with Debian's /usr/bin/python3, from the working
 * directory (the project folder). start() returns when the script reports that it listens; the
 * process ends with the JVM. USER and PASSWORD are the credentials the script accepts by default.
 * Robolectric may load this class once per sandbox, so the started process is kept in the JVM's
 * system properties, which all class loaders share.
 */
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Bmc {
    public static final String USER = "admin";
    public static final String PASSWORD = "admin123";

    private static final String PROCESS_KEY = "stubserver.Bmc.process";

    private Bmc() {
    }

    public static synchronized void start() {
        if (System.getProperties().get(PROCESS_KEY) != null) {
            return;
        }
        File script = new File(System.getProperty("user.dir"), "stubs/bmc/bmc.py");
        try {
            Process started = new ProcessBuilder("/usr/bin/python3", script.getPath())
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            // The script prints one line once its socket is bound, then nothing more on stdout.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(started.getInputStream(), StandardCharsets.UTF_8));
            String line = reader.readLine();
            if (line == null || !line.startsWith("BMC ready")) {
                started.destroy();
                throw new IllegalStateException("BMC stand-in did not start: " + script);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
            System.getProperties().put(PROCESS_KEY, started);
        } catch (IOException e) {
            throw new IllegalStateException("BMC stand-in did not start: " + script, e);
        }
    }
}
