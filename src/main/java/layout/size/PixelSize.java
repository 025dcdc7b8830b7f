/*
 * Immutable pair of ints with value equality; the constructor throws IllegalArgumentException for
 * either value that Preconditions2.isValid rejects.
 */
package layout.size;

import com.horcrux.svg.h0_2;

import util.Preconditions2;

public final class PixelSize {

    public final int width;
    public final int currentFrame;

    public PixelSize(int width, int currentFrame) {
        this.width = width;
        this.currentFrame = currentFrame;
        // The fields are set before the checks, but a throw here leaves no instance for callers to
        // use.
        if (!Preconditions2.isValid(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!Preconditions2.isValid(currentFrame)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelSize)) {
            return false;
        }
        PixelSize pixelSize = (PixelSize) obj;
        if (this.width == pixelSize.width && this.currentFrame == pixelSize.currentFrame) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, width 10 and second value 20 hash to 10 * 31 + 20 = 330.
        return (this.width * 31) + this.currentFrame;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Size(width=");
        sb.append(this.width);
        // The second field, currentFrame, is printed under the label height.
        sb.append(", height=");
        return h0_2.p(sb, this.currentFrame, ')');
    }
}
