/*
 * Single-method disposal contract; a_2 in this package implements it by cancelling its job.
 */
package app.request;

public interface d_2 {
    void dispose();
}
