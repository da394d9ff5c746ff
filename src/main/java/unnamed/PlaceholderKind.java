/*
 * PlaceholderBitmaps.getBitmap takes a kind but draws the same square for any.
 */
package unnamed;

public enum PlaceholderKind {
    DEFAULT
}
