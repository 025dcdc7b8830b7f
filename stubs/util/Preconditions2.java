// Join: util.Preconditions2.isValid is glide-compose's internal Int.isValidGlideDimension: a positive size, or Target.SIZE_ORIGINAL
package util;

import com.bumptech.glide.request.target.Target;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static boolean isValid(int dimension) {
        return dimension > 0 || dimension == Target.SIZE_ORIGINAL;
    }
}
