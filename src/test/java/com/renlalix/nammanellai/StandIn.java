package com.renlalix.nammanellai;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in servers, started once and pointed at by the app's base-URL settings before any app
 * class reads them. They serve a copy of stubs/data under target/, which a test may change.
 */
public final class StandIn {
    public static final Path DATA = Paths.get("target/stand-in-data");
    public static final StandInServer SERVER = onACopyOfTheData();

    private static StandInServer onACopyOfTheData() {
        Path from = Paths.get("stubs/data");
        try {
            if (Files.exists(DATA)) {
                try (Stream<Path> old = Files.walk(DATA)) {
                    old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                }
            }
            try (Stream<Path> files = Files.walk(from)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path copy = DATA.resolve(from.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(copy);
                    } else {
                        Files.copy(file, copy);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("stubs.data", DATA.toString());
        return StandInServer.forApp();
    }

    /** Runs the steps while the stand-in has no file at this path of its data, so its reply fails. */
    public static void without(String file, Steps steps) throws Exception {
        Path served = DATA.resolve(file);
        Path aside = Paths.get("target", served.getFileName().toString());
        Files.move(served, aside, StandardCopyOption.REPLACE_EXISTING);
        try {
            steps.run();
        } finally {
            Files.move(aside, served);
        }
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the main looper, where Retrofit delivers its replies, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
