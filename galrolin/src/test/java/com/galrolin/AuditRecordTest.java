/*
 * Drives a server interaction packet, a slab placement and a client interaction while standard
 * error is captured, then checks the audit lines each leaves behind. The records are matched as
 * literal text, so a change to any recorder's format string has to be mirrored here.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrolin.util.GalrolinAuditBridge;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.class_1268;
import net.minecraft.class_1750;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2482;
import net.minecraft.class_2885;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class AuditRecordTest {
    @Test
    void interactionsLeaveAuditRecords() {
        class_2338 pos = new class_2338(0, 64, 0);
        class_3965 hit = new class_3965(new class_243(0.5, 65.0, 0.5), class_2350.field_11036, pos);
        class_3218 server = new class_3218();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Captures standard error, where the test reads the audit lines; finally restores the
        // original stream even if a step throws.
        System.setErr(new PrintStream(log, true));
        try {
            new class_3244(new class_3222(server)).method_12046(new class_2885(class_1268.field_5808, hit, 7));
            new class_2482(Fixtures.SETTINGS).method_9605(new class_1750(server, pos));
            class_638 client = new class_638();
            new class_636().method_2896(new class_746(client), class_1268.field_5810, hit);
            // Naming a method the recorder lacks must be swallowed by the bridge rather than fail
            // the test.
            GalrolinAuditBridge.invokeRecorder("recordNothing", new Class<?>[] { int.class }, 7);
        } finally {
            System.setErr(err);
        }
        String records = log.toString();
        // Splitting on the marker counts its occurrences: a single packet line for sequence 7
        // gives two pieces, so the count is 1 and a duplicate record would fail.
        assertEquals(1, records.split("packet seq=7 ", -1).length - 1);
        assertTrue(records.contains("server interact start seq=7 hand=field_5808 pos=(0, 64, 0)"));
        assertTrue(records.contains("server interact result seq=7"));
        assertTrue(records.contains("slab placement pos=(0, 64, 0) state=class_2482[field_12681]"));
        assertTrue(records.contains("client interact start hand=field_5810 pos=(0, 64, 0) side=field_11036"));
        assertTrue(records.contains("client interact result PASS"));
    }
}
