package app.shape

import android.graphics.Matrix
import android.graphics.Path
import androidx.collection.FloatFloatPair
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.PointTransformer
import androidx.graphics.shapes.RoundedPolygon

/**
 * Writes the morph's shape at the given progress (0 is the start shape, 1 the end shape) into the
 * path as cubics. A caller's path is reused, and anything it held before is cleared.
 */
fun Morph.toPath(progress: Float, path: Path = Path()): Path {
    val cubics = asCubics(progress)
    appendCubics(path, cubics)
    return path
}

@JvmOverloads
fun RoundedPolygon.toPath(path: Path = Path()): Path {
    appendCubics(path, cubics)
    return path
}

// Replaces the path's contents with one closed outline through all cubics.
private fun appendCubics(path: Path, cubics: List<Cubic>) {
    // rewind clears the old contours so a reused path never keeps a stale outline, and it keeps
    // the path's storage for the next fill.
    path.rewind()
    var first = true
    cubics.forEach { cubic ->
        if (first) {
            // Only the first cubic opens the contour. Each later cubic is assumed to start where
            // the previous one ended.
            path.moveTo(cubic.anchor0X, cubic.anchor0Y)
            first = false
        }
        path.cubicTo(
            cubic.control0X,
            cubic.control0Y,
            cubic.control1X,
            cubic.control1Y,
            cubic.anchor1X,
            cubic.anchor1Y
        )
    }
    // Joins the last anchor back to the first one, so the outline is always closed.
    path.close()
}

fun RoundedPolygon.transformed(matrix: Matrix): RoundedPolygon {
    val transformer = object : PointTransformer {
        // Reused buffer for mapping each point through the matrix
        private val points = FloatArray(2)
        override fun transform(x: Float, y: Float): FloatFloatPair {
            points[0] = x
            points[1] = y
            // mapPoints overwrites the buffer in place. The new pair copies both values before the
            // next call reuses it.
            matrix.mapPoints(points)
            return FloatFloatPair(points[0], points[1])
        }
    }
    return transformed(transformer)
}
