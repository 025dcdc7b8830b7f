package color.transfer;

/**
 * A transfer curve of a colour space: maps one channel value to another.
 */
public interface ColorCurve {
    double apply(double x);
}
