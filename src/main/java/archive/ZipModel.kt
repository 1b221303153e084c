package archive

import com.project.u3dmodule.model.CustomFigureModel

/** A preset figure and the zip of its files, on their way to the upload. */
class ZipModel(private val customFigureModel: CustomFigureModel, private val zipFileName: String) {
    fun getCustomFigureModel() = customFigureModel

    fun getZipFileName() = zipFileName
}
