package pad;

/**
 * The pad's current input, encoded by PadEncoder.encodeReport. Sticks -1..1, triggers 0..1, hat mask
 * 1 up, 2 down, 4 left, 8 right, buttons bits 0-14.
 */
public final class PadState {
    public float leftX;
    public float leftY;
    public float rightX;
    public float rightY;
    public float leftTrigger;
    public float rightTrigger;
    public int hat;
    public int buttons;

    public final void reset() {
        leftX = 0f;
        leftY = 0f;
        rightX = 0f;
        rightY = 0f;
        leftTrigger = 0f;
        rightTrigger = 0f;
        hat = 0;
        buttons = 0;
    }
}
