package facedata

/** The pinch-face values of one face part, sent to the Unity player together. */
class FaceGroup {
    var groupId = 0
    var allFaceData: Array<FaceData> = emptyArray()
}
