package facedata

/** One pinch-face value the Unity player applies: the face part (typeId), its blend shape (id) and the weight. */
class FaceData(var typeId: Int, var id: Int, var value: Float)
