/*
 * Fixed lookup table from pose direction to one pose image URL for a single team member.
 */
package app.dalverio;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class CeoPoses {
    /**
     * Built once when the class initializes. Kotlin mapOf keeps insertion order and returns a
     * read-only map. Every PoseDirection constant has an entry, so a lookup by any of them finds a
     * URL.
     */
    public static final Map poses = MapsKt.mapOf(new Pair(PoseDirection.FRONT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/alex-front.png/f=auto,w=800"), new Pair(PoseDirection.LEFT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/alex-left.png/f=auto,w=800"), new Pair(PoseDirection.RIGHT, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/alex-right.png/f=auto,w=800"), new Pair(PoseDirection.UP, "https://imagedelivery.net/ACCOUNT_HASH/anxiety_mode/pose/alex-up.png/f=auto,w=800"));
}
