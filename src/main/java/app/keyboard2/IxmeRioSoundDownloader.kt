/*
 * Fetches each sound URL in the shared list over HTTP on an IO coroutine and stores it under a
 * folder named for today's date, then hands the alias and absolute file path to the callback. Both
 * start and download run the same pass. First, every folder other than today's is deleted and
 * today's folder is created. Then, for each listed sound, the URL is requested, a file name is
 * derived, and an existing file is reused or the response body is streamed into a new one.
 * download appends to the caller's list first, so each call walks every sound added so far, and
 * the callback can fire again for an alias it already delivered.
 */
package app.keyboard2

import android.content.Context
import logging.IxmeRioLogger
import cloud.ixmerio.sdk.utils.IxmeRioSound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar

/**
 * Saves sound files under cacheDir/ixmerio/sound/<today> and calls callback(alias, absolute path)
 * for each file that is present after the pass.
 */
class IxmeRioSoundDownloader(val context: Context,private val sounds:ArrayList<IxmeRioSound>, val callback: (String, String) -> Unit) {
    /**
     * The trailing slash lets child names be appended by plain string concatenation.
     */
    private var cacheDirectory = context.cacheDir.absolutePath + "/ixmerio/sound/"
    fun download(sound:IxmeRioSound){
        // Added before the coroutine starts, so the pass below covers this sound together with
        // every earlier one.
        sounds.add(sound)
        CoroutineScope(Dispatchers.IO).launch {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH counts from zero, hence the +1; zero padding gives yyyy-MM-dd, so
            // month index 2 and day 5 end in -03-05.
            val nowDate = String.format("%04d-%02d-%02d", year, month, day)
            // list() returns null when the sound folder does not exist yet or cannot be read, and
            // cleanup is then skipped.
            val delDirectories = File(cacheDirectory).list()
            if (delDirectories != null) {
                for (delDirectoryName in delDirectories) {
                    // Only today's folder is kept; any other entry, whatever its name, is emptied
                    // and removed.
                    if (nowDate == delDirectoryName) {
                        continue
                    }
                    val delDir = File(cacheDirectory + delDirectoryName)
                    // File.delete removes a directory only when it is empty, so its files are
                    // deleted first; only one level is cleared.
                    val files = delDir.listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                    delDir.delete()
                }
            }

            val downloadPath = cacheDirectory + nowDate
            val dir = File(downloadPath)
            if (!dir.exists()) {
                IxmeRioLogger.debug("make sound directory >> " + dir.absolutePath)
                // mkdirs also creates the missing ixmerio and sound parents.
                dir.mkdirs() // 폴더가 없다면 생성
            }
            for (i in 0 until sounds.size) {
                val sound1 = sounds[i]
                IxmeRioLogger.debug("sound=$sound1")
                val fileURL = sound1.url
                var input: InputStream? = null
                var output: FileOutputStream? = null
                try {
                    val url = URL(fileURL)
                    // Reading responseCode opens the connection; a URL whose scheme does not yield
                    // an HttpURLConnection throws here and is caught below.
                    val conn = url.openConnection() as HttpURLConnection
                    val responseCode = conn.responseCode
                    IxmeRioLogger.debug("responseCode=$responseCode")
                    // Any status other than 200 skips this sound without calling the callback.
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        conn.disconnect()
                        continue
                    }
                    val attachment = conn.getHeaderField("Content-Disposition")
                    // The name comes from the Content-Disposition header when one is sent,
                    // otherwise from the last path segment of the URL.
                    val fileName = parseFileName(attachment, fileURL)
                    // 파일 저장
                    val fileExist = File(downloadPath + "/" + fileName).exists()
                    // A file of that name already in today's folder counts as downloaded: the
                    // callback fires and nothing is fetched.
                    if (fileExist) {
                        IxmeRioLogger.debug("$fileName exist")
                        callback.invoke(sound1.alias, downloadPath + "/" + fileName)
                        continue
                    }
                    IxmeRioLogger.debug("fileName=$fileName")
                    input = conn.inputStream
                    output = FileOutputStream(File(downloadPath, fileName))
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of stream; each chunk of up to 4096 bytes is written
                    // exactly as long as it was read.
                    while ((input.read(buffer).also { bytesRead = it }) != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.close()
                    input.close()
                    IxmeRioLogger.debug("Download complete >> $fileName")
                    // The callback runs only after both streams are closed, so the file is
                    // complete when the path is handed on.
                    callback.invoke(sound1.alias, downloadPath + "/" + fileName)
                    conn.disconnect()
                } catch (e: MalformedURLException) {
                    IxmeRioLogger.error(e)
                } catch (e: Exception) {
                    if (input != null) input.close()
                    if (output != null) output.close()
                    IxmeRioLogger.error(e)
                }
            }
        }
    }

    /**
     * Runs the same cleanup and download pass over the list as given at construction, without
     * adding to it.
     */
    fun start(){
        CoroutineScope(Dispatchers.IO).launch {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val nowDate = String.format("%04d-%02d-%02d", year, month, day)
            val delDirectories = File(cacheDirectory).list()
            if (delDirectories != null) {
                for (delDirectoryName in delDirectories) {
                    if (nowDate == delDirectoryName) {
                        continue
                    }
                    val delDir = File(cacheDirectory + delDirectoryName)
                    val files = delDir.listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                    delDir.delete()
                }
            }

            val downloadPath = cacheDirectory + nowDate
            val dir = File(downloadPath)
            if (!dir.exists()) {
                IxmeRioLogger.debug("make sound directory >> " + dir.absolutePath)
                dir.mkdirs() // 폴더가 없다면 생성
            }
            for (i in 0 until sounds.size) {
                val sound1 = sounds[i]
                IxmeRioLogger.debug("sound=$sound1")
                val fileURL = sound1.url
                var input: InputStream? = null
                var output: FileOutputStream? = null
                try {
                    val url = URL(fileURL)
                    val conn = url.openConnection() as HttpURLConnection
                    val responseCode = conn.responseCode
                    IxmeRioLogger.debug("responseCode=$responseCode")
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        conn.disconnect()
                        continue
                    }
                    val attachment = conn.getHeaderField("Content-Disposition")
                    val fileName = parseFileName(attachment, fileURL)

                    // 파일 저장
                    val fileExist = File(downloadPath + "/" + fileName).exists()
                    if (fileExist) {
                        IxmeRioLogger.debug("$fileName exist")
                        callback.invoke(sound1.alias, downloadPath + "/" + fileName)
                        continue
                    }
                    IxmeRioLogger.debug("fileName=$fileName")
                    input = conn.inputStream
                    output = FileOutputStream(File(downloadPath, fileName))
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while ((input.read(buffer).also { bytesRead = it }) != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.close()
                    input.close()
                    IxmeRioLogger.debug("Download complete >> $fileName")
                    callback.invoke(sound1.alias, downloadPath + "/" + fileName)
                    conn.disconnect()
                } catch (e: MalformedURLException) {
                    IxmeRioLogger.error(e)
                } catch (e: Exception) {
                    if (input != null) input.close()
                    if (output != null) output.close()
                    IxmeRioLogger.error(e)
                }
            }
        }
    }

    companion object {
        /**
         * With a header, everything after the match is kept, skipping the nine characters of
         * filename= plus one more, such as an opening quote; a header without filename= yields an
         * empty name. Without a header, a URL ending in .../s/click.mp3 yields click.mp3.
         */
        private fun parseFileName(attachment: String?, defaultName: String): String {
            if (attachment != null) {
                val startIndex = attachment.indexOf("filename=")
                if (startIndex == -1) return ""
                return baseName(attachment.substring(startIndex + 9 + 1))
            } else {
                val startIndex = defaultName.lastIndexOf("/")
                return baseName(defaultName.substring(startIndex + 1))
            }
        }

        private fun baseName(name: String): String {
            // Keeps only the text after the last slash or backslash, so ../x.wav becomes x.wav;
            // with neither present, maxOf(-1, -1) + 1 is 0 and the whole name is kept.
            val base = name.substring(maxOf(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1)
            return if (base == "." || base == "..") "" else base
        }
    }
}
