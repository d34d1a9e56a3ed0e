/*
 * Keeps a copy of the raw peaks resource in the app's files directory and tracks whether it is
 * ready; it also deletes map files for given cells. init checks any existing copy against the
 * resource by size. When the copy is missing or the sizes differ, it copies the resource on an rx
 * io-scheduler thread. The ready flag is set at once when the sizes match or can't be compared,
 * but otherwise only after the background copy completes, so isPeaksDataIsInited can read false
 * for a while after init returns.
 */
package tips.routes.peakvisor;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DataManager {
    /**
     * Set to true by initPeaksData or by the copy subscriber's onCompleted, and reset to false at
     * the start of each initialisation.
     */
    private boolean peaksDataIsInited = false;

    public void init(final Context context) {

        Timber.d("initing data");


        initPeaksData(context);
    }

    private void initPeaksData(final Context context) {
        peaksDataIsInited = false;
        File peaksFile = new File(getPeaksDataPath(context));

        if (!peaksFile.exists()) {
            Timber.i("Peaks data file doesn't exist");
            copyPeaksDataFileFromResources(context);
        } else {
            InputStream in = context.getResources().openRawResource(R.raw.peaks);
            File file = new File(getPeaksDataPath(context));
            try {
                // Compares the file length with the stream's available() count as a quick check
                // that the stored copy matches the bundled resource; any difference deletes the
                // copy and starts a fresh one.
                if (file.length() != in.available()) {
                    Timber.i("Should to update peaks file");
                    file.delete();
                    in.close();
                    copyPeaksDataFileFromResources(context);
                } else {
                    Timber.i("Peaks data file exists.");
                    peaksDataIsInited = true;
                }
            } catch (IOException e) {
                Timber.e(e);
                Timber.i("Can't compare files. Peaks data file exists.");
                peaksDataIsInited = true;
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }
        }
    }

    private void copyPeaksDataFileFromResources(final Context context) {
        final Resources resources = context.getResources();
        final String peaksData = getPeaksDataPath(context);

        // The copy runs when subscribed, which happens right below on the io scheduler, so this
        // method returns before any bytes are written.
        Observable.unsafeCreate(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                InputStream in = null;
                OutputStream out = null;

                try {
                    in = resources.openRawResource(R.raw.peaks);
                    File outFile = new File(peaksData);
                    out = new FileOutputStream(outFile);
                    copyFile(in, out);
                } catch (IOException e) {
                    Timber.e(e);
                    subscriber.onError(e);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            subscriber.onError(e);
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            subscriber.onError(e);
                        }
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("Peaks data file is created");
                        peaksDataIsInited = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        // remove the incompletely copied file
                        File file = new File(peaksData);
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, because the
     * caller does that.
     */
    private void copyFile(final InputStream in, final OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public boolean isPeaksDataIsInited() {
        return peaksDataIsInited;
    }

    public String getPeaksDataPath(Context context) {
        // The same path is used for the existence check, the size comparison and the copy target.
        return context.getFilesDir() + "/peaks";
    }

    /**
     * Each cell name is matched against the files in the maps directory, using the application
     * instance as the context; an empty list deletes nothing.
     */
    public static void deleteFiles(List<String> cellsForDelete) {
        for (String cell : cellsForDelete) {
            deleteFiles(cell, PeakVisorApplication.getInstance());
        }
    }

    private static void deleteFiles(String cell, Context context) {
        File fileDir = new File(context.getFilesDir() + "/maps/");
        // If the maps directory is missing or is not a directory, nothing is deleted.
        if (fileDir.exists() && fileDir.isDirectory()) {
            for (String aChildren : fileDir.list()) {
                // Matching is by substring, so "N46" deletes both "N46E007" and "xN46".
                if (aChildren.contains(cell)) {
                    File f = new File(fileDir, aChildren);
                    f.delete();
                }
            }
        }
    }

}
