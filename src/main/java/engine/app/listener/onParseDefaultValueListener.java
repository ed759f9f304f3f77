/*
 * A single callback with no arguments; readers then take the values from Slave.
 */
package engine.app.listener;

/** Told when the engine's configuration has been read into Slave. */
public interface onParseDefaultValueListener {
    void onParsed();
}
