package model;

/**
 * A pose the Unity player moves its camera or the figure to: a position and a rotation (Euler angles, degrees).
 */
public class PosData {
    public float[] pos = new float[3];
    public float[] rot = new float[3];

    /** The camera's two poses: close on the face (true) or the whole figure (false). */
    public void setPosArray(boolean poseIndex) {
        pos = poseIndex ? new float[]{0f, 1.55f, 0.9f} : new float[]{0f, 1.0f, 3.2f};
        rot = new float[]{0f, 180f, 0f};
    }

    /** The figure stands at the origin, facing the camera. */
    public void setPosData() {
        pos = new float[]{0f, 0f, 0f};
        rot = new float[]{0f, 0f, 0f};
    }
}
