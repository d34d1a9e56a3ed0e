/*
 * Downloads, unpacks and registers one map region as a single Rx stream. downloadRegion turns the
 * region's cells into one archive URL per grid square and downloads them strictly one at a time.
 * Each response is written into the archives folder and unpacked into the maps folder. After each
 * file, updateProgress reports a percentage to the listener. When the stream completes, the region
 * is saved as downloaded and the native decodeFiles runs over the maps folder. The fields
 * isDownloading, fileNumber and downloadedFiles are reset on each downloadRegion call and shared
 * by the callbacks, so one manager should drive only one download at a time.
 */
package tips.routes.peakvisor;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import tips.routes.peakvisor.model.Cell;
import tips.routes.peakvisor.model.Region;
import tips.routes.peakvisor.model.Repository;

public class DownloadRegionManager {

    /**
     * Set when a download starts. processDownloadedRegion acts only while it is true, and both
     * completion and error clear it.
     */
    private boolean isDownloading;
    private String mapsDirectory;
    private String archivesDirectory;
    /**
     * Count of files finished in the current download; updateProgress pre-increments it, so the
     * first file reports as 1.
     */
    private int fileNumber;
    private Listener listener;

    //cache files for removing
    private List<String> downloadedFiles;

    static {
        // Loads the native libraries that back decodeFiles when the class is first used;
        // c++_shared is loaded first, before the library that uses it.
        System.loadLibrary("c++_shared");
        System.loadLibrary("native");
    }

    public interface Listener {
        void onDownloadCompleted(String regionId);
        void onDownloadFailed(Throwable error);
        void onProgressChanged(int progress);
    }

    /**
     * Builds both folder paths under the app's files directory with a trailing separator, because
     * later code appends file names to them directly. A folder is created only if it is missing.
     */
    public DownloadRegionManager() {
        mapsDirectory = getFilesDir() + File.separator + "maps" + File.separator;
        archivesDirectory = getFilesDir() + File.separator + "archives" + File.separator;

        File mapsDir = new File(mapsDirectory);
        if (!mapsDir.exists()) {
            if (mapsDir.mkdirs()) {
                Timber.i("mapsDirectory has been created");
            }
        }
        File archivesDir = new File(archivesDirectory);
        if (!archivesDir.exists()) {
            if (archivesDir.mkdirs()) {
                Timber.i("archivesDirectory has been created");
            }
        }
    }

    /**
     * Returns a cold Observable: the work starts only when it is subscribed, but the region
     * lookup, the URL list and the reset of the shared counters happen right away. Each item it
     * emits is the progress percentage after one file.
     */
    public Observable<Integer> downloadRegion(final String regionId) {
        final Repository repository = PeakVisorApplication.getInstance().getRepository();
        final Region region = repository.getRegion(regionId);
        String baseUrl = repository.getBaseResourcesURL();
        final List<String> urls = new LinkedList<>();
        // Each cell covers a latitude and longitude range whose upper bounds are excluded. For
        // example, a cell at latitude 45 with latLength 2, longitude 6 and lonLength 1 yields the
        // squares (45,6) and (46,6), which gives two URLs.
        for (Cell cell: region.cells) {
            for (int i = cell.getLatitude(); i < cell.getLatitude() + cell.getLatLength(); i++) {
                for (int j = cell.getLongitude(); j < cell.getLongitude() + cell.getLonLength(); j++) {
                    urls.add(baseUrl + repository.getFileName(i, j) + ".edem.7z");
                }
            }
        }
        Timber.d("Start download region %s. Number of files %d", regionId, urls.size());
        isDownloading = true;
        fileNumber = 0;
        downloadedFiles = new ArrayList<>();
        // A maxConcurrent value of 1 in flatMap keeps the downloads sequential, so fileNumber and
        // downloadedFiles are never updated by two files at once. doOnError sits after observeOn,
        // so processError runs on the Android main thread.
        return Observable.just(urls)
                .flatMapIterable((objects) -> objects)//split array to single elements
                .flatMap((url) -> downloadFile(url), 1) //do downloading for each url. 1 - means do one by one
                .map((o) -> updateProgress(urls))
                .doOnCompleted(() -> processDownloadedRegion(repository, region))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((throwable) -> processError(throwable));
    }

    /**
     * Logs the error, notifies the listener if one is set and clears isDownloading. This keeps a
     * later onCompleted from marking the region as downloaded.
     */
    public void processError(Throwable error) {
        Timber.e(error);
        if (listener != null) listener.onDownloadFailed(error);
        isDownloading = false;
    }

    /**
     * Runs once after every file has been handled. The region is marked and saved as JSON before
     * the native decode runs over all the unpacked files, and only then is the listener told the
     * download is complete.
     */
    public void processDownloadedRegion(Repository repository, Region region) {
        if (isDownloading) {
            Gson gson = new Gson();
            region.isDownloaded = true;
            repository.saveDownloadedRegion(gson.toJson(region));
            decodeFiles(mapsDirectory);
            Timber.d("download has been completed");
            if (listener != null) listener.onDownloadCompleted(region.id);
            isDownloading = false;
        }
        isDownloading = false;
    }

    /**
     * Maps the file count to a percentage. With 4 URLs, the third file gives (100 / 4.0) * 3 = 75.
     * With 3 URLs, the first gives 33.33, truncated to 33, and the last reaches 100.
     */
    @NonNull
    public Object updateProgress(List<String> urls) {
        //update progress bar listener
        int progress = (int) ((100 / ((float) urls.size())) * ++fileNumber);
        Timber.d("progress %d", progress);
        if (listener != null) listener.onProgressChanged(progress);
        return progress;
    }

    /**
     * Writes a successful body to disk and unpacks it. Any failure while saving or unpacking
     * becomes an error that ends the whole region stream. Every other outcome still emits one
     * item, so it still advances the progress count.
     */
    private Observable downloadFile(final String url) {
        Timber.d("download %s", url);
        return PeakVisorApplication.getInstance().getNetworkService().downloadFileWithDynamicUrlSync(url).flatMap((Object object) -> {
            Object result = object;
            Response<ResponseBody> response = (Response<ResponseBody>)object ;
            if (response.isSuccessful()) {
                Timber.d("server contacted and has file");
                boolean isDownloaded = writeResponseBodyToDisk(response.body(), url);
                if (isDownloaded) {
                    Uri uri = Uri.parse(url);
                    try {
                        decompressArchive(archivesDirectory + File.separator + uri.getLastPathSegment(), mapsDirectory);
                    } catch (IOException e) {
                        Timber.e(e);
                        return Observable.error(e);
                    }
                } else {
                    return Observable.error(new IOException("Can't save " + url));
                }
                Timber.d(String.format("file download was a success? %s", isDownloaded));
            } else if (response.code() == 404) {
                // A missing square is not an error: the raw response is passed on unchanged and
                // counted as done.
                Timber.e("File is not found. Do nothing. %s", url);
            } else {
                Timber.e("Error: %d", response.code());
                // Other HTTP failures emit false instead of an error, so the download continues
                // and the region can still be marked as downloaded.
                result = false;
            }
            return Observable.just(result);
        });
    }

    /**
     * Unpacks every entry of a 7z archive into filesPath and records each output path so the files
     * can be deleted later. filesPath must end with a separator because entry names are appended
     * to it directly.
     */
    public void decompressArchive(String archivePath, String filesPath) throws IOException {
        SevenZFile sevenZFile = new SevenZFile(new File(archivePath));
        String basePath = new File(filesPath).getCanonicalPath() + File.separator;
        SevenZArchiveEntry entry = sevenZFile.getNextEntry();
        while (entry != null) {
            String name = filesPath + entry.getName();
            // Resolves the target path canonically and rejects any entry whose path leaves the
            // target folder, for example one named with "../". The archive is closed before the
            // exception is thrown.
            if (!new File(name).getCanonicalPath().startsWith(basePath)) {
                sevenZFile.close();
                throw new IOException("Archive entry is outside of the target directory: " + entry.getName());
            }
            FileOutputStream out = new FileOutputStream(name);
            // Each entry is read in one pass into a buffer sized from the size the entry declares.
            byte[] content = new byte[(int) entry.getSize()];
            sevenZFile.read(content, 0, content.length);
            out.write(content);
            out.close();
            Timber.d(entry.getName() + " file has been decompressed.");
            entry = sevenZFile.getNextEntry();
            downloadedFiles.add(name);
        }
        sevenZFile.close();
    }

    /**
     * Streams the body into the archives folder in 4096-byte chunks, named after the URL's last
     * path segment. It returns false, rather than throwing, on any I/O failure, including a
     * failure while closing. Both streams are closed in the finally block whether or not the copy
     * succeeds.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String url) {
        try {
            File archiveFile = new File(archivesDirectory + File.separator + Uri.parse(url).getLastPathSegment());
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // Used only for the log line; OkHttp reports -1 when the length is unknown.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(archiveFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Timber.d("file download: %d of %d", fileSizeDownloaded, fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    private File getFilesDir(){
        return PeakVisorApplication.getInstance().getFilesDir();
    }

    /**
     * Implemented in the native library loaded above; it is called with the maps folder after all
     * archives of a region are unpacked.
     */
    private static native void decodeFiles(String resourcesPath);

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * Deletes only the unpacked map files recorded for the current download. It does not
     * unsubscribe the stream or remove the archives. Before the first download the list is null,
     * so nothing happens.
     */
    public void cancelDownloadingRegion() {
        if (this.downloadedFiles != null) {
            deleteFiles();
        }
    }

    /**
     * Needs downloadedFiles to be non-null, and that list is only created by downloadRegion. A
     * file that cannot be deleted is skipped without a log line.
     */
    public void deleteFiles() {
        Timber.i("deleting %d files", downloadedFiles.size());
        for (String fileName: downloadedFiles) {
            File file = new File(fileName);
            if (file.delete()) Timber.d("%s deleted", fileName);
        }
    }
}
