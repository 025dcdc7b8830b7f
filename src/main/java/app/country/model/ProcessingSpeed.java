/*
 * Three processing-time options, from instant to within a week or a month.
 */
package app.country.model;

public enum ProcessingSpeed {
    INSTANT,
    IN_A_WEEK,
    IN_A_MONTH
}
