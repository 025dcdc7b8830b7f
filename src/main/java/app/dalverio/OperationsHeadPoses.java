/*
 * Fixed lookup table from pose direction to one pose image URL for a single team member.
 */
package app.dalverio;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class OperationsHeadPoses {
    /**
     * A read-only map keyed by all four PoseDirection constants and filled once in insertion
     * order. A direction lookup always finds an image URL.
     */
    public static final Map poses = MapsKt.mapOf(new Pair(PoseDirection.FRONT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/finn-front.png/f=auto,w=800"), new Pair(PoseDirection.LEFT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/finn-left.png/f=auto,w=800"), new Pair(PoseDirection.RIGHT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/finn-right.png/f=auto,w=800"), new Pair(PoseDirection.UP, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/finn-up.png/f=auto,w=800"));
}
