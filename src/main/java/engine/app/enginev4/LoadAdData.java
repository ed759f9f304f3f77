/*
 * One mutable counter that the listeners share and advance as providers fail.
 */
package engine.app.enginev4;

/** Position of a waterfall in its provider list. */
public class LoadAdData {
    public int position;
}
