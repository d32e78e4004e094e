/*
 * The item arrives as Object, so the receiver casts it to the list's element type.
 */
package webinar.model;

/**
 * Click on one item of a list: its position and the item itself.
 */
public interface Interface_T {

    void onClick(int position, Object item);
}
