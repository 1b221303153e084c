package facedata

/** Every pinch-face value of a figure, sent to the Unity player at once. */
class FaceDataBundle {
    var allFaceData: Array<FaceData> = emptyArray()
}
