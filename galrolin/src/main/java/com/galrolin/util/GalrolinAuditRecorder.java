/*
 * Writes one info line per audited event to the galrolin-audit logger: interaction packets, the
 * start and result of server and client interactions, and slab placement states.
 * GalrolinAuditBridge reaches these public static methods by name through reflection, so a renamed
 * method or a changed parameter list is silently skipped rather than failing at compile time.
 */
package com.galrolin.util;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** One log line per audited interaction; the sequence number pairs a start with its result. */
public final class GalrolinAuditRecorder {
    /**
     * Every record goes through this one logger at info level, so records show up only where that
     * level is enabled for it.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("galrolin-audit");

    private GalrolinAuditRecorder() {
    }

    public static void recordPacketSequence(class_1268 hand, class_3965 hit, int sequence) {
        LOGGER.info("packet seq={} hand={} pos={} side={}", sequence, hand, hit.method_17777(), hit.method_17780());
    }

    public static void recordServerInteract(class_1657 player, class_1268 hand, class_3965 hit, int sequence) {
        LOGGER.info("server interact start seq={} hand={} pos={} side={}", sequence, hand, hit.method_17777(), hit.method_17780());
    }

    /**
     * Only the sequence number is logged, so pairing this line with its start record depends on
     * the caller passing the same sequence to both.
     */
    public static void recordServerInteractResult(int sequence) {
        LOGGER.info("server interact result seq={}", sequence);
    }

    public static void recordClientInteract(class_1657 player, class_1268 hand, class_3965 hit) {
        LOGGER.info("client interact start hand={} pos={} side={}", hand, hit.method_17777(), hit.method_17780());
    }

    public static void recordClientInteractResult(class_1269 result) {
        LOGGER.info("client interact result {}", result);
    }

    public static void recordSlabPlacementState(class_1750 context, class_2680 state) {
        LOGGER.info("slab placement pos={} state={}", context.method_8037(), state);
    }
}
