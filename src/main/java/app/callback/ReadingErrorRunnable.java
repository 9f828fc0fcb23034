/*
 * Runnable that ReadingDataCallback posts to the UI thread for any error whose message lacks the
 * timeout text.
 */
package app.callback;

public class ReadingErrorRunnable implements Runnable {
    public final ReadingDataCallback owner;

    public ReadingErrorRunnable(ReadingDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
