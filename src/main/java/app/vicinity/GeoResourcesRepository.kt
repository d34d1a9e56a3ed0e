package app.vicinity

import app.core.SyncController
import app.logging.Logger as TreeLogger
import app.media.Logger
import tips.routes.peakvisor.PeakVisorApplication
import java.io.File

class GeoResourcesRepository {
    /**
     * Only logs clearing progress and completion; it changes no state.
     */
    internal class ClearCallback : SyncController.ProgressListener {
        override fun onProgress(progress: Float) {
            Logger.instance.info(TAG, "clearing vicinity cache $progress")
        }

        override fun onComplete() {
            Logger.instance.info(TAG, "clearing vicinity cache completed")
        }
    }

    /**
     * A non-successful response only logs, and the output file is left untouched.
     */
    private suspend fun downloadTutorialTask(url: String, output: File) {
        val networkService = PeakVisorApplication.getInstance().networkService

        networkService.downloadFileWithDynamicUrlSyncS(url).apply {
            if (isSuccessful) {
                // Falls back to the response Date header when Last-Modified is absent. If both are
                // missing, an existing file is never replaced.
                val lastModifiedDate = headers().getDate("last-modified")
                    ?: headers().getDate("Date")
                // The local copy is kept when it is at least as new as the server's one
                if (!output!!.exists() || lastModifiedDate != null && output.lastModified() < lastModifiedDate.time) {
                    File(tutorialPath).mkdirs()
                    Logger.instance.info(TAG, "need to update tutorial")
                    TreeLogger.tree.debug("server contacted and has file")
                    val fileWrittenSuccess = writeResponseToFileStatic(body(), output);
                    TreeLogger.tree.debug("file download was a success? %s", fileWrittenSuccess)

                    // updateTime advances only after a successful write, so a failed write keeps
                    // the previous timestamp.
                    if (fileWrittenSuccess) {
                        updateTime = System.currentTimeMillis()
                    }
                } else {
                    Logger.instance.info(TAG, "There is no need to update file")
                }
            } else {
                Logger.instance.info(TAG, "response is not successful")
            }
        }


    }
}
