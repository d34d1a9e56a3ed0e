/*
 * Fans out events keyed by a string id to every registered listener. Each notify method packs its
 * values and a state code (1 error, 2 progress, 3 finished, 4 cancelled) into a Bundle on a
 * Message. It passes that Message straight to dispatchMessage, with no Handler queue, so listeners
 * run synchronously on the calling thread.
 */
package tips.routes.peakvisor.managers;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class ProgressNotifier {

    public interface ProgressListener {

        void onCancelled(String key);

        void onFinished(String key);

        void onError(Throwable err, String key);

        void onProgress(int progress, String key, String name, boolean isVicinity);
    }

    /**
     * Raw list kept in registration order. A listener added twice is called twice, and
     * removeListener drops only its first occurrence.
     */
    private List listeners = new ArrayList();

    private void dispatchMessage(Message msg) {
        int state = msg.getData().getInt("state");
        String key = msg.getData().getString("id");
        String name = msg.getData().getString("name");
        boolean isVicinity = msg.getData().getBoolean("isVicinity", false);
        int progress = msg.getData().getInt("progress");
        switch (state) {
            case 1:
                // The loops run from the last listener to the first, so a listener that removes
                // itself during its callback does not cause another listener to be skipped.
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    ((ProgressListener)listeners.get(i)).onError((Throwable) msg.obj, key);
                }
                break;
            case 2:
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    ((ProgressListener)listeners.get(i)).onProgress(progress, key, name, isVicinity);
                }
                break;
            case 3:
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    ((ProgressListener)listeners.get(i)).onFinished(key);
                }
                break;
            case 4:
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    // Cancellation is delivered only for a non-null key; the other states pass a
                    // null key through to listeners.
                    if (key != null) {
                        ((ProgressListener) listeners.get(i)).onCancelled(key);
                    }
                }
                break;

        }
    }

    private void sendMessage(int state, int progress, String key, String name, boolean isVicinity, Object obj) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("id", key);
        data.putInt("state", state);
        data.putString("name", name);
        data.putBoolean("isVicinity", isVicinity);
        data.putInt("progress", progress);
        msg.setData(data);
        msg.obj = obj;
        dispatchMessage(msg);
    }

    public void addListener(ProgressListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    public void notifyFinished(String key) {
        sendMessage(3, 0, key, "", false, null);
    }

    public void notifyCancelled(String key) {
        sendMessage(4, 0, key, "", false, null);
    }

    public void notifyError(String key, Throwable err) {
        sendMessage(1, 0, key, "", false, err);
    }

    /**
     * percents is unboxed into sendMessage's int parameter, so a null value throws
     * NullPointerException before any listener is called.
     */
    public void notifyProgress(String key, Integer percents, String name, boolean isVicinity) {
        sendMessage(2, percents, key, name,isVicinity, null);
    }


}
