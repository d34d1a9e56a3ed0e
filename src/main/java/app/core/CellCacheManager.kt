/*
 * Keeps the on-disk map cell cache in line with the cell file names the repository lists for a
 * point or an area. For a point, prepareData gets the names, keeps already unpacked files that are
 * still listed and deletes the rest, indexes plain copies in the maps directory, then copies or
 * 7z-extracts each remaining cell into the target directory while reporting progress.
 * prepareMapsForArea does the same for a rectangle of cells, but only after allCellsAvailable
 * confirms every listed cell is present. The cellFiles map is shared state:
 * indexMainDirectoryFiles fills it and restoreCell and extractCell read it, so indexing has to run
 * before copying. Other methods sum cache sizes per layer for a region or delete cache files by
 * layer, by cell name or all at once.
 */
package app.core

import app.media.ConnectivityChecker
import app.media.DateUtils
import app.media.Logger
import app.media.MediaExporter
import app.vicinity.GeoResourcesRepository
import app.vicinity.isSupported
import geo.cache.GeoCell
import geo.cache.GeoFileNames
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.cpp.CppBridge
import tips.routes.peakvisor.model.source.georesources.Region

/**
 * The repository defaults to the application's instance and may be null. prepareData then does no
 * work, while updateVolumes, checkMaps, prepareMapsForArea, deleteUnusedFiles and clearCache
 * dereference it with !! and throw when they reach it.
 */
class CellCacheManager(
    private val repository: GeoResourcesRepository? = PeakVisorApplication.instance.repository
) {
    private val tag: String
    /**
     * Maps a cell name to a plain file in the maps directory that restoreCell or extractCell can
     * copy instead of extracting an archive. Only prepareData clears it, so entries added by
     * prepareMapsForArea stay for later calls.
     */
    private val cellFiles: MutableMap<String, File> = HashMap()
    /**
     * totalCount and downloadedCount build the "done/total" progress string in prepareData.
     * downloadedCount is reset on every call, but totalCount only changes when the repository
     * returns names.
     */
    private var totalCount = 0
    private var downloadedCount = 0

    /**
     * A name counts as available if some cache file contains its part before "_v", or if it is an
     * HD DEM name and firstLaunch is false, or if it is a GDB name. The first name that meets none
     * of these returns false, and an empty list returns true. Example: with firstLaunch false, a
     * missing HD DEM cell does not block the result, but a missing cell that is neither HD DEM nor
     * GDB does.
     */
    private fun allCellsAvailable(cellsForDecoding: List<String>, firstLaunch: Boolean): Boolean {
        for (fileName in cellsForDecoding) {
            if (!hasCellFiles(fileName) && !(GeoFileNames.isHdDemFile(fileName) && !firstLaunch) && !GeoFileNames.isGdbFile(
                    fileName
                )
            ) {
                return false
            }
        }
        return true

    }

    /**
     * Mutates the caller's list: each unpacked data file in cacheDir whose archive name is listed
     * is removed from the list, so it is not extracted again. Any data file whose archive name is
     * not listed is deleted from disk.
     */
    private fun deleteUnlistedFiles(cellsForDecoding: MutableList<String>, cacheDir: File) {
        val files = cacheDir.listFiles { dir, name -> isDataFile(dir, name) }
        if (files != null) {
            for (file in files) {
                val fileName = file.name
                // The regex replaces only the last extension. Example: "abc.hdem" gives
                // "abc.edem.7z", "abc.txt.7z" and "abc.bin.7z".
                val edemName = fileName.replace("[.][^.]+$".toRegex(), ".edem.7z")
                val txtName = fileName.replace("[.][^.]+$".toRegex(), ".txt.7z")
                val binName = fileName.replace("[.][^.]+$".toRegex(), ".bin.7z")
                // Candidates are tried in the order edem, txt, bin, then the exact file name, and
                // only the first match is removed. A file matching none of them falls through to
                // deletion.
                if (cellsForDecoding.contains(edemName)) {
                    val removed = cellsForDecoding.remove(edemName)
                    Logger.instance.info(tag, "File $file cached $removed")
                } else if (cellsForDecoding.contains(txtName)) {
                    val removed = cellsForDecoding.remove(txtName)
                    Logger.instance.info(tag, "File $file cached $removed")
                } else if (cellsForDecoding.contains(binName)) {
                    val removed = cellsForDecoding.remove(binName)
                    Logger.instance.info(tag, "File $file cached $removed")
                } else if (cellsForDecoding.contains(file.name)) {
                    val removed = cellsForDecoding.remove(file.name)
                    Logger.instance.info(tag, "File $file cached $removed")
                } else {
                    val del = file.delete()
                    Logger.instance.info(tag, "File $file deleted $del")
                }
            }
        }
    }

    /**
     * The checks look for the substring anywhere in the name, not only at the end, so an archive
     * such as "a.bin.7z" also passes.
     */
    private fun isDataFile(dir: File, name: String): Boolean {
        return name.contains(".hdem") || name.contains(".txt") || name.contains(".bin") || name.contains(
            ".heic"
        )
    }

    private fun isEdemFile(dir: File, name: String): Boolean {
        return name.contains(".edem")
    }

    /**
     * Looks only in the shared cache directory, never in the directory passed to prepareData.
     */
    private fun hasCellFiles(cellName: String): Boolean {
        val archives =
            File(GeoResourcesRepository.getCacheDirStatic()).list { folder: File, name: String ->
                this.matchesCellPrefix(
                    cellName,
                    folder,
                    name
                )
            }
        // list returns null when the cache directory is missing or unreadable, and that counts as
        // "no files".
        return archives != null && archives.size > 0
    }

    private fun matchesCellPrefix(cellName: String, dir: File, name: String): Boolean {
        // Example: "abc_v2.edem.7z" gives "abc", so any cache file whose name contains "abc"
        // matches. A name without "_v" is used whole.
        val currentCellName = cellName.split("_v").toTypedArray()[0]
        return name.contains(currentCellName)
    }


    /**
     * Scans the maps directory for .hdem, .txt or .bin files and records matches in cellFiles,
     * keyed by the derived name. The list is returned unchanged, and cacheDir is not read.
     */
    private fun indexMainDirectoryFiles(
        cellsForCopy: MutableList<String>,
        cacheDir: File
    ): MutableList<String> {
        Logger.instance.info(tag, "Try to copy needed files from main directory")
        val files = File(GeoResourcesRepository.mapsDir).listFiles { dir, name: String ->
            this.isCopyableFile(
                dir,
                name
            )
        }
        if (files != null) {
            for (file in files) {
                val fileName = file.name
                // Each candidate is cut at the first "_v". Example: "abc_v3.hdem" gives
                // "abc_v3.edem.7z" and then "abc". A match therefore needs cellsForCopy to hold
                // that cut name exactly.
                val edemName =
                    fileName.replace("[.][^.]+$".toRegex(), ".edem.7z").split("_v").toTypedArray()[0]
                val txtName =
                    fileName.replace("[.][^.]+$".toRegex(), ".txt.7z").split("_v").toTypedArray()[0]
                val binName =
                    fileName.replace("[.][^.]+$".toRegex(), ".bin.7z").split("_v").toTypedArray()[0]
                if (cellsForCopy.contains(edemName)) {
                    cellFiles[edemName] = file
                } else if (cellsForCopy.contains(txtName)) {
                    cellFiles[txtName] = file
                } else if (cellsForCopy.contains(binName)) {
                    cellFiles[binName] = file
                }
            }
        }
        return cellsForCopy
    }

    private fun isCopyableFile(dir: File, name: String): Boolean {
        return name.contains(".hdem") || name.contains(".txt") || name.contains(".bin")
    }

    /**
     * Returns false when the source is missing or any IOException occurs. Otherwise the copy is
     * done in 1 KB chunks.
     */
    private fun copyFile(source: File, destination: File): Boolean {
        Logger.instance.info(tag, "Copy $source to $destination")
        if (!source.exists()) {
            return false
        }

        var fs: FileInputStream? = null
        var fd: FileOutputStream? = null
        try {
            // createNewFile does nothing if the file already exists. The FileOutputStream then
            // truncates the file, so an older copy is overwritten.
            destination.createNewFile()
            fs = FileInputStream(source)
            fd = FileOutputStream(destination)
            val buf = ByteArray(1024)
            var len = fs.read(buf)
            // read returns -1 at end of stream, which ends the loop.
            while (len > 0) {
                fd.write(buf, 0, len)
                len = fs.read(buf)
            }
            fs.close()
            fd.close()

        } catch (e: IOException) {
            Timber.e(e)
            return false
        }

        return true
    }

    /**
     * restores cell with provided name into targetDir
     *
     * @return true if cell was found
     */
    private fun restoreCell(cellName: String, targetDir: String): Boolean {
        // mkdir creates only the last path segment, so the parent directory must already exist.
        val targetDirFile = File(targetDir)
        if (!targetDirFile.exists()) {
            targetDirFile.mkdir()
        }

        // A plain copy indexed from the maps directory wins. If that copy fails, the method goes
        // on to the satellite and archive paths below.
        if (cellFiles[cellName] != null) {
            val sourceFile = cellFiles[cellName]!!
            val destinationFile = File(targetDir, sourceFile.name)
            if (copyFile(sourceFile, destinationFile)) {
                Logger.instance.info(tag, "File copied $cellName")
                return true // all files were copied
            }
        }

        // Satellite cells are copied as they are from the cache directory. The method returns true
        // even if copyFile fails, for example because the source is missing.
        if (GeoFileNames.isHdSatFile(cellName) || GeoFileNames.isSatFile(cellName)) {
            val sourcePath = GeoResourcesRepository.getCacheDirStatic() + cellName
            val destinationFile = File(targetDir, cellName)
            copyFile(File(sourcePath), destinationFile)
            Logger.instance.info(tag, "File copied $cellName")
            return true
        }

        Logger.instance.info(tag, "decompressing cell $cellName")
        val zippedFilePath = GeoResourcesRepository.getCacheDirStatic() + cellName
        val zippedFile = File(zippedFilePath)

        // When the exact archive is missing, parseFileName exposes a mutable version that each
        // pass lowers before formatting a new name. Example: version 3 missing tries versions 2, 1
        // and 0 in turn. For version 0 the range is empty, so the method returns false.
        if (!zippedFile.exists()) {
            var fileName = cellName
            val g = GeoFileNames.parseFileName(cellName)
            // fall back to older versions of the cell archive
            for (version in g.version - 1 downTo 0) {
                g.version = version.toShort()
                fileName = GeoFileNames.formatFileName(g)
                val path = GeoResourcesRepository.getCacheDirStatic() + fileName
                val nativeFile = File(path)
                if (!nativeFile.exists()) {
                    Timber.i("File %s doesn't exist", fileName)
                    continue
                }

                // An extraction error code is only logged. The first older archive that exists
                // ends the search with true either way.
                val errCode = CppBridge.do7zExtractEntry(path, targetDir, targetDir)
                if (errCode != 0) {
                    Timber.d("Failed to extract %s", path)
                }
                return true
            }
            Timber.i("File %s doesn't exist", cellName)
            return false
        }

        // As in the fallback, a non-zero error code is logged but the result is still true. So
        // true means an archive was found, not that it unpacked.
        val errCode = CppBridge.do7zExtractEntry(zippedFilePath, targetDir, targetDir)
        if (errCode != 0) {
            Timber.d("Failed to extract %s", zippedFilePath)
        }

        return true
    }

    /**
     * Takes the same steps and gives the same results as restoreCell, with the version fallback
     * written as a while loop. prepareData uses this method and prepareMapsForArea uses
     * restoreCell.
     */
    private fun extractCell(cellName: String, targetDir: String): Boolean {
        val targetDirFile = File(targetDir)
        if (!targetDirFile.exists()) {
            targetDirFile.mkdir()
        }

        if (cellFiles[cellName] != null) {
            val sourceFile = cellFiles[cellName]!!
            val destinationFile = File(targetDir, sourceFile.name)
            if (copyFile(sourceFile, destinationFile)) {
                Logger.instance.info(tag, "File copied $cellName")
                return true // all files were copied
            }
        }

        if (GeoFileNames.isHdSatFile(cellName) || GeoFileNames.isSatFile(cellName)) {
            val sourcePath = GeoResourcesRepository.getCacheDirStatic() + cellName
            val destinationFile = File(targetDir, cellName)
            copyFile(File(sourcePath), destinationFile)
            Logger.instance.info(tag, "File copied $cellName")
            return true
        }

        Logger.instance.info(tag, "decompressing cell $cellName")
        val zippedFilePath = GeoResourcesRepository.getCacheDirStatic() + cellName
        val zippedFile = File(zippedFilePath)

        if (!zippedFile.exists()) {
            var fileName = cellName
            val g = GeoFileNames.parseFileName(cellName)
            // fall back to older versions of the cell archive
            var version: Int = g.version.toInt()
            // The search starts one below the parsed version. The decrement before continue is
            // what moves the loop on; without it the same missing name would be checked forever.
            version--
            while (version >= 0) {
                g.version = version.toShort()
                fileName = GeoFileNames.formatFileName(g)
                val path = GeoResourcesRepository.getCacheDirStatic() + fileName
                val nativeFile = File(path)
                if (!nativeFile.exists()) {
                    Timber.i("File %s doesn't exist", fileName)
                    version--
                    continue
                }

                val errCode = CppBridge.do7zExtractEntry(path, targetDir, targetDir)
                if (errCode != 0) {
                    Timber.d("Failed to extract %s", path)
                }
                return true
            }
            Timber.i("File %s doesn't exist", cellName)
            return false
        }

        val errCode = CppBridge.do7zExtractEntry(zippedFilePath, targetDir, targetDir)
        if (errCode != 0) {
            Timber.d("Failed to extract %s", zippedFilePath)
        }

        return true
    }

    private fun deleteMatchingFiles(
        cellNamePart: String,
        hdFiles: Array<File>?,
        edemFiles: Array<File>?,
        cacheFiles: Array<File>?
    ) {
        // Any of the three listings may be null, for example when a directory does not exist, and
        // those are skipped.
        val list = mutableListOf<Array<File>?>(hdFiles, edemFiles, cacheFiles)
        for (folder in list) {
            if (folder != null) {
                deleteFilesContaining(cellNamePart, folder)
            }
        }
    }

    /**
     * Deletes the given map files one by one, reporting the share done (0 to 1) after each.
     */
    fun deleteFiles(files: List<File>, onProgress: (Float) -> Unit) {
        // Progress is (index + 1) / size. Example: 4 files report 0.25, 0.5, 0.75 and 1.0, and an
        // empty list reports nothing. A failed delete is logged but still counts toward progress.
        files.forEachIndexed { index, file ->
            val deleted = file.delete()
            Logger.instance.info(tag, "file ${file.absolutePath} deleted $deleted")
            onProgress((index + 1).toFloat() / files.size)
        }
    }

    /**
     * Uses a substring match, so a short cellNamePart can match many files. Matches are collected
     * first and deleted afterwards.
     */
    private fun deleteFilesContaining(cellNamePart: String, folder: Array<File>) {
        val delListFiles = mutableListOf<File>()
        for (f in folder) {
            if (f.name.contains(cellNamePart)) delListFiles.add(f)
        }
        delListFiles.forEach { file ->
            val del = file.delete()
            Logger.instance.info(tag, "file ${file.absolutePath} deleted $del")
        }
    }

    /**
     * Contains no suspension point of its own, so all file work runs on whatever dispatcher the
     * caller uses. The steps must run in order: list the cells, drop cached ones, index the maps
     * directory, then extract.
     */
    suspend fun prepareData(
        latitude: Double,
        longitude: Double,
        firstLaunch: Boolean,
        cacheDirPath: String,
        forceHdOff: Boolean = false,
        progressListener: (String) -> Unit
    ) {
        val cacheDir = File(cacheDirPath)

        if (!cacheDir.exists()) {
            cacheDir.mkdir()
        }
        // Clearing cellFiles here stops copies indexed by an earlier call from being reused for a
        // different location.
        downloadedCount = 0
        cellFiles.clear()

        var cellsForDecoding: MutableList<String>

        val cellNames: List<String>?

        val useHd = (repository?.isHdMapsEnabled ?: true) && isSupported()
        // useHd falls back to true when there is no repository, but getCellFiles is then never
        // called, cellNames stays null and nothing else happens.
        Logger.instance.info(tag, "Preparing data $useHd")
        val geoCell = GeoCell(latitude, longitude)
        // forceHdOff turns off all four optional layers together, whatever the repository's
        // settings are.
        cellNames = repository?.getCellFiles(
            geoCell,
            !forceHdOff && useHd,
            !forceHdOff && repository.isSatEnabled,
            !forceHdOff && repository.isTrlEnabled,
            !forceHdOff && repository.isTerrainEnabled
        )
        if (cellNames != null) {
            totalCount = cellNames.size
            cellsForDecoding = ArrayList()
            (cellsForDecoding as ArrayList<String>).addAll(cellNames)
            deleteUnlistedFiles(cellsForDecoding, cacheDir)
            // totalCount is set again after deleteUnlistedFiles, so it counts only what still
            // needs work. Example: 10 listed cells with 4 already unpacked give a total of 6.
            totalCount = cellsForDecoding.size
            // On first launch the maps directory is not indexed, so every remaining cell goes
            // through the archive path.
            if (!firstLaunch) {
                cellsForDecoding = indexMainDirectoryFiles(cellsForDecoding, cacheDir)
            }
            Logger.instance.info(tag, "cells for decoding $cellsForDecoding.size")
            if (cellsForDecoding.isNotEmpty()) {
                for (cellName in cellsForDecoding) {
                    // The listener runs after every cell, including failed ones, so the last
                    // report can read "5/6" when one extraction returned false.
                    if (extractCell(cellName, cacheDirPath))
                        downloadedCount++
                    progressListener("$downloadedCount/$totalCount")
                }
            }
        }
    }

    /**
     * Every layer is requested for each cell in the region, and a file name shared by neighbouring
     * cells is counted once because of the contains checks.
     */
    fun updateVolumes(region: Region) {
        val hdCells = java.util.ArrayList<String>()
        val hdColorCells = java.util.ArrayList<String>()
        val terrainCells = java.util.ArrayList<String>()
        val trailCells = java.util.ArrayList<String>()
        val hdSatCell = java.util.ArrayList<String>()
        for (g in region.cells) {
            val fileNames = repository!!.getCellFiles(g, useHd = true, useSat = true, useTrl = true, useTerrain = true)
            for (fileName in fileNames) {
                // The order of checks matters: a name is put in the first category that matches,
                // with HD DEM tested before plain DEM and GDB. Names matching no test are ignored.
                if (GeoFileNames.isHdDemFile(fileName)) {
                    if (!hdCells.contains(fileName)) {
                        hdCells.add(fileName)
                    }
                } else if (GeoFileNames.isTexFile(fileName)) {
                    if (!hdColorCells.contains(fileName)) {
                        hdColorCells.add(fileName)
                    }
                } else if (GeoFileNames.isTrlFile(fileName)) {
                    if (!trailCells.contains(fileName)) {
                        trailCells.add(fileName)
                    }
                } else if (GeoFileNames.isDemFile(fileName) || GeoFileNames.isGdbFile(fileName)) {
                    if (!terrainCells.contains(fileName)) {
                        terrainCells.add(fileName)
                    }
                } else if (GeoFileNames.isHdSatFile(fileName) || GeoFileNames.isSatFile(fileName)) {
                    if (!hdSatCell.contains(fileName)) {
                        hdSatCell.add(fileName)
                    }
                }
            }
        }
        // Sizes come from archives in the cache directory. A file that does not exist adds 0, so a
        // region with nothing downloaded posts 0 for every layer.
        var volume: Long = 0
        for (fileName in terrainCells) {
            val cell = File(GeoResourcesRepository.getCacheDirStatic() + fileName)
            if (cell.exists()) {
                volume += cell.length()
            }
        }
        // DEM and GDB files go to generalDataVolumeOnDisk, TEX files to
        // terrainMapsDataVolumeOnDisk, and HD DEM, TRL and satellite files to their own fields.
        region.generalDataVolumeOnDisk.postValue(volume)
        volume = 0
        for (fileName in hdCells) {
            val cell = File(GeoResourcesRepository.getCacheDirStatic() + fileName)
            if (cell.exists()) {
                volume += cell.length()
            }
        }
        region.hdMapsDataVolumeOnDisk.postValue(volume)
        volume = 0
        for (fileName in hdColorCells) {
            val cell = File(GeoResourcesRepository.getCacheDirStatic() + fileName)
            if (cell.exists()) {
                volume += cell.length()
            }
        }
        region.terrainMapsDataVolumeOnDisk.postValue(volume)
        volume = 0
        for (fileName in trailCells) {
            val cell = File(GeoResourcesRepository.getCacheDirStatic() + fileName)
            if (cell.exists()) {
                volume += cell.length()
            }
        }
        region.trailsMapsDataVolumeOnDisk.postValue(volume)
        volume = 0
        for (fileName in hdSatCell) {
            val cell = File(GeoResourcesRepository.getCacheDirStatic() + fileName)
            if (cell.exists()) {
                volume += cell.length()
            }
        }
        region.satelliteMapsDataVolumeOnDisk.postValue(volume)
    }

    fun deleteTemporaryFiles(maps: String) {
        val cacheDir = File(maps)
        // Matches any name containing ".edem", extracted or not.
        val tempFiles =
            cacheDir.listFiles { dir, name -> isEdemFile(dir, name) }
        if (tempFiles != null) {
            for (f in tempFiles) {
                f.delete()
            }
            // The count logged is how many files were found, not how many deletes succeeded.
            Logger.instance.info(tag, "removed " + tempFiles.size + " temporally files")
        }
    }

    fun checkMaps(
        latitude: Double,
        longitude: Double,
        forceHdOff: Boolean = false
    ): Boolean {
        Timber.i("Check maps for $latitude; $longitude")
        // The flag is true when the device is online and either the Wi-Fi-only setting is off or
        // the connection is not mobile data. When it is false, all four optional layers are
        // requested as off.
        val wifiOnly = ConnectivityChecker.isOnline(PeakVisorApplication.instance)
                && (!repository?.isWifiOnly?.value!!
                || ConnectivityChecker.isNotOnMobileData(PeakVisorApplication.instance))
        val g = GeoCell(latitude, longitude)
        val cellNames = repository!!.getCellFiles(
            g,
            !forceHdOff && wifiOnly && repository.isHdMapsEnabled && isSupported(),
            !forceHdOff && wifiOnly && repository.isSatEnabled,
            !forceHdOff && wifiOnly && repository.isTrlEnabled,
            !forceHdOff && wifiOnly && repository.isTerrainEnabled
        )
        // firstLaunch is passed as false, so HD DEM names never block the result.
        return allCellsAvailable(cellNames, false)
    }

    fun prepareMapsForArea(
        startLat: Double,
        endLat: Double,
        startLon: Double,
        endLon: Double,
        mapsPath: String
    ): Boolean {
        val destinationDir = File(mapsPath)
        // find first and last cells for this area
        val startCell = GeoCell(startLat, startLon)
        val endCell = GeoCell(endLat, endLon)

        var cellNames: MutableList<String> = ArrayList()
        // The ranges go from the end cell up to the start cell inclusive. Example: end index 3 and
        // start index 5 visit 3, 4 and 5. If the start index is lower, the range is empty,
        // cellNames stays empty, and the method returns true without restoring anything.
        for (i in endCell.latThirds..startCell.latThirds) {
            for (j in endCell.lonThirds..startCell.lonThirds) {
                Timber.v("check maps for snapshot ($i;$j)")
                val area = GeoCell(i, j)
                val cells = repository!!.getCellFiles(
                    area,
                    useHd = true,
                    useSat = true,
                    useTrl = true,
                    useTerrain = true
                )
                cellNames.addAll(cells)
            }
        }

        // Nothing is deleted or restored unless every listed cell passes allCellsAvailable.
        if (!allCellsAvailable(cellNames, false)) {
            return false
        }
        cellNames = cellNames.toMutableList()
        // Removes names already unpacked in the destination and deletes unlisted data files there.
        // If the directory does not exist, listFiles returns null and nothing changes.
        deleteUnlistedFiles(cellNames, destinationDir)
        cellNames = indexMainDirectoryFiles(cellNames, destinationDir)
        // The results of restoreCell are not checked, so true here only means the availability
        // check passed.
        for (cellName in cellNames) {
            restoreCell(cellName, mapsPath)
        }
        return true
    }

    suspend fun deleteHdCells() {
        withContext(Dispatchers.IO) {
            Logger.instance.info(tag, "Starting deleting HD Cells")
            // Runs on the IO dispatcher. Matching is by the substring "HDDEM" anywhere in the
            // name, and each delete result is logged.
            val toDelete = File(GeoResourcesRepository.getCacheDirStatic()).listFiles { dir, name ->
                isHdFile(dir, name)
            }
            if (toDelete != null) {
                for (file in toDelete) {
                    Timber.i("File %s deleted = %s", file.name, file.delete())
                }
            } else {
                Logger.instance.info(tag, "files are null")
            }
            Logger.instance.info(tag, "Finishing deleting HD Cells: ${toDelete?.size ?: 0}")
            Logger.instance.info(tag, "All HD files are deleted")
        }
    }

    suspend fun deleteSatCells() {
        withContext(Dispatchers.IO) {
            Logger.instance.info(tag, "Starting deleting Sat Cells")
            // Any cache file whose name contains "SAT" is deleted.
            val toDelete = File(GeoResourcesRepository.getCacheDirStatic()).listFiles { dir, name ->
                isSatFile(dir, name)
            }
            if (toDelete != null) {
                for (file in toDelete) {
                    Timber.i("File %s deleted = %s", file.name, file.delete())
                }
            } else {
                Logger.instance.info(tag, "files are null")
            }
            Logger.instance.info(tag, "Finishing deleting SAT Cells: ${toDelete?.size ?: 0}")
            Logger.instance.info(tag, "All SAT files are deleted")
        }
    }

    suspend fun deleteTexCells() {
        withContext(Dispatchers.IO) {
            Logger.instance.info(tag, "Starting deleting TEX Cells")
            // Any cache file whose name contains "TEX" is deleted.
            val toDelete = File(GeoResourcesRepository.getCacheDirStatic()).listFiles { dir, name ->
                isTexFile(dir, name)
            }
            if (toDelete != null) {
                for (file in toDelete) {
                    Timber.i("File %s deleted = %s", file.name, file.delete())
                }
            } else {
                Logger.instance.info(tag, "files are null")
            }
            Logger.instance.info(tag, "Finishing deleting TEX Cells: ${toDelete?.size ?: 0}")
            Logger.instance.info(tag, "All TEX files are deleted")
        }
    }

    suspend fun deleteTrlCells() {
        withContext(Dispatchers.IO) {
            Logger.instance.info(tag, "Starting deleting TRL Cells")
            // Any cache file whose name contains "TRL" is deleted.
            val toDelete = File(GeoResourcesRepository.getCacheDirStatic()).listFiles { dir, name ->
                isTrlFile(dir, name)
            }
            if (toDelete != null) {
                for (file in toDelete) {
                    Timber.i("File %s deleted = %s", file.name, file.delete())
                }
            } else {
                Logger.instance.info(tag, "files are null")
            }
            Logger.instance.info(tag, "Finishing deleting TRL Cells: ${toDelete?.size ?: 0}")
            Logger.instance.info(tag, "All TEX files are deleted")
        }
    }

    /**
     * These four private filters are plain substring checks on the name. They are separate from
     * the GeoFileNames checks used elsewhere in this class.
     */
    private fun isHdFile(dir: File, name: String): Boolean {
        return name.contains("HDDEM")
    }

    private fun isSatFile(dir: File, name: String): Boolean {
        return name.contains("SAT")
    }

    private fun isTexFile(dir: File, name: String): Boolean {
        return name.contains("TEX")
    }

    private fun isTrlFile(dir: File, name: String): Boolean {
        return name.contains("TRL")
    }

    /**
     * Deletes each cache file for which the repository's isCellDownloaded returns true, and keeps
     * all others.
     */
    fun deleteUnusedFiles() {
        val toDelete = File(GeoResourcesRepository.getCacheDirStatic()).listFiles()
        if (toDelete != null) {
            for (file in toDelete) {
                val fileName = file.name
                if (repository!!.isCellDownloaded(fileName)) {
                    Timber.i("File %s deleted = %s", file.name, file.delete())
                }
            }
        } else {
            Logger.instance.info(tag, "files are null")
        }
    }
    suspend fun clearCache() {
        // Files are deleted first so that updateVicinityRegions runs against the cleared
        // directories. The work is done on the Default dispatcher.
        withContext(Dispatchers.Default) {
            deleteAllCaches()
            repository!!.updateVicinityRegions()
            Logger.instance.info(tag, "cache cleared")
        }
    }

    fun deleteAllCaches() {
        // Empties the maps, temporary maps and demos directories. listFiles gives null for a
        // missing directory, and that null is passed straight to MediaExporter.
        MediaExporter.deleteFiles(File(GeoResourcesRepository.mapsDir).listFiles())
        MediaExporter.deleteFiles(File(GeoResourcesRepository.tempMapsDir).listFiles())
        MediaExporter.deleteFiles(File(GeoResourcesRepository.demosDir).listFiles())
    }

    /**
     * Deletes all files whose names contain one of the given cell names
     *
     * @param cellsForDelete maps to delete
     * @param onProgressChanged   callback for progress bar
     */
    fun deleteCells(cellsForDelete: List<String>, onProgressChanged: (Float) -> Unit) {
        Timber.i("Delete cells")
        val startDeleteTime = System.nanoTime()

        // Each directory is listed once before the loop. A file matched by an earlier cell name
        // stays in the array, so a later match retries the delete, which returns false and is
        // logged.
        val hdFiles = File(GeoResourcesRepository.mapsDir).listFiles()
        val edemFiles = File(GeoResourcesRepository.tempMapsDir).listFiles()
        val cacheFiles = File(GeoResourcesRepository.getCacheDirStatic()).listFiles()
        var count = 0
        for (cellNamePart in cellsForDelete) {
            ++count
            deleteMatchingFiles(cellNamePart, hdFiles, edemFiles, cacheFiles)
            // Progress is count / size after each name. Example: 2 names report 0.5 and then 1.0.
            onProgressChanged(count.toFloat() / cellsForDelete.size)
        }

        Timber.i("Delete cells " + DateUtils.instance.elapsedMillis(startDeleteTime))
    }

    init {
        // The simple class name is used as the log tag for every Logger call in this class.
        tag = CellCacheManager::class.java.simpleName
    }
}
