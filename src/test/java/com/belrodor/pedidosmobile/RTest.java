/*
 * Runs aapt on the manifest and resources, then checks that each symbol value in R.txt equals the
 * static field of the same name in R's matching nested class.
 */
package com.belrodor.pedidosmobile;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void idsMatchAapt() throws Exception {
        String dir = Files.createTempDirectory("aapt").toString();
        assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S",
                "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", dir,
                "--output-text-symbols", dir).inheritIO().start().waitFor());
        for (String line : Files.readAllLines(Path.of(dir, "R.txt"))) {
            String[] f = line.split(" ");
            // Index 1 picks the nested R class, 2 the field and 3 the value, and the whole line is
            // the failure message.
            assertEquals(line, Integer.decode(f[3]),
                    Class.forName(R.class.getName() + "$" + f[1]).getField(f[2]).get(null));
        }
    }
}
