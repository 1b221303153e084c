/*
 * Downloads figure zip archives, checks their entry paths, unpacks them into per-figure
 * directories and reports the outcome through callbacks. downFile compares the server list with
 * the locally saved list, and emitDownloads runs doTask only for figures that changed, emitting
 * one TempResult each on an RxJava io thread. ResultCollector gathers these results by id, marks
 * failed figures with statusDone -1, saves the whole list and then calls back. downModel handles a
 * single figure the same way, and SingleResultObserver sets its statusDone to 0 on success.
 * writeResponseToFile streams the HTTP body to disk, and doTask removes the zip and target
 * directory on any exception.
 */
package com.project.figure.manager

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ZipUtils
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import network.RetrofitClient
import okhttp3.ResponseBody
import retrofit2.Response

object DownFileZip {


    /**
     * Creates the parent directories of path so that RandomAccessFile can open it. It does nothing
     * for an empty path, an existing file or a path without a parent, and it ignores the result of
     * mkdirs.
     */
    private fun ensureParentDir(path: String){
        if (TextUtils.isEmpty(path))
            return
        val file=File(path)
        if (file.exists())//文件存在时，不需要创建
            return
        val parent=file.parentFile
        if (parent==null)
            return
        parent.mkdirs()
    }
    /**
     * 写入
     */
    private fun writeResponseToFile(response: Response<ResponseBody>,
                                    path: String,
                                    isLocationFile:Boolean = false,
                                    progressCall: ((progress:Int,isCompletion:Boolean) -> Unit)?,
    ): Boolean {
        var isSuc : Boolean= false
        val file = File(path)
        var outputStream: RandomAccessFile? = null
        try {
            //文件父目录不存在，尝试去创建
            ensureParentDir(path)
            //获得输入流并写入
            var len: Int
            val buf = ByteArray(1024)

            // When the body is null, total is 0 and nothing is read, because mInputStream is null
            // as well.
            var total: Long = response.body()?.contentLength() ?:0
            var tempSum : Long = 0
            val mInputStream = response.body()?.byteStream()

            outputStream = RandomAccessFile(file, "rw")
            // Resume mode keeps the bytes already on disk and counts them in total. For example,
            // 400 bytes on disk plus a 600-byte body gives a total of 1000, so progress starts at
            // 40.
            if (isLocationFile){
                //从已有文件末尾继续写入
                tempSum = outputStream.length()
                outputStream.seek(tempSum)
                total += tempSum
            }else{
                // seek(0) overwrites from the start but does not truncate, so a longer old file
                // would keep its tail. doTask deletes tempPath before writing for this reason.
                outputStream.seek(0)
            }
            if (mInputStream != null) {
                while (mInputStream.read(buf).also { len = it } != -1) {
                    outputStream.write(buf, 0, len)
                    tempSum += len
                    // For example, 512 bytes of 2048 gives 25. isCompletion is true only when
                    // tempSum equals total exactly.
                    val progress = (tempSum.toFloat() / total.toFloat() * 100).toInt()
                    // 下载完成
                    progressCall?.invoke(progress ,tempSum == total)
                }
            }
            outputStream.close()
            isSuc =true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Only an open failure deletes the file. Other exceptions leave any partly written
            // file in place.
            file.deleteRecursively()
            isSuc = false
        } catch (e: Exception) {
            e.printStackTrace()
            isSuc =  false
        } finally {
            // Runs on every path. The stream may already be closed on success, so the second close
            // is wrapped in runCatching.
            response.body()?.close()
            runCatching { outputStream?.close() }
        }
        return isSuc
    }

    /**
     * 下载形象List文件
     *
     * 1. 对新下载的列表和已有列表进行合并更新状态处理
     */
    private fun emitDownloads(
        list:List<CustomFigureModel>,
        lastList: List<CustomFigureModel>?,
        context: Context,
        emitter: ObservableEmitter<TempResult>
    ) {
        // Collects the figures that must be downloaded again.
        val newList = mutableListOf<CustomFigureModel>()
        list.forEach {
            var hasSame = false
            // A figure counts as unchanged when a saved entry has the same id and updateTime and
            // statusDone 0. return@lastLa ends only this lambda call, so the remaining saved
            // entries are still scanned.
            lastList?.forEach lastLa@ { item ->
                if (it.id == item.id && it.updateTime == item.updateTime && item.statusDone==0) {
                    //如果是里面两个相等，则认为没有改变不需要更新
                    hasSame = true
                    it.timestampFileName = ManagerParseFile.getFileNameByUrl(it.infoUrl)
                    return@lastLa
                }
            }
            //没有找到相同列表
            if (!hasSame){
                newList.add(it)
            }
            // Set for every figure, changed or not, so the list that ResultCollector saves carries
            // it.
            it.timestampFileName = ManagerParseFile.getFileNameByUrl(it.infoUrl)
        }
        Logger2.e("msg", "newList---->" + newList)

        newList.forEach { model ->
            //如果是没有找到相等的新状态
            val dirPath = ManagerParseFile.getFileJsonDir(context,ManagerParseFile.getFileNameByUrl(model.infoUrl))
            // Clears the old unpacked directory so that stale files do not survive a re-download.
            File(dirPath).deleteRecursively()
            val itemObResult = doTask(context,model.infoUrl,dirPath,model)
            // Unchanged figures emit nothing, so ResultCollector leaves their statusDone as it
            // was.
            emitter.onNext(itemObResult)
        }
        emitter.onComplete()
    }
    //下载额外的一个
    private fun emitSingleDownload(
        model:CustomFigureModel,
        context: Context,
        emitter: ObservableEmitter<TempResult>
    ) {
          // Unlike emitDownloads, this path does not delete dirPath before unzipping into it.
          model.timestampFileName = ManagerParseFile.getFileNameByUrl(model.infoUrl)
          val dirPath = ManagerParseFile.getFileJsonDir(context,model.timestampFileName)
          val itemObResult = doTask(context,model.infoUrl,dirPath,model)
          emitter.onNext(itemObResult)
          emitter.onComplete()
    }


    /**
     * Resolves each entry name against the canonical destDir and throws when any entry lands
     * outside it; for example, "../x" resolves beside base. It runs before unzipping, so no file
     * is written first, and doTask's catch then deletes both the zip and the directory.
     */
    private fun checkZipEntries(zipPath: String, destDir: String) {
        val base = File(destDir).canonicalFile
        ZipFile(zipPath).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val target = File(base, entry.name).canonicalFile
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    throw IOException("Zip entry outside target dir: ${entry.name}")
                }
            }
        }
    }

    private fun doTask(context: Context, downLoadUrl: String, dirPath:String,modelData: CustomFigureModel):TempResult{
        val tempPath = ManagerParseFile.getDownZipPath(context,downLoadUrl)
        try {
            //防止文件名一样，所以如果有就删除
            File(tempPath).deleteRecursively()
           // The timestamp query gives each request a distinct URL. execute is synchronous, which
           // relies on the caller being on the io scheduler.
           val itDown = RetrofitClient.fileService.downloadFile(
                "$downLoadUrl?v=${System.currentTimeMillis()}").execute()
            // The progress callback is empty, and isLocationFile defaults to false, so the file is
            // written from the start.
            val isOk = writeResponseToFile(itDown,tempPath){
                    progress,isCompletion ->
            }

            if (isOk){
                //解压到目录
                checkZipEntries(tempPath,dirPath)
                ZipUtils.unzipFile(tempPath,dirPath)
                //解压完成删除压缩包
                File(tempPath).deleteRecursively()
                return TempResult(true, model = modelData)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
            //出现异常时，zip文件和解压目录都删除
            File(tempPath).deleteRecursively()
            File(dirPath).deleteRecursively()
        }
        // Reached after an exception or when writing failed.
        return TempResult(false, model = modelData)
    }




    /**
     * Pairs a figure with whether its download and unzip both succeeded.
     */
    data class TempResult(
        var isDone: Boolean,
        var model: CustomFigureModel
    ){
        override fun toString(): String {
            return "TempResult(isDone=$isDone, model=$model)"
        }
    }


    /**
     * 获取是否所有更新完成
     */
    class ResultCollector(
        private val list:List<CustomFigureModel> ,
        private val context:Context,
        private val callBack : (isDone : Boolean) -> Unit) : Observer<TempResult> {
        //保存结果
        private val results = mutableMapOf<String, TempResult>()

        // 外部可以通过 .mapResult 的方式拿到结果
        fun getMapResult():MutableMap<String, TempResult>{
            return results
        }

        // 接收结果
        override fun onNext(t: TempResult) {
            // Keyed by figure id, so a duplicate id keeps only the last result.
            results[t.model.id] = t
        }

        // 表示所有的结果都已经接收
        override fun onComplete() {
            // Only figures with a failed result get -1. Figures that were skipped or succeeded
            // keep their current statusDone.
            list.forEach {
                val  toResult = results[it.id]
                if (toResult!=null  ){
                    if (!toResult.isDone){
                        it.statusDone = -1
                    }
                }
            }
            // 下载后保存文件到本地的
            ManagerParseFile.saveFgModelByList(context,list)
            Logger2.e("msg", "--->\u5f62\u8c61\u5217\u8868 \u5199\u5165\u6210\u529f\uff01\uff01\uff01")
            // Receives true whatever the individual results were. Callers must read statusDone or
            // getMapResult for per-figure outcomes.
            callBack(true)
        }

        override fun onError(e: Throwable) {}

        override fun onSubscribe(d: Disposable) {}
    }

    class SingleResultObserver(
        private val callBack : (isDone : Boolean) -> Unit,
        private val model: CustomFigureModel
    ) : Observer<TempResult> {
        var temp: TempResult? = null

        override fun onNext(t: TempResult) {
            temp = t
        }

        override fun onError(e: Throwable) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {
            // temp is null when nothing was emitted, and then the callback receives false.
            val state: Boolean? = temp?.isDone.also {
                if (it == true) model.statusDone = 0
            }
            callBack(state == true)
        }
    }

     suspend fun downFile(
        appearancesModel: AppearancesModel,
        context: Context,
        callBack : (isDone : Boolean) -> Unit
    ){
        // 本地已保存的列表
        val lastList = ManagerParseFile.getFgModel(context)

        val appearanceList = appearancesModel.data?.appearances
        //如果不空就直接下载
        if (!appearanceList.isNullOrEmpty()){
            // subscribeOn(io) runs emitDownloads and the observer callbacks on an io thread.
            // downFile returns before the downloads finish.
            val obResult = Observable.create<TempResult> { emitter ->
                emitDownloads(appearanceList,lastList, context, emitter)
            }.subscribeOn(Schedulers.io())
            val customTagZip = ResultCollector(appearanceList,context){
                callBack(it)
            }
            obResult.subscribe(customTagZip)
        //如果为空 清空原来的
        }else{
            // A null or empty server list clears the saved list on the IO dispatcher, then reports
            // true on the caller's context.
            withContext(Dispatchers.IO) {
                ManagerParseFile.saveFgModelByList(context,null)
            }
            callBack(true)
        }


    }

    //写一下单一的下载
    fun downModel(
        model:CustomFigureModel,
        context: Context,
        callBack : (isDone : Boolean) -> Unit
    ){
        val obResult = Observable.create<TempResult> { emitter ->
            emitSingleDownload(model,context, emitter)
        }.subscribeOn(Schedulers.io())
        //所有返回的结果
        val customTagZip = SingleResultObserver(callBack,model)
        obResult.subscribe(customTagZip)
    }

    /**
     * Runs block, and prints and swallows any Exception; Errors still propagate.
     */
    fun runCodeByCatch(block:()-> Unit){
        try {block()} catch (ex:Exception){ ex.printStackTrace()}
    }
}
